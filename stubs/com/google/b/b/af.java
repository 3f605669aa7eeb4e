// Stand-in: replaces the shortened Gson name com.google.b.b.af (ObjectConstructor: makes a new
// instance of one type).
package com.google.b.b;

public interface af {
    Object a();
}
