package app.updater;

/**
 * Drawable resource ids, pinned in res/values/public.xml so they resolve to the app's drawables.
 */
public final class UpdaterDrawableIds {

    /**
     * The small icon of update notifications.
     */
    public static final int ic_stat_name = 2130837504;
}
