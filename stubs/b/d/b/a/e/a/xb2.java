package b.d.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). Builds a native ad loader and keeps the listener it was given; while a test sets
 * buildFailure, building throws it, as the SDK's remote call can.
 */
public class xb2 {
    public final Context context;
    public final String adUnitId;
    public w3 listener;
    public static RemoteException buildFailure;

    public xb2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(w3 listener) throws RemoteException {
        this.listener = listener;
    }

    public w3 L0() throws RemoteException {
        if (buildFailure != null) {
            throw buildFailure;
        }
        return listener;
    }
}
