package a.b.k;

import android.app.Activity;

/**
 * Stand-in for the shrunk AppCompat base activity. The screens use only what
 * android.app.Activity already has.
 */
public class l extends Activity {
}
