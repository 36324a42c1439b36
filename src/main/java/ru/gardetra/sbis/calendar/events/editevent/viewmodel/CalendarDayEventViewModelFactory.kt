/*
 * Supplies the event-editing screen's view model through ViewModelProvider by holding every
 * dependency that CalendarDayEventViewModel needs and passing them to its constructor when create
 * is called. The pickers, calendar selection and notification view models, the host card model,
 * contexts, use cases and the initial event type and document data are all fixed when the factory
 * is built. Nothing is shared or mutated here, so the same factory can be asked for an instance
 * again.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.calendar.events.calendarsselection.EventCalendarsSelectionViewModel
import ru.gardetra.sbis.calendar.events.editevent.domain.EventDescriptionConverterUseCase
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DocumentTimeTrackingAvailabilityUseCase
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel

/**
 * Фабрика ViewModel экрана редактирования события.
 *
 * @see CalendarDayEventViewModel
 */
internal class CalendarDayEventViewModelFactory(
    private val calendarsViewModel: EventCalendarsSelectionViewModel,
    private val periodPickerViewModel: PeriodPickerViewModel,
    private val notificationsViewModel: NotificationSelectionViewModel,
    private val host: EventCardModel,
    private val applicationContext: Context,
    private val sbisThemedContext: SbisThemedContext,
    private val openEventParams: CalendarOpenEventParams?,
    private val newCrudUseCaseWrapper: NewCrudUsecaseWrapper,
    private val openLinkController: OpenLinkController,
    private val documentTimeTrackingAvailabilityUseCase: DocumentTimeTrackingAvailabilityUseCase,
    private val initialDocumentLoadData: DocumentLoadData?,
    private val initialEventType: EventType?,
    private val eventDescriptionConverterUseCase: EventDescriptionConverterUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and builds a new CalendarDayEventViewModel on each call, then casts it to
     * T. The arguments follow the view model's constructor order, not the order of this class's
     * parameters, so keep the two lists in step when either changes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CalendarDayEventViewModel(
            calendarsViewModel,
            periodPickerViewModel,
            eventDescriptionConverterUseCase,
            openLinkController,
            host,
            initialEventType,
            notificationsViewModel,
            initialDocumentLoadData,
            applicationContext,
            sbisThemedContext,
            newCrudUseCaseWrapper,
            openEventParams,
            documentTimeTrackingAvailabilityUseCase
        ) as T
}
