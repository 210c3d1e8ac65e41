// Stands in for Matisse's launcher (com.zhihu.matisse.Matisse, not served): holds the activity, or
// the fragment, that starts the picker and receives its result.
package picker;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class PickerLauncher {

    public final Reference<Activity> activityReference;
    public final Reference<Fragment> fragmentReference;

    public PickerLauncher(Activity activity) {
        this(activity, null);
    }

    public PickerLauncher(Fragment fragment) {
        this(fragment.getActivity(), fragment);
    }

    private PickerLauncher(Activity activity, Fragment fragment) {
        activityReference = new WeakReference<>(activity);
        fragmentReference = fragment == null ? null : new WeakReference<>(fragment);
    }

    public Activity getActivity() {
        return activityReference.get();
    }
}
