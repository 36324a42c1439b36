/*
 * Handles permission store labels. For RequestedPermission it either reports the permissions as
 * granted back to the store or asks the controller to request the missing ones. For
 * RequestRationalePermissions it launches the controller's locationPermissionRequest.
 */
package ru.gardetra.sbis.mvi_extension.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.mvi_extension.permission.PermissionsStore.Intent
import ru.gardetra.sbis.mvi_extension.permission.PermissionsStore.Label

internal class PermissionsLabelHandler(
    private val controller: PermissionsController
) : (Label) -> Unit {

    override fun invoke(label: Label) {
        when (label) {
            is Label.RequestedPermission -> {
                // Keeps only the permissions not yet granted to the activity; for example, [A, B]
                // with A granted leaves [B].
                val permissions = label.permissions.filter { permission ->
                    ContextCompat.checkSelfPermission(controller.activity, permission) !=
                            PackageManager.PERMISSION_GRANTED
                }
                if (permissions.isEmpty()) {
                    // The store receives the full original list, not the filtered one.
                    controller.permissionsStore.accept(Intent.GrantPermissions(label.permissions))
                } else {
                    controller.requestPermissions(permissions)
                }
            }
            is Label.RequestRationalePermissions -> {
                controller.locationPermissionRequest.launch(label.permissions.toTypedArray())
            }
            else -> Unit
        }
    }
}
