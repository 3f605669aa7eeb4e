package com.google.b.b;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

/**
 * Exclusion rules for classes and fields. With the defaults, version -1.0 turns off the version
 * check and the modifiers TRANSIENT | STATIC skip static and transient fields.
 * serializeInnerClasses true keeps inner classes, and both strategy lists start empty.
 */
public final class t
implements TypeAdapterFactory,
Cloneable {
    public static final t DEFAULT = new t();
    private double version = -1.0;
    private int modifiers = Modifier.TRANSIENT | Modifier.STATIC;
    private boolean serializeInnerClasses = true;
    private List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    private List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    /**
     * super.clone() is shallow, so the copy shares the strategy lists. The catch cannot run
     * because t implements Cloneable.
     */
    private t copy() {
        try {
            return (t)super.clone();
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new AssertionError((Object)cloneNotSupportedException);
        }
    }

    /**
     * Passes when lowerBound.value() <= version < upperBound.value(). Example: with version 1.5,
     * bounds 1.0 and 2.0 pass, but an upper bound of 1.5 fails.
     */
    private boolean isValidVersion(Since lowerBound, Until upperBound) {
        if (lowerBound != null && lowerBound.value() > this.version) {
            return false;
        }
        return !(upperBound != null && upperBound.value() <= this.version);
    }

    /**
     * Anonymous and local classes count, but enums never do.
     */
    private static boolean isAnonymousOrLocal(Class<?> clazz) {
        if (!Enum.class.isAssignableFrom(clazz)) {
            if (clazz.isAnonymousClass()) return true;
            if (clazz.isLocalClass()) return true;
            return false;
        }
        return false;
    }

    // True for a member class that is not static
    private boolean isInnerClass(Class<?> clazz) {
        if (clazz.isMemberClass()) {
            int modifiers = clazz.getModifiers();
            boolean notStatic = false;
            if ((modifiers & Modifier.STATIC) == 0) {
                notStatic = true;
            }
            if (notStatic) return true;
        }
        return false;
    }

    /**
     * Returns null when the type is excluded in neither direction, so another factory handles it.
     * Note that ExcludedTypeAdapter takes the false-direction flag first.
     */
    @Override
    public final <T> TypeAdapter<T> create(Gson context, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean excludedWhenTrue = this.excludeClass(rawType, true);
        boolean excludedWhenFalse = this.excludeClass(rawType, false);
        if (!excludedWhenTrue && !excludedWhenFalse) {
            return null;
        }
        return new ExcludedTypeAdapter<T>(this, excludedWhenFalse, excludedWhenTrue, context, type);
    }

    public final boolean excludeClass(Class<?> clazz, boolean serialize) {
        if (this.version != -1.0 && !this.isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
            return true;
        }
        if (!this.serializeInnerClasses && this.isInnerClass(clazz)) {
            return true;
        }
        if (t.isAnonymousOrLocal(clazz)) {
            return true;
        }
        // The flag selects the serialization list when true and the deserialization list when false.
        for (ExclusionStrategy strategy : serialize ? this.serializationStrategies : this.deserializationStrategies) {
            if (strategy.shouldSkipClass(clazz)) {
                return true;
            }
        }
        return false;
    }

    public final boolean excludeField(Field field, boolean serialize) {
        // The modifier mask is tested before any annotation or strategy.
        if ((this.modifiers & field.getModifiers()) != 0) {
            return true;
        }
        if (this.version != -1.0 && !this.isValidVersion(field.getAnnotation(Since.class), field.getAnnotation(Until.class))) {
            return true;
        }
        if (field.isSynthetic()) {
            return true;
        }
        if (!this.serializeInnerClasses && this.isInnerClass(field.getType())) {
            return true;
        }
        if (t.isAnonymousOrLocal(field.getType())) {
            return true;
        }
        List<ExclusionStrategy> strategies = serialize ? this.serializationStrategies : this.deserializationStrategies;
        if (!strategies.isEmpty()) {
            FieldAttributes fieldAttributes = new FieldAttributes(field);
            for (ExclusionStrategy strategy : strategies) {
                if (strategy.shouldSkipField(fieldAttributes)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected final Object clone() {
        return this.copy();
    }
}
