// Stand-in for Android-skin-support: remembers the current skin name ("" for the default skin) in SharedPreferences.
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SkinPreference {
    private static final String KEY_SKIN_NAME = "skin-name";
    private static final SkinPreference INSTANCE = new SkinPreference();
    private SharedPreferences prefs;
    private String skinName = "";

    public static void init(Context context) {
        INSTANCE.prefs = context.getApplicationContext().getSharedPreferences("skin", Context.MODE_PRIVATE);
        INSTANCE.skinName = INSTANCE.prefs.getString(KEY_SKIN_NAME, "");
    }

    public static SkinPreference getInstance() {
        return INSTANCE;
    }

    public String getSkinName() {
        return skinName;
    }

    public SkinPreference setSkinName(String skinName) {
        this.skinName = skinName == null ? "" : skinName;
        if (prefs != null) {
            // The name is saved at once here, whereas in the library the change waits for a
            // commitEditor call.
            prefs.edit().putString(KEY_SKIN_NAME, this.skinName).apply();
        }
        return this;
    }
}
