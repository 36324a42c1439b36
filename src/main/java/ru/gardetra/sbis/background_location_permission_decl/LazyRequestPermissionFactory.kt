/*
 * Holds a permission callback and a launcher that exist apart from each other, so the object can
 * be created before any ActivityResultCaller is available. register attaches a
 * RequestMultiplePermissions launcher to a caller. request then opens the system dialog through
 * that launcher. Results reach whatever callback is set when they arrive.
 */
package ru.gardetra.sbis.background_location_permission_decl

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Запрос разрешений, который регистрируется позже создания через [register].
 * Запрос до регистрации ничего не делает.
 */
class LazyRequestPermissionFactory : RequestPermissionFactory {

    private var callback: ((Map<String, Boolean>) -> Unit)? = null

    private var launcher: ActivityResultLauncher<Array<String>>? = null

    /** Зарегистрировать запрос на [caller]. */
    fun register(caller: ActivityResultCaller) {
        // The callback is read only when a result comes in, so setGranted works whether it is
        // called before or after register. A second register replaces the launcher that request
        // uses.
        launcher = caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            callback?.invoke(granted)
        }
    }

    override fun request(permissions: Array<String>) {
        launcher?.launch(permissions)
    }

    override fun setGranted(callback: (Map<String, Boolean>) -> Unit) {
        this.callback = callback
    }
}
