/*
 * Pins down MiscUtils helpers under Robolectric, since some of them take Android types such as
 * XmlPullParser, RecyclerView and Parcel. Each test calls a helper directly and checks its exact
 * output. The cases cover numeric scaling, string building on new or given StringBuilders, map
 * copying and a checked put, error construction, reading a binder and indexed list lookup,
 * including the exceptions that bad input must raise.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;
import android.util.Xml;

import androidx.recyclerview.widget.RecyclerView;

import d.c.b.b.i.a.bk3;
import d.c.b.b.i.a.g50;
import d.c.b.b.i.g.l0;

import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {

    @Test
    public void arithmeticFollowsItsFormulas() {
        assertEquals(10f, MiscUtils.mapRange(5, 2, 3, 1), 0f);
        assertEquals(11, MiscUtils.scaleInt(7, 3, 2, 1));
        // A zero third argument must throw ArithmeticException, which only integer division
        // raises, so scaleInt divides by that argument in int arithmetic rather than in float.
        try {
            MiscUtils.scaleInt(7, 3, 0, 1);
            fail();
        } catch (ArithmeticException expected) {
        }
    }

    @Test
    public void joinsStrings() throws Exception {
        assertEquals("abc", MiscUtils.concat3("a", "b", "c"));
        assertEquals("ab", MiscUtils.concat2("a", "b"));
        assertEquals("x7", MiscUtils.concatInt("x", 7));
        assertEquals("a1b2", MiscUtils.concatMixed4("a", 1, "b", 2));
        // A null middle argument comes out as the text null, as Java string concatenation does.
        assertEquals("[null]", MiscUtils.concatWith("[", null, "]"));
        assertEquals("#9C27B0", MiscUtils.newBuilder("#").append("9C27B0").toString());
        assertEquals("a1b2c", MiscUtils.joinMixed("a", 1, "b", 2, "c").toString());
        assertEquals("a5b", MiscUtils.joinLong("a", 5L, "b").toString());
        assertEquals("abc", MiscUtils.joinThree("a", "b", "c").toString());
        assertEquals("abcde", MiscUtils.joinFive("a", "b", "c", "d", "e").toString());
        // appendTwo writes into the given builder and returns its whole text, "old" plus "xy".
        // appendLong then adds to that same builder, giving oldxy<9>.
        StringBuilder sb = new StringBuilder("old");
        assertEquals("oldxy", MiscUtils.appendTwo(sb, "x", "y"));
        MiscUtils.appendLong(sb, "<", 9L, ">");
        assertEquals("oldxy<9>", sb.toString());

        // A real parser is advanced onto <a/>, and the expected text is built from the parser's
        // own position description, so only the appended "!" is pinned.
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        parser.next();
        assertEquals(parser.getPositionDescription() + "!", MiscUtils.appendPosition(parser, new StringBuilder(), "!"));
        // The view has no adapter or layout manager, so only the leading "state: RecyclerView" is
        // checked. appendRecyclerState adds a space after the existing text.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
        assertTrue(MiscUtils.appendRecyclerState(list, new StringBuilder("state:")).startsWith("state: RecyclerView"));
    }

    @Test
    public void mapsAreCopiedAndCheckedBeforeAPut() {
        HashMap<String, String> source = new HashMap<>();
        source.put("a", "1");
        Map copy = MiscUtils.unmodifiableCopy(source);
        source.put("b", "2");
        assertEquals(1, copy.size());
        try {
            copy.put("c", "3");
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        LinkedHashMap out = new LinkedHashMap();
        bk3 value = new bk3();
        // A null fourth argument must throw NullPointerException before anything is written, so
        // the output map stays empty. With "Mediation" in that place, the same value object is
        // stored under "k".
        try {
            MiscUtils.putChecked("pre", "suf", new bk3(), null, out, "k", value);
            fail();
        } catch (NullPointerException expected) {
        }
        assertTrue(out.isEmpty());
        MiscUtils.putChecked("pre", "suf", new bk3(), "Mediation", out, "k", value);
        assertSame(value, out.get("k"));
    }

    @Test
    public void buildsErrorsReadsBindersAndLooksUpItems() {
        Throwable cause = new RuntimeException();
        // The message is the prefix, the number and the suffix joined in order: "code " + 42 + "
        // failed" gives "code 42 failed". The given cause is kept as is.
        g50 error = MiscUtils.buildError("code ", 42L, " failed", cause);
        assertEquals("code 42 failed", error.getMessage());
        assertSame(cause, error.getCause());

        Binder binder = new Binder();
        // The write leaves the parcel's position at the end, so setDataPosition(0) rewinds it
        // before readAdBinder reads the binder back. asBinder must return the very same Binder
        // object.
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        assertSame(binder, MiscUtils.readAdBinder(parcel).asBinder());

        // Index 1 of a two-item list gives "b". Index 2, one past the end, must throw rather than
        // return anything.
        assertEquals("b", MiscUtils.getListItem(l0.DEFAULT, 5, Arrays.asList("a", "b"), 1));
        try {
            MiscUtils.getListItem(l0.DEFAULT, 5, Arrays.asList("a", "b"), 2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
