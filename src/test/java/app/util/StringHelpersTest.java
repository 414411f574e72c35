/*
 * Pins the behaviour of StringHelpers under Robolectric: its string builders, appending parser and
 * object descriptions to a caller's builder, a put guarded by two null checks, creating a logged
 * RemoteException, and reading a binder from a Parcel.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.util.Xml;

import b.d.b.a.e.a.aw1;

import java.io.StringReader;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class StringHelpersTest {

    @Test
    public void buildersKeepEveryPartInOrderWithoutTruncating() {
        // null counts as four characters, so 4 + 2 = 6, while "ab" gives 2 + 3 = 5.
        assertEquals(6, StringHelpers.sumLength(null, 2));
        assertEquals(5, StringHelpers.sumLength("ab", 3));
        // The leading int does not appear in the output; only the parts after it are joined, in
        // order.
        assertEquals("value3", StringHelpers.buildString(1, "value", 3));
        assertEquals("firstsecond", StringHelpers.buildString(2, "first", "second"));
        assertEquals("onetwothree", StringHelpers.joinStrings(1, "one", "two", "three"));
        assertEquals("abc", StringHelpers.concatThree("a", "b", "c"));
        assertEquals("abcd", StringHelpers.buildStringBuilder(1, "a", "b", "c", "d").toString());
        assertEquals("xy", StringHelpers.concat("x", "y"));
        assertEquals("startmore", StringHelpers.newStringBuilder("start").append("more").toString());
        // A null fragment is written as the text null.
        assertEquals("<null>", StringHelpers.concatWithFragment("<", null, ">"));
    }

    @Test
    public void descriptionsAreAppendedToTheCallersBuilder() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        parser.next();
        StringBuilder builder = new StringBuilder("at ");
        String result = StringHelpers.appendPositionDescription(parser, builder, "|default");
        // The returned string equals the builder's content, so the method appends to the given
        // builder rather than to a new one.
        assertEquals(builder.toString(), result);
        assertTrue(result, result.startsWith("at " + parser.getPositionDescription()));
        assertTrue(result.endsWith("|default"));

        // An anonymous a.p.c.p whose i() returns a known string, so the appended text can be
        // checked.
        a.p.c.p container = new a.p.c.p() {
            @Override
            public String i() {
                return "described";
            }
        };
        assertEquals("see described", StringHelpers.appendDescription(container, new StringBuilder("see ")));
    }

    @Test
    public void putCheckedStoresOnlyWhenBothChecksPass() {
        LinkedHashMap<String, aw1> map = new LinkedHashMap<>();
        aw1 entry = new aw1();
        // Each row leaves one of the two checked arguments null, and each must throw before
        // anything is stored.
        for (Object[] nulls : new Object[][] {{null, new aw1()}, {"v", null}}) {
            try {
                StringHelpers.putChecked((String) nulls[0], "value", (aw1) nulls[1], "checked", map, "key", entry);
                throw new AssertionError("a null passed the check");
            } catch (NullPointerException expected) {
                // The message names the argument that was null: value for the first, checked for
                // the third.
                assertTrue(expected.getMessage().contains(nulls[0] == null ? "value" : "checked"));
            }
        }
        assertTrue(map.isEmpty());
        StringHelpers.putChecked("v", "value", new aw1(), "checked", map, "key", entry);
        assertEquals(1, map.size());
        // The very entry object is stored under the key, not a copy.
        assertSame(entry, map.get("key"));
    }

    @Test
    public void remoteExceptionAndParcelledBinder() {
        IllegalStateException cause = new IllegalStateException("cause");
        assertNotNull(StringHelpers.newRemoteException("failed", cause));
        // The message and the cause must also reach the log.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "failed".equals(log.msg) && log.throwable == cause));

        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        // Written and read in one process, the binder comes back as the same object.
        assertSame(binder, StringHelpers.readFromParcel(parcel).asBinder());

        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        // A null binder in the parcel reads as null.
        assertNull(StringHelpers.readFromParcel(empty));
    }
}
