/*
 * Binds a notify-interval screen model onto its view binding through MVIKotlin diff rules, so each
 * view part is updated per slice of the model. diffCommands returns a DiffBuilder block that sends
 * the header to a caller callback, intervals to the chips view, a flag to selector visibility and
 * four time view models to the hour and minute pickers. Null slices are skipped, and each picker's
 * view model gets a callback dispatching NotifyTimeChanged.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalContentBinding
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyIntervalTimeViewModel

/**
 * Passed as the last argument of init to all four cylinder pickers.
 */
private const val MINUTES_STEP = 1

internal fun NotificationSettingsNotifyIntervalContentBinding.diffCommands(
    chipsView: SbisChipsView,
    eventsDispatcher: ViewEventsDispatcher<NotifyIntervalView.Model, NotifyIntervalView.Event>,
    updateHeader: (NotifyIntervalView.HeaderState) -> Unit
) : DiffBuilder<NotifyIntervalView.Model>.() -> Unit {
    // The returned lambda only registers rules; views change when the builder applies models to
    // it.
    return {
        diff(
            get = NotifyIntervalView.Model::headerState,
            set = updateHeader
        )

        diff(
            get = NotifyIntervalView.Model::intervals,
            set = chipsView::update
        )

        diff(
            get = NotifyIntervalView.Model::needShowPickers,
            set = { notifyIntervalSelector.selectorContainer.isVisible = it }
        )

        // Each picker rule gets the dispatcher so the bound view model reports its edits as
        // NotifyTimeChanged.
        diff(
            get = NotifyIntervalView.Model::startHoursLiveData,
            set = { notifyIntervalSelector.startHoursPicker.update(it, eventsDispatcher) }
        )

        diff(
            get = NotifyIntervalView.Model::startMinutesLiveData,
            set = { notifyIntervalSelector.startMinutesPicker.update(it, eventsDispatcher) }
        )

        diff(
            get = NotifyIntervalView.Model::endHoursLiveData,
            set = { notifyIntervalSelector.endHoursPicker.update(it, eventsDispatcher) }
        )

        diff(
            get = NotifyIntervalView.Model::endMinutesLiveData,
            set = { notifyIntervalSelector.endMinutePicker.update(it, eventsDispatcher) }
        )
    }
}

/**
 * Runs action only on a non-null receiver; a null value leaves the view as it was.
 */
private fun <T : Any> T?.handleIfPropertyNotEmpty(action: (T) -> Unit) {
    this?.let(action)
}

private fun NotifyIntervalTimeViewModel.setEventDispatcher(
    eventsDispatcher: ViewEventsDispatcher<NotifyIntervalView.Model, NotifyIntervalView.Event>
) {
    // Assigning replaces any earlier callback, so rebinding never stacks dispatches.
    this.onDateChangedCallback = {
        eventsDispatcher.dispatch(NotifyIntervalView.Event.NotifyTimeChanged)
    }
}

private fun SbisChipsView.update(intervals : NotifyIntervalView.Intervals?) {
    intervals.handleIfPropertyNotEmpty {
        this.items = it.items
        this.selectedKeys = it.selectedIds
    }
}


private fun CylinderDateTimePicker.update(
    viewModel: NotifyIntervalTimeViewModel?,
    eventsDispatcher: ViewEventsDispatcher<NotifyIntervalView.Model, NotifyIntervalView.Event>
) {
    viewModel.handleIfPropertyNotEmpty {
        init(it, it.units, MINUTES_STEP)
        it.setEventDispatcher(eventsDispatcher)
    }
}
