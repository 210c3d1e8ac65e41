// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served): asks for runtime
// permissions through a headless fragment and emits whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    public final Activity activity;
    public final PermissionsFragment permissionsFragment = new PermissionsFragment();

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        permissionsFragment.logging = logging;
    }

    public boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once every permission is granted, false if any is refused. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean all = true;
            for (String permission : permissions) {
                all &= isGranted(permission);
            }
            // With no permissions this emits true, while RxPermissions throws
            // IllegalArgumentException.
            if (all) {
                return Observable.just(true);
            }
            PublishSubject<Boolean> result = PublishSubject.create();
            // Only one pending answer is kept, so a second request made before the first is
            // answered takes its place, while RxPermissions keeps a subject for each permission.
            permissionsFragment.pending = result;
            FragmentManager manager = activity.getFragmentManager();
            if (!permissionsFragment.isAdded()) {
                manager.beginTransaction().add(permissionsFragment, TAG).commitNow();
            }
            if (permissionsFragment.logging) {
                Log.d(TAG, "requesting " + String.join(",", permissions));
            }
            permissionsFragment.requestPermissions(permissions, 42);
            return result;
        });
    }

    public static class PermissionsFragment extends Fragment {
        public boolean logging;
        PublishSubject<Boolean> pending;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (logging) {
                    Log.d(TAG, permissions[i] + " -> " + grantResults[i]);
                }
                all &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (pending != null) {
                PublishSubject<Boolean> subject = pending;
                pending = null;
                subject.onNext(all);
                subject.onComplete();
            }
        }
    }
}
