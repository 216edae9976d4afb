// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions library, served by no
// registry): the answer to XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the requested permissions that are granted
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the requested permissions that are refused
     * @param never       true when the system will not ask again for one of them
     */
    void onDenied(List<String> permissions, boolean never);
}
