// Stand-in: replaces the shortened Mobile Ads name com.google.android.gms.internal.atj, a marker
// annotation on the ads.d.a_2 and mediation.g classes; it carries nothing.
package com.google.android.gms.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface atj {
}
