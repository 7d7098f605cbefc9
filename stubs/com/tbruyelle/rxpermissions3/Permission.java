// Stand-in for RxPermissions, which no reachable registry serves (named in README.md): it asks Android for the permissions through the activity-result API and emits one combined Permission with the answer.
package com.tbruyelle.rxpermissions3;

/**
 * Has no name field, unlike RxPermissions' Permission.
 */
public class Permission {
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
