/*
 * Gives service wrappers one refresh path: the params go first to a RefreshCallbackHandler, and
 * the given callback runs only when the handler returns false.
 */
package ru.gardetra.sbis.knowledge.util.pagination

import javax.inject.Provider
import ru.gardetra.sbis.list.base.data.ServiceWrapper

abstract class AbstractPaginationServiceWrapper<SERVICE_RESULT, FILTER, DATA_REFRESH_CALLBACK>(
        private val callbackHandler: Provider<RefreshCallbackHandler>
) : ServiceWrapper<SERVICE_RESULT, FILTER> {

    fun onDataRefreshed(callback: (Map<String, String>) -> Unit, params: HashMap<String, String>) {
        // The handler is taken from the Provider on each refresh, not held from construction.
        if (callbackHandler.get().handleCallback(params).not()) {
            callback.invoke(params)
        }
    }
}
