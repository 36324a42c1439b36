/*
 * Assembles the settings screen. It obtains the store from the fragment and attaches the router's
 * navigator. For every view lifecycle owner the fragment emits, it adds a binder observer that
 * links the store and the view. The binder then calls the three mapping methods: toModel turns
 * state into list items, toIntent turns view events into store intents, and consume routes store
 * labels to router actions.
 */
package ru.gardetra.sbis.calendar.settings.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.settings.CalendarSettingsFragment
import ru.gardetra.sbis.calendar.settings.data.CalendarSettingsItem
import ru.gardetra.sbis.calendar.settings.store.CalendarSettingsStore
import ru.gardetra.sbis.calendar.settings.store.CalendarSettingsStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

internal class CalendarSettingsController
@AssistedInject
constructor(
    @Assisted private val fragment: CalendarSettingsFragment,
    viewFactory: (View) -> CalendarSettingsView,
    private val storeFactory: CalendarSettingsStoreFactory,
    private val router: CalendarSettingsMviRouter
) {

    internal val store = fragment.provideStore { storeFactory.create(it) }

    // The view lifecycle owner LiveData emits null once the view is destroyed, and the safe calls
    // skip that case. A binder observer is therefore added only for a live view lifecycle, using
    // CREATE_DESTROY mode.
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Binder is attached anew for every view lifecycle of the fragment
        fragment.getViewLifecycleOwnerLiveData().observeForever(Observer<LifecycleOwner?> { owner ->
            owner?.lifecycle?.addObserver(
                CalendarSettingsBinderObserver(
                    viewFactory = viewFactory,
                    fragment = fragment,
                    mode = BinderLifecycleMode.CREATE_DESTROY,
                    controller = this
                )
            )
        })
    }

    // Each label leads to exactly one router call, and SetFragmentResult passes its chosen display
    // type on.
    internal fun consume(label: CalendarSettingsStore.Label) {
        when (label) {
            CalendarSettingsStore.Label.CloseWindow -> router.closeWindow()
            is CalendarSettingsStore.Label.SetFragmentResult -> router.setFragmentResult(label.displayType)
            CalendarSettingsStore.Label.ShowCalendarsNotSelectedError -> router.showCalendarsNotSelectedError()
        }
    }

    // A calendar click becomes a selection change keyed by both the calendar's uuid and its type.
    internal fun toIntent(event: CalendarSettingsView.Event) = when (event) {
        is CalendarSettingsView.Event.DisplayTypeClicked -> {
            CalendarSettingsStore.Intent.ChangeSelectedDisplayType(event.displayType)
        }
        is CalendarSettingsView.Event.CalendarClicked -> {
            CalendarSettingsStore.Intent.ChangeCalendarSelection(event.calendar.uuid, event.calendar.type)
        }
        CalendarSettingsView.Event.AcceptButtonClicked -> {
            CalendarSettingsStore.Intent.AcceptChanges
        }
    }

    // The list starts with one item per DisplayType entry, in declaration order, and only the
    // entry equal to selectedDisplayType is flagged. It then holds one item per calendar, in state
    // order.
    internal fun toModel(state: CalendarSettingsStore.State) = CalendarSettingsView.Model(
        buildList {
            addAll(
                DisplayType.entries.map { type ->
                    CalendarSettingsItem.SettingsDisplayType(
                        type,
                        type == state.selectedDisplayType
                    )
                }
            )
            addAll(
                state.calendars.map { calendar ->
                    CalendarSettingsItem.SettingsCalendar(
                        calendar,
                        calendar.uuid in state.selectedCalendars.map { it.first }
                    )
                }
            )
        }
    )
}
