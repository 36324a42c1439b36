/*
 * Builds NotificationListStore through the injected MVIKotlin StoreFactory. The store starts from
 * an empty State, and its bootstrapper emits LoadFilterAction. Its executor is a
 * NotificationListExecutor built from the injected dependencies. ReducerImpl turns each Message
 * into the next State by calling the message's own reduce.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper
import ru.gardetra.sbis.notification_ui.feature.list.registry.data.NotificationOptionsRepository
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.NotificationListStore.State

/**
 * Фабрика стора [NotificationListStore], на вход которой передаётся фабрика [storeFactory]
 * и зависимости для исполнителя стора.
 */
@ExcludeFromCoverageGenerated
internal class NotificationListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: NotificationOptionsRepository,
    private val filterRepository: NotificationFilterRepository,
    private val massActionHelper: NotificationMassActionHelper,
    private val networkUtils: NetworkUtils,
) {

    /**
     * Each call asks storeFactory for a new store with fresh state. The anonymous object adds only
     * the NotificationListStore type on top of the delegated store.
     */
    fun create(): NotificationListStore =
        object : NotificationListStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "NotificationListStore",
                initialState = State(),
                bootstrapper = SimpleBootstrapper(LoadFilterAction),
                executorFactory = {
                    NotificationListExecutor(
                        repository = repository,
                        filterRepository = filterRepository,
                        massActionHelper = massActionHelper,
                        networkUtils = networkUtils,
                    )
                },
                reducer = ReducerImpl()
            ) {}

    /**
     * This is the only action the bootstrapper emits. toIntent converts it to the
     * StartFilterSubscription intent object.
     */
    object LoadFilterAction {

        fun toIntent(): Intent.StartFilterSubscription = Intent.StartFilterSubscription
    }

    /**
     * Редьюсер, применяющий сообщения [Message] к состоянию.
     */
    @ExcludeFromCoverageGenerated
    class ReducerImpl : Reducer<State, Message> {

        /**
         * The reducer has no logic of its own: each Message computes the next State from the
         * current one.
         */
        override fun State.reduce(msg: Message): State = msg.reduce(this)
    }
}
