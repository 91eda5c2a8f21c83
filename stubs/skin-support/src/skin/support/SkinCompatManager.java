// Stand-in for Android-skin-support: switches between the default skin and the build-in skins (resources suffixed "_<name>") and re-skins live activities and views.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    private static final SkinCompatManager INSTANCE = new SkinCompatManager();
    private final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    public SkinCompatManager withoutActivity(Application application) {
        // Unlike the library, this stub installs no layout inflater factory, so a skin change
        // reaches only activities and views that themselves implement SkinCompatSupportable.
        SkinPreference.init(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        return this;
    }

    /** 恢复上次保存的皮肤 */
    public void loadSkin() {
        notifyUpdateSkin();
    }

    /** Only the build-in strategy exists here: the skin is the app's own resources named "<name>_<skinName>". */
    public void loadSkin(String skinName, int strategy) {
        // The strategy argument is ignored in this stub; the library chooses its skin loader by
        // it.
        SkinPreference.getInstance().setSkinName(skinName);
        notifyUpdateSkin();
    }

    public void restoreDefaultTheme() {
        loadSkin("", SKIN_LOADER_STRATEGY_BUILD_IN);
    }

    private void notifyUpdateSkin() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity instanceof SkinCompatSupportable) {
                ((SkinCompatSupportable) activity).applySkin();
            }
            if (activity.getWindow() != null) {
                applySkin(activity.getWindow().getDecorView());
            }
        }
    }

    private static void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkin(group.getChildAt(i));
            }
        }
    }
}
