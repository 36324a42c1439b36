/*
 * Builds an MVIKotlin store whose executor turns each intent into a label and dispatches no
 * results, so its EmptyState never carries data. create restores the state from a StateKeeper and
 * registers it for saving, with both steps using the same key built from the EmptyState class
 * name. BadgeClicked becomes RouteToBadgesList and OnBadgeAvailable becomes
 * SendBadgeAvailableFlag.
 */
package ru.gardetra.sbis.person_card.features.actual_badges.store

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.parcelize.Parcelize

/**
 * Фабрика стора списка бейджей
 *
 * @property storeFactory фабрика хранилища
 *
 */
internal class BadgesStoreFactory(private val storeFactory: StoreFactory) {

    /**
     * consume returns the state saved earlier under the key, or null, in which case a new
     * EmptyState is used. With autoInit true, the store initializes as soon as it is created.
     */
    fun create(stateKeeper: StateKeeper): BadgesStore =
        object : BadgesStore,
            Store<BadgesStore.Intent, EmptyState, BadgesStore.Label> by storeFactory.create(
                name = STORE_NAME,
                autoInit = true,
                initialState = stateKeeper.consume(EmptyState::class.toString(), EmptyState::class)
                    ?: EmptyState(),
                executorFactory = {
                    ExecutorImpl()
                },
                reducer = ReducerImpl(),
                bootstrapper = null
            ) {}.also { store ->
            stateKeeper.register(EmptyState::class.toString()) { store.state }
        }

    class ExecutorImpl :
        CoroutineExecutor<BadgesStore.Intent, Unit, EmptyState, Unit, BadgesStore.Label>() {

        /**
         * The label carries the intent's value unchanged.
         */
        override fun executeIntent(intent: BadgesStore.Intent, getState: () -> EmptyState) {
            when (intent) {
                is BadgesStore.Intent.BadgeClicked -> {
                    publish(BadgesStore.Label.RouteToBadgesList(intent.args))
                }
                is BadgesStore.Intent.OnBadgeAvailable -> {
                    publish(BadgesStore.Label.SendBadgeAvailableFlag(intent.isAvailable))
                }
            }
        }
    }

    class ReducerImpl : Reducer<EmptyState, Unit> {
        /**
         * Whatever result arrives, the state becomes a new EmptyState.
         */
        override fun EmptyState.reduce(result: Unit): EmptyState = EmptyState()
    }

    /**
     * Parcelable is what lets the StateKeeper save and restore this state.
     */
    @Parcelize
    class EmptyState : Parcelable

    private companion object {
        /** Уникальное имя хранилища */
        @Deprecated("Use BadgesStore", replaceWith = ReplaceWith("create(stateKeeper)"))
        const val STORE_NAME = "BADGES_STORE"
    }
}
