package com.zenrerio.adverts.utils.extensions

import android.app.Activity
import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat

/*
    Check if activity has permission
*/
fun Activity.checkHasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/*
    Check if activity has permissions
*/
fun Activity.checkHasPermissions(permissions: Array<out String>): Boolean {
    // Starts true, so an empty array counts as granted.
    var granted = true

    permissions.forEach {
        // If permission denied
        if (ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_DENIED) {
            granted = false
        }
    }

    return granted
}

/*
    Ask for multiple permissions, or let the caller show a dialog for those that need a rationale
*/
fun Activity.askForPermissions(permissions: Array<out String>, showDialogAction: (permissionsToAskFor: Array<String>)-> Unit) {
    val permissionTempList: MutableList<String> = mutableListOf()

    permissions.toList().forEach { permission ->
        /*
            collect permissions not granted that need a rationale
        */
        if (!this.checkHasPermission(permission) && ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            permissionTempList.add(permission)
        }
    }

    /*
        if any permission needs a rationale show dialog, otherwise request them
    */
    if (permissionTempList.isNotEmpty()) {
        // Nothing is requested on this path, so the caller must request permissions after its
        // dialog.
        showDialogAction(permissionTempList.toTypedArray())
    }
    else {
        // Requests the full array, granted ones included; the result arrives in
        // onRequestPermissionsResult with request code 15.
        ActivityCompat.requestPermissions(this, permissions, 15)
    }
}
