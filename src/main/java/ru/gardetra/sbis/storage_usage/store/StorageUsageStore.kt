/*
 * Defines the MVI store for the storage usage screen. The UI sends Intents, and at startup the
 * bootstrapper sends one Initialize Action; the executor handles both. The executor emits
 * Messages, which the reducer folds into State, and publishes one-off Labels. The Factory restores
 * State from a StateKeeper, then builds the store and registers it for saving, in that order.
 */
package ru.gardetra.sbis.storage_usage.store

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.app_settings.storage.generated.DeviceStorageLimitInfo
import ru.gardetra.sbis.app_settings.storage.generated.DeviceStorageLimitItem
import ru.gardetra.sbis.app_settings.storage.generated.OperationType
import ru.gardetra.sbis.app_settings.storage.generated.StorageSettingsScreenPresenter
import ru.gardetra.sbis.app_settings.storage.generated.StorageUsageStat
import ru.gardetra.sbis.app_settings.storage.generated.ThrobberState
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.storage_usage.baseStoreFactory

internal interface StorageUsageStore : Store<StorageUsageStore.Intent, StorageUsageStore.State, StorageUsageStore.Label> {

    sealed interface Intent {
        data object StartClear : Intent

        data object StopClear : Intent

        data object RequireClear : Intent

        data class ApplyUserLimit(val item: DeviceStorageLimitItem) : Intent

        data class ApplyStatisticItemsSelect(val selectMap: Map<String, Boolean>) : Intent
    }


    /**
     * Parcelable so the StateKeeper can save and restore it. The default throbber is CALCULATING
     * and VISIBLE, so a fresh store starts in the calculating state.
     */
    @Parcelize
    data class State(
        val data: StorageUsageData = StorageUsageData(),
        val throbber: StorageUsageThrobber = StorageUsageThrobber(
            OperationType.CALCULATING,
            ThrobberState.VISIBLE
        ),
        val error: Exception? = null,
    ) : Parcelable


    /**
     * One-off events for the UI. They are not kept in State, so they are not restored after
     * recreation.
     */
    sealed interface Label {
        data object HideClearProcess : Label
        data object ShowClearProcess : Label
        data class ShowClearConfirmation(val clearedCacheSize: Float) : Label
    }

    /**
     * Changes the executor hands to StorageUsageReducer.
     */
    sealed interface Message {
        data class ThrobberChanged(val throbber: StorageUsageThrobber) : Message
        data class SelectedStatisticItemIdsChanged(val ids: Set<String>) : Message
        data class DeviceStorageLimitChanged(val limitInfo: DeviceStorageLimitInfo) : Message
        data class StatisticChanged(val statistic: StorageUsageStat) : Message
    }

    /**
     * Initialize is dispatched once, by SimpleBootstrapper, when the store starts.
     */
    sealed interface Action {
        data object Initialize : Action
    }

    class Factory(
        private val baseStoreFactory: StoreFactory = baseStoreFactory(),
        private val controllerProvider: DependencyProvider<StorageSettingsScreenPresenter>,
    ) {
        fun create(stateKeeper: StateKeeper): StorageUsageStore {
            // The same key is used to consume and to register, so the two calls must stay in step.
            val stateKey = State::class.toString()
            // consume returns null when nothing was saved, and then the defaults apply.
            val state = stateKeeper.consume(stateKey, State::class) ?: State()

            // Every Store member is delegated to the store built by baseStoreFactory.
            return object : StorageUsageStore,
                Store<Intent, State, Label> by baseStoreFactory.create(
                    name = "StorageUsageStore",
                    initialState = state,
                    bootstrapper = SimpleBootstrapper(Action.Initialize),
                    executorFactory = { StorageUsageExecutor(controllerProvider) },
                    reducer = StorageUsageReducer()
                ) {
            }.also { store -> stateKeeper.register(stateKey) { store.state } }//Сохранение стейта сторы при наступлении события
        }
    }
}
