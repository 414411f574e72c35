/*
 * Each call to loadBanner builds a new banner view with the google_banner_id ad unit and starts a
 * request. The given container is emptied and the view added only when the success callback d()
 * runs. The failure callback a(int) only logs the code it receives, leaving the container's
 * existing views unchanged.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.syriria.livevideocalladvice.R;

public class BannerAdHelper {

    /**
     * Replaced on every loadBanner call, so it holds only the view from the latest request.
     */
    public b.d.b.a.a.f adView;
    public Context context;

    public BannerAdHelper(Context context) {
        this.context = context;
    }

    public void loadBanner(final LinearLayout container){
        adView = new b.d.b.a.a.f(context);
        adView.setAdSize(b.d.b.a.a.e_2.g);
        adView.setAdUnitId(context.getString(R.string.google_banner_id));
        adView.a(new b.d.b.a.a.d_2.a_2().a());
        adView.setAdListener(new b.d.b.a.a.b_2() {
            @Override
            public void a(int i) {
                Log.d("BANNER_ADS","google ads failed to load");
                Log.d("BANNER_ADS","FAIL CODE ?? "+i);
            }
            @Override
            public void d() {
                Log.d("BANNER_ADS","google ads loaded");
                container.removeAllViews();
                container.addView(adView);
            }
        });

    }


}
