/*
 * Passes permission results on to an interceptor. A result that arrives while no interceptor is
 * set is held and delivered once when setInterceptor is next called. Only one result is held; a
 * newer one replaces an older one.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl

import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.PermissionEventController

/**
 * Forwards permission results to the interceptor, keeping the last result until an interceptor is set.
 */
public class PermissionEventProxy : PermissionEventController() {

    private var interceptor: Interceptor? = null
    private var cache: CachedResult? = null

    override fun setInterceptor(value: Interceptor?) {
        interceptor = value
        // The held result is cleared after this call.
        cache?.let {
            value?.onRequestPermissionsResult(it.requestCode, it.permissions, it.grantResults)
            cache = null
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The cache is written whenever the safe call yields null, which includes the case of no
        // interceptor.
        interceptor?.onRequestPermissionsResult(requestCode, permissions, grantResults)
            ?: run { cache = CachedResult(requestCode, permissions, grantResults) }
    }

    class CachedResult(val requestCode: Int, val permissions: Array<String>, val grantResults: IntArray)
}
