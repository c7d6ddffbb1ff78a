/*
 * Declares a contract for launching a feature from an activity, where reflective failures may
 * reach the caller, and for attaching a fragment.
 */
package launcher;

import androidx.fragment.app.g0_2;

import com.applovin.impl.ga_2;
import com.elnetra.base.ui.BaseFeatureActivity;

import java.lang.reflect.InvocationTargetException;

public interface ReflectiveLauncher {
    void launchFeature(
            BaseFeatureActivity activity,
            ga_2 launch,
            g0_2 callback
    ) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    void attachFragment(g0_2 fragment);
}
