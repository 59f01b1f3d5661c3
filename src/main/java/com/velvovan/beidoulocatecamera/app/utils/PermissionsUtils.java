/*
 * Checks and requests Android runtime permissions through XXPermissions, in four groups: camera,
 * storage, location and audio recording. Each has* method returns true only when every permission
 * in its group is granted. Each matching get* method starts an asynchronous request and returns at
 * once, so callers must check again later to learn the outcome. A denial shows a toast for camera,
 * storage and recording, while a location denial and every grant pass silently. isLocServiceEnable
 * checks the device's GPS setting, which is separate from the app's permission.
 */
package com.velvovan.beidoulocatecamera.app.utils;

import android.content.Context;
import android.location.LocationManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class PermissionsUtils {
    //有无相机权限
    public static boolean hasPhotographPre(Context context) {
        String[] permissions = new String[]{
                Permission.CAMERA
        };
        // The check passes only when every entry of the array is granted; here the array holds
        // just the camera permission.
        return XXPermissions.isGranted(context, permissions);
    }

    public static void getPhotograph(Context context) {
        String[] permissions = new String[]{
                Permission.CAMERA
        };
        // The grant callback does nothing, so callers learn the outcome only by calling
        // hasPhotographPre again.
        XXPermissions.with(context)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The never flag, set when the user chose not to be asked again, is
                        // ignored, so the same toast appears either way.
                        ToastUtils.show("请授予相机权限");
                    }
                });
    }

    //有无读写权限
    public static boolean hasReadPermission(Context context) {
        String[] permissions = new String[]{
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE
        };
        // Both storage permissions must be granted for true; granting only the read permission
        // still yields false.
        return XXPermissions.isGranted(context, permissions);
    }

    public static void getRWpre(Context context) {
        String[] permissions = new String[]{
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE
        };
        // As with the camera request, only a denial is acted on, with a toast asking for storage
        // access.
        XXPermissions.with(context)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show("请授予存储权限");
                    }
                });
    }

    //有无定位权限
    public static boolean hasLoationPer(Context context) {
        String[] permissions = new String[]{
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION
        };
        // Coarse and fine location must both be granted; a user who allowed only approximate
        // location gets false.
        return XXPermissions.isGranted(context, permissions);
    }

    public static void getLocationPer(Context context) {
        String[] permissions = new String[]{
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION
        };
        // Unlike the other requests, a denial here gives no feedback, so callers must check
        // hasLoationPer afterwards to react.
        XXPermissions.with(context)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is consulted, so a device with network location on but GPS off
        // reports false. The result says nothing about the app's location permission.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    //有无录音权限
    public static boolean hasRecordPre(Context context) {
        String[] permissions = new String[]{
                Permission.RECORD_AUDIO
        };
        // Checks the single RECORD_AUDIO permission, the same way hasPhotographPre checks the
        // camera.
        return XXPermissions.isGranted(context, permissions);
    }

    //请求录音权限
    public static void getRecordPre(Context context) {
        String[] permissions = new String[]{
                Permission.RECORD_AUDIO
        };
        // Requests RECORD_AUDIO and, on denial, shows a toast asking for recording access; a grant
        // needs no action here.
        XXPermissions.with(context)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show("请授予录音权限");
                    }
                });
    }
}
