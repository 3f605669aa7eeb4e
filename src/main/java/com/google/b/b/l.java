/*
 * Adapts an InstanceCreator to Gson's ObjectConstructor, fixing the Type once so repeated
 * construct() calls all request the same type.
 */
package com.google.b.b;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

/**
 * Stores a factory and a type. construct() returns the factory's createInstance(type).
 */
final class l implements ObjectConstructor<Object> {

    private InstanceCreator<?> instanceCreator;
    private Type type;

    /**
     * The owning ConstructorConstructor is accepted but not stored.
     */
    l(ConstructorConstructor owner, InstanceCreator<?> factory, Type type) {
        this.instanceCreator = factory;
        this.type = type;
    }

    @Override
    public final Object construct() {
        return this.instanceCreator.createInstance(this.type);
    }
}
