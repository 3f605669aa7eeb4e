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
import java.io.StringReader;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 25: the first-commit pieces f (reads and writes a JSON element), t (exclusions), a_2 (centres its child). */
@RunWith(RobolectricTestRunner.class)
public class FirstCommitPiecesTest {

    static class Sample {
        static int shared;
        transient int temporary;
        int kept;
    }

    class Inner {
        Object outer = FirstCommitPiecesTest.this;
    }

    @com.google.b.a.c(a = 5.0)
    enum Kind { A { } }

    private static com.google.b.d.a_2 reader(String json) {
        return new com.google.b.d.a_2(new StringReader(json));
    }

    @Test
    public void readsAndWritesAnElementAndCentresTheChild() throws Exception {
        String json = "{\"a\":[1,true,\"x\",null],\"b\":{}}";
        StringWriter out = new StringWriter();
        f.a(f.a(reader(json)), new com.google.b.d.d(out));
        assertEquals(json, out.toString());

        a_2 frame = new a_2(RuntimeEnvironment.getApplication());
        View child = new View(frame.getContext());
        frame.addView(child, new ViewGroup.LayoutParams(300, 50));
        frame.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        frame.layout(0, 0, 320, 100);
        assertEquals(10, child.getLeft());
        assertEquals(25, child.getTop());
        assertEquals(310, child.getRight());
        assertEquals(75, child.getBottom());
    }

    @Test
    public void excludesByItsRulesAndReadsEmptyAndBrokenDocuments() throws Exception {
        t rules = t.a;
        assertTrue(rules.a(Sample.class.getDeclaredField("shared"), true));
        assertTrue(rules.a(Sample.class.getDeclaredField("temporary"), false));
        assertTrue(rules.a(Inner.class.getDeclaredField("this$0"), true));
        assertFalse(rules.a(Sample.class.getDeclaredField("kept"), true));
        assertTrue(rules.a(new Object() { }.getClass(), false));
        class Local { }
        assertTrue(rules.a(Local.class, true));
        assertFalse(rules.a(Kind.A.getClass(), true));
        assertFalse(rules.a(Kind.class, true));
        assertFalse(rules.a(Inner.class, false));
        assertNull(rules.a(new com.google.b.i(), new com.google.b.c.a_2<Sample>() { }));
        assertNotNull(rules.a(new com.google.b.i(), new com.google.b.c.a_2<Local>() { }));

        assertSame(com.google.b.t.a, f.a(reader("")));
        for (String broken : new String[] {"{\"a\":}", "[1,"}) {
            assertThrows(com.google.b.y.class, () -> f.a(reader(broken)));
        }
    }
}
