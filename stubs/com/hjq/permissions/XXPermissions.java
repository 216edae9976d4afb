// Stand-in for com.hjq.permissions.XXPermissions (served by no registry): checks and requests
// permissions through the platform. Runtime permissions are asked with a request code whose
// result the activity hands back through com.permission.kit.PermissionKit; the special ones
// (all-files access, installing packages) open their settings screen and are checked again when
// the activity comes back to the front.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    /** Request code of the runtime permission request. */
    private static final int REQUEST_CODE = 1025;

    /** The request waiting for its answer; a newer request takes its place. */
    private static XXPermissions pending;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionCallback callback;
    private LifecycleEventObserver resumeObserver;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    /** The context must be the activity the request is made from. */
    public static XXPermissions with(Context context) {
        return new XXPermissions((Activity) context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public static boolean isGrantedPermission(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Same as the overload without a path, which reads the primary storage directory itself.
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, runtimeName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the app's page in the system settings, where the user can grant what was refused. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Answers at once when everything is granted. Otherwise asks the system for the missing
     * runtime permissions, or else opens the settings screen of the first missing special one,
     * and keeps the request until the answer comes back.
     */
    public void request(OnPermissionCallback callback) {
        this.callback = callback;
        List<String> runtime = new ArrayList<>();
        String special = null;
        for (String permission : permissions) {
            if (isGrantedPermission(activity, permission)) {
                continue;
            }
            if (!isSpecial(permission)) {
                runtime.add(runtimeName(permission));
            } else if (special == null) {
                special = permission;
            }
        }
        if (runtime.isEmpty() && special == null) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        pending = this;
        watchReturn();
        if (!runtime.isEmpty()) {
            ActivityCompat.requestPermissions(activity, runtime.toArray(new String[0]), REQUEST_CODE);
        } else {
            String action = Permission.REQUEST_INSTALL_PACKAGES.equals(special)
                    ? Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
                    : Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
            activity.startActivity(new Intent(action, Uri.parse("package:" + activity.getPackageName())));
        }
    }

    /**
     * Hands the system's answer to a runtime request to the pending request, if the code is its.
     *
     * @param deniedPermissions the asked permissions the system did not grant
     */
    public static void onRequestPermissionsResult(int requestCode, List<String> deniedPermissions) {
        if (pending != null && requestCode == REQUEST_CODE) {
            pending.answer(deniedPermissions);
        }
    }

    /** Answers from the checks when the activity resumes after having left the front. */
    private void watchReturn() {
        boolean[] left = {false};
        resumeObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE) {
                left[0] = true;
            } else if (event == Lifecycle.Event.ON_RESUME && left[0]) {
                source.getLifecycle().removeObserver(resumeObserver);
                if (pending == this) {
                    answer(null);
                }
            }
        };
        ((LifecycleOwner) activity).getLifecycle().addObserver(resumeObserver);
    }

    /**
     * @param deniedPermissions the system's answer for the runtime permissions, or null to check
     *                          them again; special permissions are always checked again
     */
    private void answer(List<String> deniedPermissions) {
        pending = null;
        ((LifecycleOwner) activity).getLifecycle().removeObserver(resumeObserver);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            boolean special = isSpecial(permission);
            boolean refused = special || deniedPermissions == null
                    ? !isGrantedPermission(activity, permission)
                    : deniedPermissions.contains(runtimeName(permission));
            if (!refused) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // A special permission can always be asked again through its settings screen.
                never |= !special && !ActivityCompat.shouldShowRequestPermissionRationale(activity, runtimeName(permission));
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** Permissions granted on a settings screen rather than in the system's request dialog. */
    private static boolean isSpecial(String permission) {
        return Permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                || Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** Before Android 11 all-files access is the storage write permission. */
    private static String runtimeName(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
    }
}
