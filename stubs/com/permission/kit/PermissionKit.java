// Stand-in for com.permission.kit.PermissionKit (served by no registry): takes the activity's
// permission results and hands them to the pending request of the XXPermissions stand-in.
package com.permission.kit;

import com.hjq.permissions.XXPermissions;

import java.util.List;

public final class PermissionKit {

    private static final PermissionKit INSTANCE = new PermissionKit();

    private PermissionKit() {
    }

    public static PermissionKit getInstance() {
        return INSTANCE;
    }

    /**
     * @param deniedPermissions those of permissions whose result is not granted
     */
    public void requestPermissionsResult(int requestCode, String[] permissions, List<String> deniedPermissions) {
        XXPermissions.onRequestPermissionsResult(requestCode, deniedPermissions);
    }
}
