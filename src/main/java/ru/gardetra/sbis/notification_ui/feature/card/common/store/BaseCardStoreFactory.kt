/*
 * Builds the card store through the MVIKotlin StoreFactory. The store starts from a State holding
 * both injected uuids, and at start its bootstrapper sends LoadDataAction to a BaseCardExecutor
 * built from the repository and error handler. ReducerImpl then lets each Message compute the next
 * State.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.common.store.BaseCardStore.State

/**
 * Qualifier for injecting the uuid of the entity whose card is opened.
 */
internal const val CONTENT_UUID = "ContentUuid"

/**
 * Qualifier for the event uuid; the bound value may be null, which leaves State.eventUuid null.
 */
internal const val EVENT_UUID = "EventUuid"

/**
 * Реализация [BaseCardStoreFactory]
 *
 * [BaseCardStoreFactory] - Фабрика для развертывания свойств для стора, отдающего данные в карточку
 *
 * Помимо разворачивания, задает все стартовые действия в едином месте
 */
@ExcludeFromCoverageGenerated
internal class BaseCardStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: CardRepository<UniversalBindingItem>,
    private val errorHandler: ErrorHandler<StubViewCase>,
    @Named(CONTENT_UUID) private val contentUuid: NotificationUUID,
    @Named(EVENT_UUID) private val eventUuid: NotificationUUID?
) {
    /**
     * Each call builds a new store. The anonymous object forwards every Store member to the store
     * from storeFactory and only adds the BaseCardStore type.
     */
    fun create(): BaseCardStore =
        object : BaseCardStore, Store<Intent, State, Label> by storeFactory.create(
            name = "BaseCardStore_$contentUuid",
            initialState = BaseCardStore.State(contentUuid, eventUuid),
            bootstrapper = SimpleBootstrapper(LoadDataAction),
            executorFactory = { BaseCardExecutor(repository, errorHandler) },
            reducer = ReducerImpl()
        ) {}

    /**
     * The action that SimpleBootstrapper dispatches when the store starts.
     */
    object LoadDataAction {
        /**
         * Maps the bootstrap action to the intent that starts the data subscription.
         */
        fun toIntent() = Intent.StartDataSubscription
    }

    @ExcludeFromCoverageGenerated
    class ReducerImpl : Reducer<State, Message> {
        /**
         * The message computes the new State from the current one, so a new Message type needs no
         * change here.
         */
        override fun State.reduce(msg: Message) = msg.reduce(this)
    }
}
