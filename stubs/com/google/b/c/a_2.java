// Stand-in: replaces the shortened Gson name com.google.b.c.a_2 (TypeToken). A subclass captures its
// type argument; the real com.google.gson.reflect.TypeToken only accepts direct subclasses, so this
// captures the type itself and hands it to TypeToken.get.
package com.google.b.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    private final TypeToken<?> token;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type argument on " + getClass());
        }
        this.token = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    /** The raw class of the captured type. */
    @SuppressWarnings("unchecked")
    public final Class<? super T> a() {
        return (Class<? super T>) token.getRawType();
    }

    /** The captured type, with its type arguments (for Gson.fromJson(json, type)). */
    public final Type b() {
        return token.getType();
    }
}
