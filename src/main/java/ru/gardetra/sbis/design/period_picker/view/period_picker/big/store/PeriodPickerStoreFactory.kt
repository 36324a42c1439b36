/*
 * Builds the MVIKotlin store of the large picker, which holds the mode (months or years) and the
 * current selection. Intents go to the executor, which reads the state and dispatches messages to
 * the reducer. It also publishes labels for the UI: navigation between modes, a validation error,
 * and closing with a range. The state is taken from the StateKeeper if one was saved, and it is
 * registered back for the next save.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Calendar
import javax.inject.Inject
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore.Intent
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore.Label
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore.State
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Фабрика стора большого календаря: режим (месяцы или годы), выбранный период и закрытие с результатом.
 */
internal class PeriodPickerStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val model: BigPickerTransferModel
) {

    /** Создать стор, сохраняющий состояние в [stateKeeper]. */
    fun create(stateKeeper: StateKeeper): PeriodPickerStore {
        // The same key is used for consume and register, so saved state is found again.
        val key = State::class.toString()
        // If the keeper has no saved state, a new State is built from the injected transfer model.
        return object : PeriodPickerStore, Store<Intent, State, Label> by storeFactory.create(
            name = "PeriodPickerStore",
            initialState = stateKeeper.consume(key, State::class) ?: State(model),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl
        ) {}.also { store -> stateKeeper.register(key) { store.state } }
    }

    /**
     * Internal changes applied by the reducer; they are never seen outside this factory.
     */
    private sealed interface Message {
        data class ModeChanged(val mode: SbisPeriodPickerMode) : Message
        data class SelectionChanged(val start: Calendar?, val end: Calendar?) : Message
    }

    private class ExecutorImpl : CoroutineExecutor<Intent, Nothing, State, Message, Label>() {

        override fun executeIntent(intent: Intent, getState: () -> State) {
            val state = getState()
            // The user's selection takes priority over the preset period, so an untouched picker
            // still navigates and closes with the preset.
            val start = state.startSelectionPeriod ?: state.startPresetPeriod
            val end = state.endSelectionPeriod ?: state.endPresetPeriod
            when (intent) {
                is Intent.OpenMonth -> {
                    dispatch(Message.ModeChanged(SbisPeriodPickerMode.MONTH))
                    publish(Label.NavigateToMonthMode(start, end, intent.date))
                }
                is Intent.ClosePeriodPicker -> {
                    val rangeStart = intent.startInputDate ?: start
                    // The end falls back to the selection end and then to the start. For example,
                    // an input start of 10 March with no end and no selection gives 10 March to 10
                    // March.
                    val rangeEnd = intent.endInputDate ?: end ?: rangeStart
                    // A reversed range publishes a validation error and does not close. If either
                    // bound is null, the picker closes with the range as it is.
                    if (rangeStart != null && rangeEnd != null && rangeEnd.before(rangeStart)) {
                        publish(Label.UpdateValidationStatus(ValidationStatus.Error()))
                    } else {
                        publish(Label.ClosePeriodPicker(SbisPeriodPickerRange(rangeStart, rangeEnd)))
                    }
                }
                Intent.SwitchMode -> {
                    // The new mode is derived from the current one, and the navigation label is
                    // chosen by whether it is YEAR.
                    val newMode = SbisPeriodPickerMode.getOppositeMode(state.model.mode)
                    dispatch(Message.ModeChanged(newMode))
                    publish(
                        if (newMode == SbisPeriodPickerMode.YEAR) Label.NavigateToYearMode(start, end)
                        else Label.NavigateToMonthMode(start, end)
                    )
                }
                Intent.UpdateScrollToCurrentDay -> publish(Label.UpdateScrollToCurrentDay)
                is Intent.UpdateSelection -> {
                    // Dispatch comes before publish, so the state already holds the new selection
                    // when the label is handled.
                    dispatch(Message.SelectionChanged(intent.startPeriod, intent.endPeriod))
                    publish(Label.UpdateSelection(intent.tag))
                }
            }
        }
    }

    private object ReducerImpl : Reducer<State, Message> {
        /**
         * A mode change replaces only the mode inside the nested model; a selection change
         * replaces both bounds, including with nulls.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.ModeChanged -> copy(model = model.copy(mode = msg.mode))
            is Message.SelectionChanged -> copy(startSelectionPeriod = msg.start, endSelectionPeriod = msg.end)
        }
    }
}
