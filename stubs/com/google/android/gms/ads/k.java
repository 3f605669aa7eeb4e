// Stand-in: replaces the shortened Mobile Ads name com.google.android.gms.ads.k, a value that
// mediation.g only stores and returns; nothing on it is called.
package com.google.android.gms.ads;

public class k {
}
