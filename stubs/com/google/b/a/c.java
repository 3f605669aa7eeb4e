// Stand-in: replaces the shortened Gson name com.google.b.a.c (the @Since version annotation).
package com.google.b.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface c {
    /** The first version that has the class or field. */
    double a();
}
