/*
 * Wraps a RequestMultiplePermissions launcher that is registered on the caller while this object
 * is constructed. request opens the system dialog for the given permissions. The resulting map of
 * permission to granted goes to the callback that setGranted stored most recently, and it is
 * dropped if no callback is set.
 */
package ru.gardetra.sbis.background_location_permission_decl

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Запрос разрешений через [caller]. Регистрируется при создании, поэтому создавать ее нужно до того,
 * как [caller] будет запущен.
 */
class DefaultRequestPermissionFactory(caller: ActivityResultCaller) : RequestPermissionFactory {

    private var callback: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * This property initializer runs in the constructor, so the registration happens the moment
     * the object is created.
     */
    private val launcher: ActivityResultLauncher<Array<String>> =
        caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            callback?.invoke(granted)
        }

    override fun request(permissions: Array<String>) {
        launcher.launch(permissions)
    }

    override fun setGranted(callback: (Map<String, Boolean>) -> Unit) {
        // Replaces any earlier callback, so only the latest one receives results.
        this.callback = callback
    }
}
