// Stand-in: replaces the shortened name android.support.design.widget.g that the first-commit Gson
// pieces (com.google.b.b.f, l, t) use both as an object factory (g()) and as an exclusion strategy
// (f(): skip classes, e(): skip fields). The design library has no class of this name.
package android.support.design.widget;

import java.lang.reflect.Constructor;

public class g {
    private final Class<?> type;
    private final boolean skipClasses;
    private final boolean skipFields;

    /** A factory for the type, through its no-argument constructor. */
    public g(Class<?> type) {
        this(type, false, false);
    }

    /** A strategy that skips classes and/or fields. */
    public g(boolean skipClasses, boolean skipFields) {
        this(null, skipClasses, skipFields);
    }

    private g(Class<?> type, boolean skipClasses, boolean skipFields) {
        this.type = type;
        this.skipClasses = skipClasses;
        this.skipFields = skipFields;
    }

    /** A new instance of the factory's type. */
    public Object g() {
        if (type == null) {
            throw new IllegalStateException("This g has no type to construct");
        }
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Unable to construct " + type.getName(), ex);
        }
    }

    /** True when classes are to be skipped. */
    public boolean f() {
        return skipClasses;
    }

    /** True when fields are to be skipped. */
    public boolean e() {
        return skipFields;
    }
}
