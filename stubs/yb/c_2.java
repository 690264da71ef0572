// Stand-in for the shrunk logger the sticker editor writes to (library unknown): it writes to logcat.
package yb;

import android.util.Log;

public final class c_2 {
    public static final c_2 a = new c_2();
    private static final String TAG = "Sticker";

    public void d(String message) {
        Log.d(TAG, message);
    }

    public void a(String message) {
        Log.i(TAG, message);
    }
}
