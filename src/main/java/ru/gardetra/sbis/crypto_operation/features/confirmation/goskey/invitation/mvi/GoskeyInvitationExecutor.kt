/*
 * Maps each intent to one outcome without reading state: an app click publishes an OpenApp label
 * carrying the app, and a spoiler click dispatches UpdateSpoiler to the reducer.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder

/**
 * Обработчик намерений.
 */
internal class GoskeyInvitationExecutor : CoroutineExecutor<GoskeyInvitationIntent, Nothing, GoskeyInvitationState,
    GoskeyInvitationMessage, GoskeyInvitationLabel>(), BusScopeHolder<FeatureEvent> {

    override fun executeIntent(intent: GoskeyInvitationIntent, getState: () -> GoskeyInvitationState) {
        when (intent) {
            is GoskeyInvitationIntent.HandleAppClick -> publish(GoskeyInvitationLabel.OpenApp(intent.app))
            is GoskeyInvitationIntent.HandleSpoilerClick -> dispatch(GoskeyInvitationMessage.UpdateSpoiler)
        }
    }

    /**
     * Hands the executor's own scope to BusScopeHolder.
     */
    override val coroutineScope: CoroutineScope
        get() = scope

    override fun onCoroutineError(messageData: MessageData?) {
        // A null message is dropped silently; otherwise it is posted to the bus as MessageCreated.
        if (messageData == null) return
        postOnBus(FeatureEvent.MessageCreated(messageData))
    }
}
