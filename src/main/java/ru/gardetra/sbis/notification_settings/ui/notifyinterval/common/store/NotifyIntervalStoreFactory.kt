/*
 * Builds the interval-settings store through MVIKotlin's StoreFactory: at start the bootstrapper
 * emits LoadDataAction, a NotifyIntervalExecutor built with the interval provider handles it and
 * intents, and ReducerImpl folds the messages it emits into a new State for the view.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store

import androidx.annotation.VisibleForTesting
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store.NotifyIntervalSettingsStore.State

/**
 * Фабрика для создания [NotifyIntervalSettingsStore]
 */
internal class NotifyIntervalStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val intervalProvider: NotifyIntervalProvider
) {

    /**
     * Создание [NotifyIntervalSettingsStore]
     */
    fun create(): NotifyIntervalSettingsStore {
        // storeFactory.create returns a plain Store, so this anonymous object delegates every
        // Store member to it in order to expose the NotifyIntervalSettingsStore type.
        return object : NotifyIntervalSettingsStore,
            Store<Intent, State, Label> by storeFactory.create(
            name = "NotifyIntervalSettingsStore",
            initialState = State(),
            bootstrapper = SimpleBootstrapper(LoadDataAction),
            executorFactory = { NotifyIntervalExecutor(intervalProvider = intervalProvider) },
            reducer = ReducerImpl()
        ) {}
    }

    @VisibleForTesting
    internal class ReducerImpl : Reducer<State, Message> {

        /**
         * Each branch returns a copy, so fields not named in the message keep their previous
         * values.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.SetInitialInterval -> {
                copy(
                    initialInterval = msg.initialInterval
                ).apply {
                    // copy is shallow, so selectDate here acts on the same picker objects the
                    // previous State holds.
                    setIntervalToPickerModels(msg.initialInterval)
                }
            }
            is Message.UpdateValues -> {
                // Hours and minutes pickers receive the same timestamp; startTime and endTime
                // later add their pickerValue back together. notifyTime may be null, and null is
                // passed straight to selectDate.
                copy(
                    notifyVariants = msg.notifyVariants,
                    needShowPickers = msg.needShowPickers,
                    startHoursLiveData = startHoursLiveData.selectDate(msg.notifyTime?.startTime),
                    startMinutesLiveData = startMinutesLiveData.selectDate(msg.notifyTime?.startTime),
                    endHoursLiveData = endHoursLiveData.selectDate(msg.notifyTime?.endTime),
                    endMinutesLiveData = endMinutesLiveData.selectDate(msg.notifyTime?.endTime)
                )
            }
            is Message.UpdateAnytimeButtonVisibility -> {
                copy(needShowAnytimeButton = msg.needShowAnytimeButton)
            }
            is Message.UpdateAcceptButtonVisibility -> {
                copy(needShowAcceptButton = msg.needShowAcceptButton)
            }
        }
    }

    /**
     * Действие загрузки данных при старте стора
     */
    object LoadDataAction {

        /**
         * Maps the bootstrap action to the LoadData intent.
         */
        fun toIntent(): Intent.LoadData = Intent.LoadData
    }
}
