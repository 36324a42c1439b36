/*
 * Builds the notification types store through the injected StoreFactory. The injected types become
 * the initial State as Long values, the bootstrapper sends LoadStateAction when the store starts,
 * and every executor the store creates gets the repository.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository
import ru.gardetra.sbis.notification_ui.feature.list.types.store.NotificationTypesStore.State

@ExcludeFromCoverageGenerated
internal class NotificationTypesStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: NotificationTypesSettingsRepository,
    private val types: Set<@JvmWildcard NotificationType>,
) {
    /**
     * SimpleBootstrapper dispatches this action on start, and toIntent maps it to
     * Intent.LoadInitialState.
     */
    object LoadStateAction {
        fun toIntent() = Intent.LoadInitialState
    }

    /**
     * Each type's value goes through toLong, and equal results collapse into one entry.
     */
    private fun toLongSet(set: Set<NotificationType>) = set.mapTo(HashSet(set.size)) { it.value.toLong() }

    fun create(): NotificationTypesStore =
        object : NotificationTypesStore, Store<Intent, State, Any> by storeFactory.create(
            name = "NotificationTypesStore",
            initialState = State(toLongSet(types)),
            bootstrapper = SimpleBootstrapper(
                LoadStateAction
            ),
            executorFactory = {
                NotificationTypesExecutor(
                    repository = repository,
                )
            },
            reducer = ReducerImpl()
        ) {}

    @ExcludeFromCoverageGenerated
    class ReducerImpl : Reducer<State, Message> {
        /**
         * Each Message applies itself to the current state.
         */
        override fun State.reduce(msg: Message): State = msg.reduce(this)
    }
}
