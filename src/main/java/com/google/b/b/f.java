package com.google.b.b;

import com.google.gson.InstanceCreator;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public class f
implements ObjectConstructor<Object> {

    private InstanceCreator<?> instanceCreator;
    private Type type;

    f(ConstructorConstructor owner, InstanceCreator<?> factory, Type type) {
        this.instanceCreator = factory;
        this.type = type;
    }

    /**
     * isNotEof stays true until reader.peek() returns. An EOFException before that yields
     * JsonNull.INSTANCE. An EOFException after it becomes JsonSyntaxException, as do
     * MalformedJsonException and NumberFormatException. Any other IOException becomes JsonIOException.
     */
    public static JsonElement parse(JsonReader reader) {
        boolean isNotEof = true;
        try {
            reader.peek();
            isNotEof = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        }
        catch (EOFException e) {
            if (!isNotEof) throw new JsonSyntaxException(e);
            // Input ended before the first token: an empty document
            return JsonNull.INSTANCE;
        }
        catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        }
        catch (IOException e) {
            throw new JsonIOException(e);
        }
        catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxException(numberFormatException);
        }
    }

    /**
     * An Appendable that is already a Writer is returned as is. Any other Appendable is wrapped in
     * AppendableWriter.
     */
    public static Writer writerForAppendable(Appendable appendable) {
        return appendable instanceof Writer ? (Writer)appendable : new AppendableWriter(appendable);
    }

    public static void write(JsonElement element, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, element);
    }

    /**
     * Each call delegates to the stored factory's createInstance(type).
     */
    @Override
    public final Object construct() {
        return this.instanceCreator.createInstance(this.type);
    }
}
