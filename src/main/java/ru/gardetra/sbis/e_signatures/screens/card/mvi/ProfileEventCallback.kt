/*
 * Bridges a profile-refresh controller callback to the card executor. It passes on the refreshed
 * person UUID, then disables and clears the executor's profile subscription.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerCallback

class ProfileEventCallback(
    private val executor: CardExecutor,
    private val onResult: (personUuid: UUID) -> Unit
) : DataRefreshedPersonDetailedControllerCallback() {

    override fun onEvent(personUuid: UUID) {
        executor.scope.launch(Dispatchers.Main) {
            onResult(personUuid)
            // The subscription is dropped only after onResult has run, within the same coroutine
            // on the Main dispatcher.
            executor.profileSubscription?.disable()
            executor.profileSubscription = null
        }
    }
}
