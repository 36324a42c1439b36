/*
 * Turns rate-screen intents into reducer messages or into a send request. Rating and text changes
 * go straight to the reducer. A send click reads the current state, submits the rating and comment
 * through the interactor in a coroutine, and then publishes End.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.generated.ErrorCode
import timber.log.Timber

/**
 * Класс, отвечающий за выполнение интентов.
 *
 * @property rateInteractor интерактор.
 */
class RateExecutor(
    private val rateInteractor: RateInteractor
) : CoroutineExecutor<RateStore.Intent, RateStore.Action, RateStore.State, RateReducer.Message, RateStore.Label>() {

    override fun executeIntent(intent: RateStore.Intent, getState: () -> RateStore.State) {
        when (intent) {
            is RateStore.Intent.OnRatingChanged -> dispatch(RateReducer.Message.OnRatingChanged(intent.rating))
            is RateStore.Intent.OnTextChanged -> dispatch(RateReducer.Message.OnTextChanged(intent.newText))
            is RateStore.Intent.SendButtonClicked -> {
                // The state is read once, before launching, so the request carries the rating and
                // comment as they were at the moment of the click.
                val state = getState()
                // With a rating of 0 or below, the click does nothing: no request is sent and no
                // End label is published, so the screen stays as it is.
                if (state.currentRating > 0) {
                    scope.launch {
                        val status = rateInteractor.rateChat(
                            intent.messageUuid,
                            intent.rateType,
                            state.currentRating,
                            state.comment
                        )

                        // A failed status is only logged. End is still published, so the flow
                        // finishes whether or not the rating was saved.
                        if (status.errorCode != ErrorCode.SUCCESS) {
                            Timber.e(RateStoreFactory::class.java.toString() + " - " + status.errorMessage)
                        }

                        publish(RateStore.Label.End)
                    }
                }
            }
        }
    }
}
