package permission;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Runtime permission requests: request(...) emits whether every permission was granted.
 */
public class PermissionRequester extends RxPermissions {
    public PermissionRequester(Activity activity) {
        super(activity);
    }
}
