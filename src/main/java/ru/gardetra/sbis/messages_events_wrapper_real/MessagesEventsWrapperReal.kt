/*
 * Watches the message controller's data-refreshed events while started. It emits on
 * unattachedPhoneNumberError when an event for expectedMessageUuid carries the
 * unattached-phone-number error. start subscribes the callback once, stop disables that
 * subscription, and start can subscribe again after stop. Events for other ids are ignored, as are
 * all events while no id is expected.
 */
package ru.gardetra.sbis.messages_events_wrapper_real

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.messages_events_wrapper.MessagesEvents
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписка на события контроллера сообщений: сообщает об ошибке отправки ожидаемого сообщения
 * из-за того, что к аккаунту не прикреплён номер телефона.
 *
 * @param messageController поставщик контроллера сообщений.
 */
class MessagesEventsWrapperReal(
    private val messageController: DependencyProvider<MessageController>
) : MessagesEventsWrapper {

    /**
     * Volatile so that a value set on one thread is seen by the callback when it reads the field
     * on another.
     */
    @Volatile
    override var expectedMessageUuid: UUID? = null

    private val unattachedPhoneNumberErrorSubject = PublishSubject.create<Unit>()

    override val unattachedPhoneNumberError: Observable<Unit> = unattachedPhoneNumberErrorSubject

    private var subscription: Subscription? = null

    private val callback = object : DataRefreshedMessageControllerCallback() {
        override fun onEvent(params: HashMap<String, String>) {
            // Read once into a local, so the id check compares against a single value even if the
            // field changes meanwhile.
            val expectedUuid = expectedMessageUuid ?: return
            if (params[MessagesEvents.EVENT_KEY_MESSAGE_ID] == expectedUuid.toString() &&
                params[MessagesEvents.EVENT_KEY_ERROR] == MessagesEvents.EVENT_UNATTACHED_PHONE_NUMBER_ERROR
            ) {
                unattachedPhoneNumberErrorSubject.onNext(Unit)
            }
        }
    }

    override fun start() {
        // This guard stops repeated start calls from subscribing the same callback twice.
        if (subscription == null) {
            subscription = messageController.get().dataRefreshed().subscribe(callback)
        }
    }

    override fun stop() {
        subscription?.disable()
        subscription = null
    }
}
