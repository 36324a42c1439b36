/*
 * Builds the PriorityCardStore by delegating the Store members to the store returned by
 * storeFactory.create, so the anonymous object only adds the PriorityCardStore type. The store
 * name and the initial State both carry the injected event UUID, which may be null. On bootstrap,
 * SimpleBootstrapper dispatches SubscribeAction to a PriorityCardExecutor built from the event
 * manager. ReducerImpl then folds the messages the executor dispatches into State.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.PriorityNotificationEventManager
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store.PriorityCardStore.State

/**
 * Ключ для получения ID события.
 */
const val EVENT_UUID: String = "EventUuid"

/**
 * Фабрика для создания имплементации [PriorityCardStore].
 *
 * @see PriorityCardStore
 */
internal class PriorityCardStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    @Named(EVENT_UUID)
    private val eventUuid: NotificationUUID?,
    private val priorityEventManager: PriorityNotificationEventManager
) {

    /**
     * Вернуть имплементацию [PriorityCardStore].
     */
    fun create(): PriorityCardStore =
        object : PriorityCardStore, Store<Intent, State, Nothing> by storeFactory.create(
            name = "PriorityCardStore_$eventUuid",
            initialState = State(
                eventUuid = eventUuid
            ),
            bootstrapper = SimpleBootstrapper(SubscribeAction),
            executorFactory = {
                PriorityCardExecutor(priorityEventManager)
            },
            reducer = ReducerImpl()
        ) {}

    /**
     * Событие для подписки на отписку от получения событий.
     */
    object SubscribeAction {

        /**
         * Maps the action to the singleton SubscribeCancelEvent intent, so the result is the same
         * object on every call.
         */
        fun toIntent(): Intent.SubscribeCancelEvent = Intent.SubscribeCancelEvent
    }

    /**
     * Редьюсер для обработки полученных событий.
     */
    class ReducerImpl : Reducer<State, Message> {

        /**
         * The reducer holds no logic of its own: each Message computes the new State from the
         * current one.
         */
        override fun State.reduce(message: Message): State = message.reduce(this)
    }
}
