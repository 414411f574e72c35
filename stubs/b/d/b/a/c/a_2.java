package b.d.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for a shrunk Google Play services binder interface: an object wrapped around a binder.
 */
public interface a_2 extends IInterface {

    abstract class a_3 {
        /** Wraps binder, or gives null for a null binder. */
        public static a_2 a(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
