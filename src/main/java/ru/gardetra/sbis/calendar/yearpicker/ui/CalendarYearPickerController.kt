/*
 * Connects the year picker's store to a view that is rebuilt for each view lifecycle of the
 * fragment. The controller gets the store once. It then watches the fragment's view lifecycle
 * owners and, on each owner's ON_CREATE, wraps the fragment's view. Store states go to that view
 * as models, and view events go back to the store as intents, until that lifecycle is destroyed.
 */
package ru.gardetra.sbis.calendar.yearpicker.ui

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
import ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerFragment
import ru.gardetra.sbis.calendar.yearpicker.store.CalendarYearPickerStore
import ru.gardetra.sbis.calendar.yearpicker.store.CalendarYearPickerStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер, связывающий слои MVI воедино.
 */
internal class CalendarYearPickerController @AssistedInject constructor(
    @Assisted private val fragment: CalendarYearPickerFragment,
    viewFactory: (View) -> CalendarYearPickerView,
    private val storeFactory: CalendarYearPickerStoreFactory
) {

    /**
     * Obtained once per controller through provideStore, keyed by the fragment and the store
     * class, with storeFactory.create() passed as the builder.
     */
    internal val store = provideStore(fragment, CalendarYearPickerStore::class) { storeFactory.create() }

    init {
        fragment.viewLifecycleOwnerLiveData.observeForever { viewOwner ->
            viewOwner ?: return@observeForever
            viewOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView is called only at the owner's ON_CREATE, when the
                            // fragment's view exists, and each view lifecycle gets a fresh view
                            // wrapper.
                            val view = viewFactory(fragment.requireView())
                            // CREATE_DESTROY starts this binding now and stops it at ON_DESTROY of
                            // the same view lifecycle, so no models reach a destroyed view.
                            bind {
                                store.states.map(::toModel) bindTo view
                                view.events.map(::toIntent) bindTo store
                                // Labels are collected with an empty handler, so any label the
                                // store publishes is dropped here.
                                store.labels bindTo {}
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing the observer at destroy leaves nothing attached to a dead
                            // lifecycle; the next view owner gets its own observer.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> {}
                    }

                }

            })
        }
    }

    /**
     * Each view event maps to exactly one store intent, and MonthLoadChanged becomes
     * LoadPickedData carrying both month and pickerLifeData.
     */
    private fun toIntent(event: CalendarYearPickerView.Event) = when (event) {
        is CalendarYearPickerView.Event.EnabledPicker -> CalendarYearPickerStore.Intent.EnabledPicker(event.isEnabled)
        is CalendarYearPickerView.Event.IntervalSelectDatesClick -> CalendarYearPickerStore.Intent.IntervalSelectedDates(event.selectDate)
        is CalendarYearPickerView.Event.ScrollToDate -> CalendarYearPickerStore.Intent.ScrollToDate(event.date)
        is CalendarYearPickerView.Event.SetMarker -> CalendarYearPickerStore.Intent.SetMarker(event.marker)
        // OnPause and OnResume are compared by equality rather than by type.
        CalendarYearPickerView.Event.OnPause -> CalendarYearPickerStore.Intent.OnPause
        CalendarYearPickerView.Event.OnResume -> CalendarYearPickerStore.Intent.OnResume
        is CalendarYearPickerView.Event.MonthLoadChanged -> CalendarYearPickerStore.Intent.LoadPickedData(event.month,
            event.pickerLifeData)
    }

    /**
     * Copies each state field into the model field of the same name without computing anything.
     */
    private fun toModel(state: CalendarYearPickerStore.State): CalendarYearPickerView.Model = CalendarYearPickerView.Model(
        month = state.month,
        monthColoringData = state.monthColoringData,
        intervalSelectDate = state.intervalSelectDate,
        scrollToDate = state.scrollToDate,
        marker = state.marker,
        isEnabled = state.isEnabled,
        initFirstDate = state.initFirstDate,
        useHolidayVacation = state.useHolidayVacation,
        addUnwanted = state.addUnwanted,
    )
}
