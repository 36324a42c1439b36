/*
 * Recomputes the floating button set when a call starts or ends and sends it to the reducer as
 * UpdateFabState. The call flag comes from the intent, and the rest comes from current state,
 * repository provider checks and the screen configuration.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents

import ru.gardetra.sbis.person_card.features.card.store.getFloatingButtonsState
import ru.gardetra.sbis.person_card.features.card.store.messages.UpdateFabState

/**
 * Изменение состояния вызова на экране.
 *
 * @property callIsRunning признак активного вызова.
 */
internal data class CallRunningStateChanged(val callIsRunning: Boolean) : Intent {
    override fun handle(args: IntentArgs) {
        val state = args.getState()

        // Until the card has a person id, nothing is recomputed or dispatched, so the buttons stay
        // as they were.
        if (!state.personCardState.hasPersonId()) return

        // Определение состояния кнопок.
        val floatingBtnState = getFloatingButtonsState(
            personUUID = args.personUUID,
            videoCallAllowed = state.videoCallAllowed,
            callIsRunningNow = callIsRunning,
            hasCallActivityProvider = args.repository.hasCallActivityProvider(),
            hasConversationProvider = args.repository.hasConversationProvider(),
            configuration = args.configuration
        )

        // Уведомление о изменении состояния кнопок.
        args.dispatch(UpdateFabState(floatingBtnState))
    }
}
