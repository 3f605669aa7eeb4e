package com.google.b.b;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Exclusion rules for classes and fields. With the defaults, b -1.0 turns off the version check
 * and mask 136 (STATIC 8 | TRANSIENT 128) skips static and transient fields. d true keeps inner
 * classes, and both strategy lists start empty.
 */
public final class t
implements com.google.b.ae,
Cloneable {
    public static final t a = new t();
    private double b = -1.0;
    private int c = 136;
    private boolean d = true;
    private List<android.support.design.widget.g> e = Collections.emptyList();
    private List<android.support.design.widget.g> f = Collections.emptyList();

    /**
     * super.clone() is shallow, so the copy shares the strategy lists. The catch cannot run
     * because t implements Cloneable.
     */
    private t a() {
        try {
            t copy = (t)super.clone();
            return copy;
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new AssertionError((Object)cloneNotSupportedException);
        }
    }

    /**
     * Passes when lowerBound.a() <= b < upperBound.a(). Example: with b 1.5, bounds 1.0 and 2.0
     * pass, but an upper bound of 1.5 fails.
     */
    private boolean a(com.google.b.a.c lowerBound, com.google.b.a.d upperBound) {
        if (lowerBound != null && lowerBound.a() > this.b) {
            return false;
        }
        return !(upperBound != null && upperBound.a() <= this.b);
    }

    /**
     * Anonymous and local classes count, but enums never do.
     */
    private static boolean a(Class<?> clazz) {
        if (!Enum.class.isAssignableFrom(clazz)) {
            if (clazz.isAnonymousClass()) return true;
            if (clazz.isLocalClass()) return true;
            return false;
        }
        return false;
    }

    // True for a member class that is not static
    private boolean b(Class<?> clazz) {
        if (clazz.isMemberClass()) {
            int modifiers = clazz.getModifiers();
            boolean notStatic = false;
            if ((modifiers & 8) == 0) {
                notStatic = true;
            }
            if (notStatic) return true;
        }
        return false;
    }

    /**
     * Returns null when the type is excluded in neither direction, so another factory handles it.
     * Note that u takes the false-direction flag first.
     */
    @Override
    public final <T> com.google.b.ac<T> a(com.google.b.i context, com.google.b.c.a_2<T> type) {
        Class<? super T> rawType = type.a();
        boolean excludedWhenTrue = this.a(rawType, true);
        boolean excludedWhenFalse = this.a(rawType, false);
        if (!excludedWhenTrue && !excludedWhenFalse) {
            return null;
        }
        return new u(this, excludedWhenFalse, excludedWhenTrue, context, type);
    }

    public final boolean a(Class<?> clazz, boolean flag) {
        if (this.b != -1.0 && !this.a(clazz.getAnnotation(com.google.b.a.c.class), clazz.getAnnotation(com.google.b.a.d.class))) {
            return true;
        }
        if (!this.d && this.b(clazz)) {
            return true;
        }
        if (t.a(clazz)) {
            return true;
        }
        // The flag selects list e when true and f when false.
        for (android.support.design.widget.g strategy : flag ? this.e : this.f) {
            if (strategy.f()) {
                return true;
            }
        }
        return false;
    }

    public final boolean a(Field field, boolean flag) {
        // The modifier mask is tested before any annotation or strategy.
        if ((this.c & field.getModifiers()) != 0) {
            return true;
        }
        if (this.b != -1.0 && !this.a(field.getAnnotation(com.google.b.a.c.class), field.getAnnotation(com.google.b.a.d.class))) {
            return true;
        }
        if (field.isSynthetic()) {
            return true;
        }
        if (!this.d && this.b(field.getType())) {
            return true;
        }
        if (t.a(field.getType())) {
            return true;
        }
        List<android.support.design.widget.g> strategies = flag ? this.e : this.f;
        if (!strategies.isEmpty()) {
            new com.google.b.a_2(field);
            for (android.support.design.widget.g strategy : strategies) {
                if (strategy.e()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected final Object clone() {
        return this.a();
    }
}
