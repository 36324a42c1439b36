/*
 * Wires a fragment's work schedule screen to its MVIKotlin store and router. On construction it
 * gives the router a lifecycle-bound navigator. Then, for each view lifecycle the fragment
 * creates, it builds the view from the fragment's root view and binds three streams: store states
 * to view models, view events to store intents, and store labels to router calls. A catalog filter
 * result subscription is also made per view and feeds ChangeFilter intents back into the same
 * store.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui

import android.view.View
import androidx.fragment.app.Fragment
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleFilter
import ru.gardetra.sbis.calendar.working_schedule.filter.subscribeToCatalogFilterResult
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent.ChangeCalendarMode
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent.ChangeFilter
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent.ClickCellYearMoth
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent.ClickHeaderDate
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent.LongClickCell
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent.PathFolder
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent.SearchTextChanged
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent.SetChangeDate
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent.ShowEmployeeActivity
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent.ShowEmployeeCard
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent.ShowFilter
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStoreFactory
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleView.Event
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleView.Model
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Компонент, который настраивает отображение и роутинг графика работы.
 */
internal class WorkScheduleController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: (View) -> WorkScheduleView,
    private val storeFactory: WorkScheduleStoreFactory,
    private val router: WorkScheduleRouter,
) {

    /**
     * The store comes from the fragment through provideStore, keyed by the WorkScheduleStore
     * class; the factory only builds it from the keeper that provideStore passes in.
     */
    private val store: WorkScheduleStore = fragment.provideStore(WorkScheduleStore::class) { keeper ->
        storeFactory.create(keeper)
    }

    init {
        // This runs before any binding exists, so the router already has a navigator when the
        // first label reaches consume.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // The live data emits a new owner for each view the fragment creates and null once that
        // view is gone, so each new view gets its own observer and bindings, and null is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever created@{ owner ->
            if (owner == null) return@created

            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event,
                ) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // ON_CREATE of the view lifecycle means the fragment's view already
                            // exists, so requireView does not throw here.
                            val view = viewFactory(fragment.requireView())

                            // Main.immediate keeps emissions on the main thread without an extra
                            // dispatch when already there. CREATE_DESTROY keeps the bindings
                            // active from this create to the matching destroy of the same view
                            // lifecycle.
                            bind(Dispatchers.Main.immediate) {
                                // This runs while the binder is built, so the filter result
                                // subscription is made again for each new view.
                                fragmentSubscribe()

                                store.states.map { state -> state.toModel() } bindTo view
                                view.events.map { viewEvent -> viewEvent.toIntent() } bindTo store
                                store.labels bindTo { label -> consume(label) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // The observer removes itself, so a finished view lifecycle keeps no
                        // reference to it.
                        Lifecycle.Event.ON_DESTROY -> {
                            source.lifecycle.removeObserver(this)
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    private fun fragmentSubscribe() {
        fragment.subscribeToCatalogFilterResult { listItems, listFilterType ->
            store.accept(ChangeFilter(listItems, listFilterType))
        }
    }

    /**
     * Labels are one-shot commands, and each kind is passed with its fields to the matching router
     * call.
     */
    private fun consume(label: WorkScheduleStore.Label) {
        when (label) {
            is WorkScheduleStore.Label.ShowFilter -> router.showFilter(label.listItems, label.listFilterDepartmentType)
            is WorkScheduleStore.Label.ShowEmployeeActivity -> router.showEmployeeActivity(label.personUuid, label.date)
            is WorkScheduleStore.Label.ShowEmployeeCard -> router.showEmployeeCard(label.personUuid, label.date)
            is WorkScheduleStore.Label.OpenDocument -> router.openDocument(label.event)
            is WorkScheduleStore.Label.ShowCreateEvent -> router.showCreateEvent(label.date, label.personUuid)
        }
    }

    /**
     * The when is an expression without an else branch, so each new Event kind needs its own case
     * here; the events carry their data straight into the intent.
     */
    private fun Event.toIntent(): Intent =
        when (this) {
            is Event.OnClickEmployee -> ShowEmployeeCard(personUuid)
            is Event.OnClickShiftEmployee -> ShowEmployeeActivity(personUuid)
            is Event.OnLongClickCell -> LongClickCell(data)
            // This event has no data, so it is matched by value and mapped to the ShowFilter
            // intent object.
            Event.OnFiltersTap -> ShowFilter
            is Event.OnChangeCalendarMode -> ChangeCalendarMode(openingViewType)
            is Event.OnChangeCurrentDate -> SetChangeDate(firstVisibleDate, lastVisibleDate)
            is Event.OnClickCell -> ClickCellYearMoth(data)
            is Event.OnSearchTextChanged -> SearchTextChanged(value)
            is Event.OnSetPathFolder -> PathFolder(path)
            is Event.OnClickHeaderDate -> ClickHeaderDate(date)
        }

    /**
     * Null store values are filled with defaults: a missing filter becomes an empty
     * HWorkingScheduleFilter paired with clearCurrentData, and its search text becomes "". Exactly
     * one of the day legend and the year-month header is visible: DAY mode shows the legend, and
     * any other mode shows the header.
     */
    private fun WorkScheduleStore.State.toModel(): Model =
        Model(
            days = days,
            filter = (filter ?: HWorkingScheduleFilter()) to clearCurrentData,
            filterSearchText = filter?.search ?: "",
            folderTitle = folderTitle ?: "",
            // Отсутствующий заголовок папки считается пустым
            isVisibleFolder = !folderTitle.isNullOrEmpty(),
            isVisibleDayLegend = openingViewType == OpeningViewType.DAY,
            isVisibleHeaderYearMonth = openingViewType != OpeningViewType.DAY,
            openingViewType = openingViewType to firstVisibleDate,
        )
}
