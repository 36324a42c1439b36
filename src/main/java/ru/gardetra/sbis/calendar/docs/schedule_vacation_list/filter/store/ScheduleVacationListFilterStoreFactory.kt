/*
 * Keeps the filter selection for the vacation schedule list in an MVIKotlin store. The injected
 * values become the initial State. Intents from the filter screen reach ExecutorImpl, which turns
 * item clicks into Message values, and ReducerImpl applies each message to State. AcceptAndClose
 * does not change State; it publishes a label carrying the current selection. Violation clicks are
 * worked out against the current state before the resulting list is dispatched.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViolationType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.data.ScheduleVacationListFilterItemData
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store.ScheduleVacationListFilterStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store.ScheduleVacationListFilterStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store.ScheduleVacationListFilterStore.State
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

/** Фабрика создания стора фильтрации отпусков. */
internal class ScheduleVacationListFilterStoreFactory @Inject constructor(
    /** Фабрика стора. */
    private val storeFactory: StoreFactory,
    /** Тип отображения списка документов. */
    private val viewType: ScheduleVacationListViewType,
    /** Тип отображения сотрудников по подразделениям. */
    private val divisionType: ScheduleVacationListDivisionType,
    /** Тип отображения принятых сотрудников. */
    private val hiredType: ScheduleVacationListHiredType,
    /** Тип отображения изменений. */
    private val changesType: ScheduleVacationListChangesType,
    /** Типы отображаемых нарушений. */
    private val violationTypes: List<VSViolationType>
) {
    /** Создание стора. */
    fun create(): ScheduleVacationListFilterStore {
        // Each call builds a new store: an anonymous object that hands every Store member to the
        // instance made by storeFactory. SimpleBootstrapper is given no actions, so work starts
        // only from intents.
        return object : ScheduleVacationListFilterStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "ScheduleVacationListFilterStore",
                initialState = State(
                    viewType = viewType,
                    divisionType = divisionType,
                    hiredType = hiredType,
                    violationTypes = violationTypes,
                    changesType = changesType,
                ),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl,
            ) {}
    }

    /**
     * Results that ExecutorImpl dispatches and ReducerImpl folds into State; they are private to
     * this factory.
     */
    private sealed interface Message

    {

        /** Сообщение об изменении типа отображения списка. */
        data class ViewTypeChanged(val viewType: ScheduleVacationListViewType) : Message
        /** Сообщение об изменении типа отображения сотрудннков по подразделениям. */
        data class DivisionTypeChanged(val divisionType: ScheduleVacationListDivisionType) : Message
        /** Сообщение об изменении типа отображения принятых сотрудников. */
        data class HiredTypeChanged(val hiredType: ScheduleVacationListHiredType) : Message
        /** Сообщение об изменении типа отображения изменений. */
        data class ChangesTypeChanged(val changesType: ScheduleVacationListChangesType) : Message
        /** Сообщение об изменении типа отображаемых нарушений. */
        data class ViolationTypeChanged(val violationTypes: List<VSViolationType>) : Message
        /** Сообщение об сбросе фильтра на значения по умолчанию. */
        data object ResetFilter : Message
    }

    /**
     * Pure state transition with no side effects.
     */
    private object ReducerImpl : Reducer<State, Message> {
        /**
         * Each change message replaces exactly one field through copy, so the other selections
         * stay as they were.
         */
        override fun State.reduce(msg: Message): State {
            return when (msg) {
                is Message.ViewTypeChanged ->
                    copy(viewType = msg.viewType)

                is Message.DivisionTypeChanged ->
                    copy(divisionType = msg.divisionType)

                is Message.HiredTypeChanged ->
                    copy(hiredType = msg.hiredType)

                is Message.ChangesTypeChanged ->
                    copy(changesType = msg.changesType)

                is Message.ViolationTypeChanged ->
                    copy(violationTypes = msg.violationTypes)

                // Resets to the defaults declared on State(), not to the values this factory was
                // given, so a reset state can differ from the initial one.
                Message.ResetFilter ->
                    State()
            }
        }
    }

    /**
     * Has no implementations, because the bootstrapper emits nothing.
     */
    private sealed interface Action

    /**
     * A new executor is created for each store through the ::ExecutorImpl reference; it handles
     * every intent synchronously without launching coroutines.
     */
    private class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Message, Label>() {
        /**
         * getState is read at the time of each call, so it reflects any message already
         * dispatched.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                // Reset is forwarded straight to the reducer.
                Intent.ResetFilter ->
                    dispatch(Message.ResetFilter)

                // Sends the current selection out as a label and leaves State unchanged. No
                // dispatch happens between the getState reads, so all five fields come from the
                // same state.
                Intent.AcceptAndClose ->
                    publish(
                        Label.AcceptAndClose(
                            viewType = getState().viewType,
                            divisionType = getState().divisionType,
                            violationType = getState().violationTypes,
                            hiredType = getState().hiredType,
                            changesType = getState().changesType,
                        )
                    )

                is Intent.ProcessClickedItem -> when (val item = intent.item) {
                    is ScheduleVacationListFilterItemData.ChangesType ->
                        dispatch(Message.ChangesTypeChanged(item.changesType))

                    is ScheduleVacationListFilterItemData.DivisionType ->
                        dispatch(Message.DivisionTypeChanged(item.divisionType))

                    is ScheduleVacationListFilterItemData.HiredType ->
                        dispatch(Message.HiredTypeChanged(item.hiredType))

                    is ScheduleVacationListFilterItemData.ViewType ->
                        dispatch(Message.ViewTypeChanged(item.viewType))

                    is ScheduleVacationListFilterItemData.ViolationType -> {
                        // The violation list is rebuilt as a fresh list from the current selection
                        // and replaces the old one in a single message.
                        val selected = getState().violationTypes
                        val new = ArrayList<VSViolationType>()
                        // Every branch leaves new either empty, equal to all entries, or equal to
                        // selected with one value toggled.
                        when (item.violationType) {
                            // Acts as a switch: from an empty selection it selects every entry,
                            // and from any other selection it clears the list. For example,
                            // [NO_14_DAY_PERIOD] becomes [].
                            ScheduleVacationListViolationType.ALL ->
                                if (selected.isEmpty()) new.addAll(VSViolationType.entries)
                            // Selects every entry unless all are already selected, and in that
                            // case it clears the list. For example, [NO_14_DAY_PERIOD] becomes all
                            // entries.
                            ScheduleVacationListViolationType.WITH_VIOLATIONS ->
                                if (!selected.containsAll(VSViolationType.entries)) new.addAll(VSViolationType.entries)
                            // Toggles one value and keeps the other selected values in their
                            // order. For example, [NOT_ALL_DAYS_ALLOCATED] becomes
                            // [NOT_ALL_DAYS_ALLOCATED, NO_14_DAY_PERIOD]. A second click gives
                            // [NOT_ALL_DAYS_ALLOCATED] again.
                            ScheduleVacationListViolationType.NO_14_DAY_PERIOD -> {
                                new.addAll(selected)
                                val add = VSViolationType.NO_14_DAY_PERIOD
                                // The value is added only when it is absent, so each value appears
                                // at most once in the list.
                                if (selected.contains(add)) {
                                    new.remove(add)
                                } else {
                                    new.add(add)
                                }
                            }
                            // Same toggle as the previous branch, applied to
                            // NOT_ALL_DAYS_ALLOCATED.
                            ScheduleVacationListViolationType.NOT_ALL_DAYS_ALLOCATED -> {
                                new.addAll(selected)
                                val add = VSViolationType.NOT_ALL_DAYS_ALLOCATED
                                if (selected.contains(add)) {
                                    new.remove(add)
                                } else {
                                    new.add(add)
                                }
                            }
                            // Same toggle, applied to WITH_UNWANTED_PERIODS.
                            ScheduleVacationListViolationType.WITH_UNWANTED_PERIODS -> {
                                new.addAll(selected)
                                val add = VSViolationType.WITH_UNWANTED_PERIODS
                                if (selected.contains(add)) {
                                    new.remove(add)
                                } else {
                                    new.add(add)
                                }
                            }
                        }
                        // Dispatched even when the result equals the current list, for example
                        // when WITH_VIOLATIONS leaves an empty selection empty.
                        dispatch(Message.ViolationTypeChanged(new))
                    }
                }
            }
        }
    }
}
