/*
 * Backs proxy setup, but each method calls safeThrow with an IllegalStateException naming the
 * missing "proxy" feature.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.data

import javax.inject.Inject
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.login.screens.proxy.setup.store.ProxySetupStore

/**
 * Proxy settings repository.
 * Proxy setup is unavailable here: every call reports an error.
 */
internal class ProxySetupRepository @Inject constructor() {

    suspend fun setProxy(data: ProxySetupStore.ProxyData) {
        safeThrow(IllegalStateException(UNAVAILABLE))
    }

    suspend fun getProxy(): ProxySetupStore.ProxyData? {
        safeThrow(IllegalStateException(UNAVAILABLE))
        // Reached only if safeThrow returns; the caller then sees no stored proxy data.
        return null
    }

    suspend fun resetProxy() {
        safeThrow(IllegalStateException(UNAVAILABLE))
    }

    private companion object {
        const val UNAVAILABLE = "Proxy setup is unavailable, you have to enable binary feature \"proxy\""
    }

}
