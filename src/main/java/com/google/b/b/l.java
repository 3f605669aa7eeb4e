package com.google.b.b;

import java.lang.reflect.Type;

/**
 * Stores a factory and a type. a() returns the factory's g().
 */
final class l implements af {

    private android.support.design.widget.g a;
    private Type b;

    l(e owner, android.support.design.widget.g factory, Type type) {
        this.a = factory;
        this.b = type;
    }

    @Override
    public final Object a() {
        return this.a.g();
    }
}
