package b.d.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK under its shrunk name (an ad service, not rebuilt here). Builds a native ad loader and keeps the listener it was given.
 */
public class xb2 {
    public final Context context;
    public final String adUnitId;
    public w3 listener;

    public xb2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(w3 listener) throws RemoteException {
        this.listener = listener;
    }

    public w3 L0() throws RemoteException {
        return listener;
    }
}
