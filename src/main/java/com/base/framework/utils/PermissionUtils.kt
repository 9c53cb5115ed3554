package com.base.framework.utils

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/** Runtime permission checks and requests for the permission screen, via XXPermissions. */
class PermissionUtils(private val activity: FragmentActivity) {

    fun permissionIsGranted(permission: String): Boolean = XXPermissions.isGranted(activity, permission)

    fun requestCameraPermission(onGranted: () -> Unit, onDenied: (Boolean, List<String>) -> Unit) =
        request(onGranted, onDenied, Permission.CAMERA)

    fun requestLocationPermission(onGranted: () -> Unit, onDenied: (Boolean, List<String>) -> Unit) =
        request(onGranted, onDenied, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)

    fun requestMicroPermission(onGranted: () -> Unit, onDenied: (Boolean, List<String>) -> Unit) =
        request(onGranted, onDenied, Permission.RECORD_AUDIO)

    /** onGranted when all are granted; onDenied(doNotAskAgain, denied permissions) otherwise. */
    private fun request(onGranted: () -> Unit, onDenied: (Boolean, List<String>) -> Unit, vararg permissions: String) {
        XXPermissions.with(activity).permission(*permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) onGranted()
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                onDenied(doNotAskAgain, permissions)
            }
        })
    }
}
