/*
 * The nested fixtures each carry one trait the exclusion asserts look for: a static, a transient
 * and a plain field, an inner class holding its outer reference, and an enum with a bodied
 * constant. The first test checks a JSON round trip and a child's placement; the second checks
 * exclusion and parsing of empty and malformed input.
 */
package com.google.android.gms.ads.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import com.google.b.b.f;
import com.google.b.b.t;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Since;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.StringReader;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library pieces f (reads and writes a JSON element), t (exclusions), a_2 (centres its child). */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    static class Sample {
        static int shared;
        transient int temporary;
        int kept;
    }

    class Inner {
        Object outer = LibraryPiecesTest.this;
    }

    /**
     * Because A has a body, Kind.A.getClass() is an anonymous subclass, unlike Kind.class; both
     * are asserted not excluded.
     */
    @Since(5.0)
    enum Kind { A { } }

    private static JsonReader reader(String json) {
        return new JsonReader(new StringReader(json));
    }

    @Test
    public void readsAndWritesAnElementAndCentresTheChild() throws Exception {
        // Covers a number, a boolean, a string and a null inside an array, plus an empty object;
        // the written text must match the input character for character.
        String json = "{\"a\":[1,true,\"x\",null],\"b\":{}}";
        StringWriter out = new StringWriter();
        f.write(f.parse(reader(json)), new JsonWriter(out));
        assertEquals(json, out.toString());

        a_2 frame = new a_2(RuntimeEnvironment.getApplication());
        View child = new View(frame.getContext());
        frame.addView(child, new ViewGroup.LayoutParams(300, 50));
        frame.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        frame.layout(0, 0, 320, 100);
        // For a 300 by 50 child in a 320 by 100 frame: left is (320 - 300) / 2 = 10 and top is
        // (100 - 50) / 2 = 25, giving right 310 and bottom 75.
        assertEquals(10, child.getLeft());
        assertEquals(25, child.getTop());
        assertEquals(310, child.getRight());
        assertEquals(75, child.getBottom());
    }

    @Test
    public void excludesByItsRulesAndReadsEmptyAndBrokenDocuments() throws Exception {
        t rules = t.DEFAULT;
        assertTrue(rules.excludeField(Sample.class.getDeclaredField("shared"), true));
        assertTrue(rules.excludeField(Sample.class.getDeclaredField("temporary"), false));
        // this$0 is the synthetic field holding the enclosing LibraryPiecesTest instance.
        assertTrue(rules.excludeField(Inner.class.getDeclaredField("this$0"), true));
        assertFalse(rules.excludeField(Sample.class.getDeclaredField("kept"), true));
        assertTrue(rules.excludeClass(new Object() { }.getClass(), false));
        class Local { }
        assertTrue(rules.excludeClass(Local.class, true));
        assertFalse(rules.excludeClass(Kind.A.getClass(), true));
        assertFalse(rules.excludeClass(Kind.class, true));
        assertFalse(rules.excludeClass(Inner.class, false));
        // No exclusion applies to Sample, so create gives null; Local is excluded, so create gives
        // a non-null result.
        assertNull(rules.create(new Gson(), new TypeToken<Sample>() { }));
        assertNotNull(rules.create(new Gson(), new TypeToken<Local>() { }));

        // An empty document yields JsonNull.INSTANCE rather than an error, while a missing value
        // and an unclosed array both throw.
        assertSame(JsonNull.INSTANCE, f.parse(reader("")));
        for (String broken : new String[] {"{\"a\":}", "[1,"}) {
            assertThrows(JsonSyntaxException.class, () -> f.parse(reader(broken)));
        }
    }
}
