package ru.gardetra.sbis.person_card.features.card.store.intents

import ru.gardetra.sbis.person_card.features.card.store.getFloatingButtonsState
import ru.gardetra.sbis.person_card.features.card.store.messages.UpdateFabState

/**
 * Изменение состояния вызова на экране.
 *
 * @property callIsRunning признак активного вызова.
 */
data class CallRunningStateChanged(val callIsRunning: Boolean) : Intent {
    override fun handle(args: IntentArgs) {
        // The call flag comes from the intent itself. The other inputs are read from state and the
        // repository when the intent is handled.
        val state = args.getState()

        // Without a person id the buttons are not recomputed and keep their previous state.
        if (!state.personCardState.hasPersonId()) return

        // Определение состояния кнопок.
        val floatingBtnState = getFloatingButtonsState(
            personId = args.personUUID,
            videoCallAllowed = state.videoCallAllowed,
            callRunning = callIsRunning,
            hasActiveRtcConversation = args.repository.hasCallActivityProvider(),
            hasActiveConversation = args.repository.hasConversationProvider(),
            uiFeatureConfiguration = args.configuration
        )

        // Уведомление о изменении состояния кнопок.
        args.dispatch(UpdateFabState(floatingBtnState))
    }
}
