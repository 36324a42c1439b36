/*
 * Loads authority list states into the registry executor, either fresh or from the cache,
 * depending on isFromCache.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.crypto_common.data_utils.flow.collectFirst

internal class AuthoritiesLoader(
    private val isFromCache: Boolean,
    private val executor: RegistryExecutor
) {

    suspend fun invoke() {
        if (!isFromCache) {
            // Refresh is requested before subscribing, and only synced states from sharedState are
            // then handed to AuthoritiesFirstHandler through collectFirst.
            executor.authorityListComponent.refresh()
            val synced = AuthoritySyncedFlow(executor.authorityListComponent.sharedState)
            synced.collectFirst(AuthoritiesFirstHandler(executor))
            return
        }

        // Cached mode forwards every state, synced or not, and suspends here while sharedState
        // keeps emitting.
        executor.authorityListComponent.sharedState.collect(AuthoritiesCollector(executor))
    }
}
