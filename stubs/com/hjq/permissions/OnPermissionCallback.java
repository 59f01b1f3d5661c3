package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' request callback: the granted and the denied permissions of one
 * request.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
