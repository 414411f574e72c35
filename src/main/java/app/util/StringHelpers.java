/*
 * Small static helpers, most of which build strings by appending their arguments in order to a
 * StringBuilder, sometimes pre-sized. Others log and return a new RemoteException, read a strong
 * binder from a Parcel, or pass two values to d_2.b before putting an entry in a map. None of them
 * keeps state.
 */
package app.util;

import a.p.c.p;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import b.d.b.a.b.l.d_2;
import b.d.b.a.e.a.aw1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringHelpers {

    /**
     * String.valueOf turns null into "null", so a null str counts as 4: sumLength(null, 3) returns
     * 7.
     */
    public static int sumLength(String str, int initialValue) {
        return String.valueOf(str).length() + initialValue;
    }

    /**
     * Logs through d_2.c and returns the exception for the caller to throw; the new
     * RemoteException carries neither the message nor the cause.
     */
    public static RemoteException newRemoteException(String str, Throwable throwable) {
        d_2.c(str, throwable);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after reading, so the caller must not read from it or reuse it
     * afterwards.
     */
    public static b.d.b.a.c.a_2 readFromParcel(Parcel parcel) {
        b.d.b.a.c.a_2 result = b.d.b.a.c.a_2.a_3.a(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * initialLength only sets the builder's starting capacity and never truncates: buildString(2,
     * "ab", 345) still returns "ab345".
     */
    public static String buildString(int initialLength, String first, int second) {
        return new StringBuilder(initialLength).append(first).append(second).toString();
    }

    public static String buildString(int initialLength, String first, String second) {
        return new StringBuilder(initialLength).append(first).append(second).toString();
    }

    /**
     * The builder is modified, and the returned text includes whatever it held before
     * container.i() was appended.
     */
    public static String appendDescription(p container, StringBuilder builder) {
        builder.append(container.i());
        return builder.toString();
    }

    /**
     * Uses the fragment's toString; a null fragment becomes "null" in the result.
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String joinStrings(int len, String first, String second, String third) {
        return new StringBuilder(len).append(first).append(second).append(third).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first+second+third;
    }

    /**
     * builder is modified: the parser's position description and then defaultValue are appended to
     * what it already holds.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String defaultValue) {
        builder.append(parser.getPositionDescription());
        builder.append(defaultValue);
        return builder.toString();
    }

    /**
     * Returns the builder itself rather than a String, so the caller can keep appending.
     */
    public static StringBuilder buildStringBuilder(int capacity, String first, String second, String third, String fourth) {
        return (new StringBuilder(capacity)).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newStringBuilder(String start) {
        return (new StringBuilder()).append(start);
    }

    /**
     * Puts entry under key after passing value and checked, each with its name, to d_2.b. The map
     * is raw, so nothing checks the types stored, and putting an existing key keeps that key's
     * original place in iteration order.
     */
    public static void putChecked(String value, String valueName, aw1 checked, String checkedName, LinkedHashMap map, String key, aw1 entry) {
        d_2.b(value, valueName);
        d_2.b(checked, checkedName);
        map.put(key, entry);
    }
}
