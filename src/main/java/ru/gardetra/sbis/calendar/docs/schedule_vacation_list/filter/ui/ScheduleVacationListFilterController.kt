/*
 * Connects the vacation-schedule filter screen's view to its MVI store and router. Each time the
 * fragment's view is created, the controller binds three streams. Store states are mapped to a
 * view model, view events are mapped to store intents, and the store's AcceptAndClose label goes
 * to the router. The view model carries a full list of filter rows rebuilt from state on every
 * emission: view types, optional changes types, division types, violation types, then hired types.
 * Bindings follow the view lifecycle from create to destroy, while the store is obtained once per
 * controller.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ScheduleVacationListFilterFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.data.ScheduleVacationListFilterItemData
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store.ScheduleVacationListFilterStore
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store.ScheduleVacationListFilterStoreFactory
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

/**
 * The fragment comes from assisted injection and the rest from the graph; withChanges decides
 * whether the changes-type rows are added to the filter list.
 */
internal class ScheduleVacationListFilterController @AssistedInject constructor(
    @Assisted private val fragment: ScheduleVacationListFilterFragment,
    viewFactory: (View) -> ScheduleVacationListFilterView,
    private val storeFactory: ScheduleVacationListFilterStoreFactory,
    private val router: ScheduleVacationListFilterRouter,
    private val withChanges: Boolean
) {

    /**
     * The store is looked up through provideStore by its class, and storeFactory.create is only
     * reached through this lambda, so its lifetime is set by provideStore and not by the view
     * lifecycle.
     */
    private val store = fragment.provideStore(ScheduleVacationListFilterStore::class) {
        storeFactory.create()
    }

    init {
        // The navigator is attached in init, before any view binding exists, so an AcceptAndClose
        // label can always be routed once bindings start.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Binds the view to the store each time the fragment's view is created.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner: LifecycleOwner? ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // Adding an observer to a lifecycle replays the events up to its current state, so
                // ON_CREATE reaches this observer once per view instance, and a recreated view
                // gets its own new bindings.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView is safe at this point because a view lifecycle owner is only
                        // published while the fragment has a view.
                        val view = viewFactory(fragment.requireView())

                        // CREATE_DESTROY starts the binder on the view's ON_CREATE and stops it on
                        // ON_DESTROY, so no emission reaches a destroyed view.
                        bind {
                            // Every state emission rebuilds the whole model, including a fresh
                            // filter list from createFilterList.
                            store.states.map { toModel(it) } bindTo view
                            view.events.map { toIntent(it) } bindTo store
                            // Labels are not sent to the view; the only label handled passes the
                            // chosen filter values to the router, which performs the close.
                            store.labels bindTo { label ->
                                when (label) {
                                    is ScheduleVacationListFilterStore.Label.AcceptAndClose -> router.acceptAndClose(
                                        label.viewType,
                                        label.divisionType,
                                        label.violationType,
                                        label.hiredType,
                                        label.changesType
                                    )
                                }
                            }
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself from the dead view lifecycle, so it is not
                        // kept for a view that will not come back.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * The when has no else branch, so adding a view Event forces a matching intent here.
     */
    private fun toIntent(event: ScheduleVacationListFilterView.Event): ScheduleVacationListFilterStore.Intent =
        when (event) {
            is ScheduleVacationListFilterView.Event.FilterItemClicked -> ScheduleVacationListFilterStore.Intent.ProcessClickedItem(
                event.item
            )
            ScheduleVacationListFilterView.Event.AcceptClicked -> ScheduleVacationListFilterStore.Intent.AcceptAndClose
            ScheduleVacationListFilterView.Event.ResetClicked -> ScheduleVacationListFilterStore.Intent.ResetFilter
        }

    /**
     * The reset button shows only when the state differs from a default-constructed State by its
     * equals; for example, a state equal to State() hides it, and any changed field shows it.
     */
    private fun toModel(state: ScheduleVacationListFilterStore.State): ScheduleVacationListFilterView.Model =
        ScheduleVacationListFilterView.Model(
            viewType = state.viewType,
            divisionType = state.divisionType,
            hiredType = state.hiredType,
            changesType = state.changesType,
            filterItemsList = createFilterList(state),
            isVisibleResetBtn = state != ScheduleVacationListFilterStore.State()
        )

    /**
     * Builds the five violation rows. For example, with violationTypes = {NO_14_DAY_PERIOD}, All
     * is unchecked, WithViolations is UNDEFINED, No14DaysPeriod is checked, and the other two rows
     * are unchecked.
     */
    private fun buildViolationList(state: ScheduleVacationListFilterStore.State): List<ScheduleVacationListFilterItemData.ViolationType> {
        // The item is referenced, not constructed, and apply sets its checkedType in place on each
        // call; All is checked only when no violation type is selected.
        val allViolationItems = ScheduleVacationListFilterItemData.ViolationType.All.apply {
            checkedType = if (state.violationTypes.isEmpty()) SbisCheckboxValue.CHECKED else SbisCheckboxValue.UNCHECKED
        }

        val withViolationsItem = ScheduleVacationListFilterItemData.ViolationType.WithViolations.apply {
            // WithViolations works as a tri-state parent. It is CHECKED when every VSViolationType
            // entry is selected, UNDEFINED when only some are, and UNCHECKED when none is.
            checkedType = when {
                state.violationTypes.containsAll(VSViolationType.entries) -> SbisCheckboxValue.CHECKED
                state.violationTypes.any { it in VSViolationType.entries } -> SbisCheckboxValue.UNDEFINED
                else -> SbisCheckboxValue.UNCHECKED
            }
        }

        val notAllDaysAllocatedItem = ScheduleVacationListFilterItemData.ViolationType.NotAllDaysAllocated.apply {
            checkedType = violationCheckBoxValue(state, VSViolationType.NOT_ALL_DAYS_ALLOCATED)
        }

        val on14DaysPeriodItem = ScheduleVacationListFilterItemData.ViolationType.No14DaysPeriod.apply {
            checkedType = violationCheckBoxValue(state, VSViolationType.NO_14_DAY_PERIOD)
        }

        val withUnwantedPeriodsItem = ScheduleVacationListFilterItemData.ViolationType.WithUnwantedPeriods.apply {
            checkedType = violationCheckBoxValue(state, VSViolationType.WITH_UNWANTED_PERIODS)
        }

        return listOf(
            allViolationItems,
            withViolationsItem,
            notAllDaysAllocatedItem,
            on14DaysPeriodItem,
            withUnwantedPeriodsItem
        )
    }

    /**
     * Single-type rows are CHECKED exactly when their type is in the selected set, so several rows
     * may be checked together.
     */
    private fun violationCheckBoxValue(
        state: ScheduleVacationListFilterStore.State,
        type: VSViolationType
    ) = if (state.violationTypes.contains(type)) SbisCheckboxValue.CHECKED else SbisCheckboxValue.UNCHECKED

    /**
     * Row order is fixed here and is the order the view receives. With withChanges false, the list
     * runs 2 view rows, 3 division rows, 5 violation rows and 2 hired rows, 12 in all; with
     * withChanges true, the 2 changes rows follow the view rows.
     */
    private fun createFilterList(state: ScheduleVacationListFilterStore.State): List<ScheduleVacationListFilterItemData> {
        return buildList {
            val supportedViewTypes = listOf(
                ScheduleVacationListFilterItemData.ViewType.Grid.apply {
                    checkedType = checkBoxValue(state.viewType, ScheduleVacationListViewType.GRID)
                },
                ScheduleVacationListFilterItemData.ViewType.List.apply {
                    checkedType = checkBoxValue(state.viewType, ScheduleVacationListViewType.LIST)
                }
            )
            addAll(supportedViewTypes)
            if (withChanges) {
                addAll(
                    listOf(
                        ScheduleVacationListFilterItemData.ChangesType.All.apply {
                            checkedType = checkBoxValue(state.changesType, ScheduleVacationListChangesType.ALL)
                        },
                        ScheduleVacationListFilterItemData.ChangesType.CHANGES.apply {
                            checkedType = checkBoxValue(state.changesType, ScheduleVacationListChangesType.WITH_CHANGES)
                        }
                    )
                )
            }
            val supportedDivisionTypes = listOf(
                ScheduleVacationListFilterItemData.DivisionType.All.apply {
                    checkedType = checkBoxValue(state.divisionType, ScheduleVacationListDivisionType.ALL)
                },
                ScheduleVacationListFilterItemData.DivisionType.My.apply {
                    // This is the same equality test that checkBoxValue performs, written inline.
                    checkedType = if (state.divisionType == ScheduleVacationListDivisionType.MY)
                        SbisCheckboxValue.CHECKED
                    else
                        SbisCheckboxValue.UNCHECKED
                },
                ScheduleVacationListFilterItemData.DivisionType.MyDivision.apply {
                    checkedType = checkBoxValue(state.divisionType, ScheduleVacationListDivisionType.MY_DIVISION)
                }
            )
            addAll(supportedDivisionTypes)
            addAll(buildViolationList(state))
            val supportedHiredTypes = listOf(
                ScheduleVacationListFilterItemData.HiredType.Working.apply {
                    checkedType = checkBoxValue(state.hiredType, ScheduleVacationListHiredType.WORKING)
                },
                ScheduleVacationListFilterItemData.HiredType.All.apply {
                    checkedType = checkBoxValue(state.hiredType, ScheduleVacationListHiredType.ALL)
                }
            )
            addAll(supportedHiredTypes)
        }
    }

    /**
     * The two type parameters are unrelated, so the compiler does not check that model and data
     * have the same type; comparing values of different types always yields UNCHECKED.
     */
    private fun <TypeModel, TypeData> checkBoxValue(model: TypeModel, data: TypeData): SbisCheckboxValue =
        if (model == data) SbisCheckboxValue.CHECKED else SbisCheckboxValue.UNCHECKED
}
