/*
 * Starts the messages events wrapper when the ViewModel is created and forwards its unattached
 * phone number errors to the UI as a one-shot event on the main thread. Both the subscription and
 * the wrapper are released in onCleared, so they live as long as the ViewModel.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import timber.log.Timber

/**
 * ViewModel для панели сообщений.
 *
 */
class MessagePanelViewModel(
    private val messagesEventsWrapper: MessagesEventsWrapper
) : ViewModel() {

    /**
     * Holds the single error subscription so onCleared can dispose it.
     */
    private val subscription = SerialDisposable()

    /** Номер телефона не прикреплен к аккаунту */
    val unattachedPhoneNumberError = SingleLiveEvent<Unit>()

    init {
        messagesEventsWrapper.start()
        val observable = messagesEventsWrapper.unattachedPhoneNumberError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Each emitted error fires the event once, while a stream error is only logged and ends
        // the subscription, so no later errors are forwarded.
        subscription.set(observable.subscribe({
            unattachedPhoneNumberError.call()
        }, {
            Timber.w(it)
        }))
    }

    override fun onCleared() {
        // The subscription is disposed before the wrapper stops.
        subscription.dispose()
        messagesEventsWrapper.stop()
        super.onCleared()
    }
}
