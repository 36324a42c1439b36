/*
 * Supplies the day event screen's view model and everything its factory needs. The fragment's
 * arguments bundle is read once and then queried by key for the open params, the initial event
 * type and the document load data, all of them nullable. These values, the bound instances and the
 * use cases from the other modules go into CalendarDayEventViewModelFactory, which
 * ViewModelProvider uses to get a view model tied to the fragment. The description converter and
 * the tasks feature come from static accessors of other components rather than from this graph.
 */
package ru.gardetra.sbis.calendar.events.editevent.di

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.calendar.events.calendarsselection.EventCalendarsSelectionViewModel
import ru.gardetra.sbis.calendar.events.editevent.domain.EventDescriptionConverterUseCase
import ru.gardetra.sbis.calendar.events.editevent.view.CalendarDayEventFragment
import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModel
import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModelFactory
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DocumentTimeTrackingAvailabilityUseCase
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel

@Module
internal class DayEventModule {
    @Provides
    @DayEventScope
    fun provideArguments(fragment: CalendarDayEventFragment): Bundle {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // screen must be opened with a bundle even if none of the keys below are set.
        return fragment.requireArguments()
    }

    @Provides
    @DayEventScope
    fun provideDayEventViewModel(
        fragment: CalendarDayEventFragment,
        factory: CalendarDayEventViewModelFactory
    ): CalendarDayEventViewModel {
        // ViewModelProvider keyed on the fragment returns the view model already in the fragment's
        // store, for example after a configuration change, so the factory only matters for the
        // first creation.
        return ViewModelProvider(fragment, factory)[CalendarDayEventViewModel::class.java]
    }

    @Provides
    @DayEventScope
    fun provideEventViewModelFactory(
        openEventParams: CalendarOpenEventParams?,
        context: Context,
        sbisThemedContext: SbisThemedContext,
        host: EventCardModel,
        notificationsViewModel: NotificationSelectionViewModel,
        periodPickerViewModel: PeriodPickerViewModel,
        calendarsViewModel: EventCalendarsSelectionViewModel,
        newCrudUseCaseWrapper: NewCrudUsecaseWrapper,
        openLinkController: OpenLinkController,
        documentTimeTrackingAvailabilityUseCase: DocumentTimeTrackingAvailabilityUseCase,
        initialDocumentLoadData: DocumentLoadData?,
        initialEventType: EventType?,
        eventDescriptionConverterUseCase: EventDescriptionConverterUseCase
    ): CalendarDayEventViewModelFactory {
        // The first six arguments are positional, so their order must match the factory
        // constructor; the rest are named.
        return CalendarDayEventViewModelFactory(
            calendarsViewModel,
            periodPickerViewModel,
            notificationsViewModel,
            host,
            context,
            sbisThemedContext,
            openEventParams = openEventParams,
            openLinkController = openLinkController,
            initialDocumentLoadData = initialDocumentLoadData,
            eventDescriptionConverterUseCase = eventDescriptionConverterUseCase,
            initialEventType = initialEventType,
            newCrudUseCaseWrapper = newCrudUseCaseWrapper,
            documentTimeTrackingAvailabilityUseCase = documentTimeTrackingAvailabilityUseCase,
        )
    }

    @Provides
    @DayEventScope
    fun provideOpenEventParams(arguments: Bundle): CalendarOpenEventParams? {
        // The key string must match the one used when the bundle is filled; the result stays
        // nullable and goes to the factory as is.
        return arguments.getParcelableUniversally("open_event_params", CalendarOpenEventParams::class.java)
    }

    @Provides
    @DayEventScope
    fun provideInitialEventType(arguments: Bundle): EventType? {
        // An absent key gives null, but a present string that is not an exact EventType constant
        // name makes valueOf throw IllegalArgumentException.
        return arguments.getString("CalendarDayEventActivity.EVENT_TYPE")?.let { EventType.valueOf(it) }
    }

    @Provides
    @DayEventScope
    fun provideInitialDocumentLoadData(arguments: Bundle): DocumentLoadData? {
        // Read under its own key, like the open params, and passed on to the factory as the
        // initial document data.
        return arguments.getParcelableUniversally("calendar_document_load_data", DocumentLoadData::class.java)
    }

    @Provides
    @DayEventScope
    fun provideEventDescriptionConverterUseCase(context: Context): EventDescriptionConverterUseCase {
        // This converter and the repository below come from other components' static accessors, so
        // they cannot be replaced through this component's factory.
        val richTextConverter = CalendarEventCardsComponentProvider.get().richTextConverter
        val linkDecoratorServiceRepository = CalendarCommonComponent.getInstance(context).linkDecoratorServiceRepository

        return EventDescriptionConverterUseCase(richTextConverter, linkDecoratorServiceRepository)
    }

    @Provides
    @DayEventScope
    fun provideCalendarTasksFeature(): CalendarTasksFeature? =
        CalendarEventCardsComponentProvider.get().calendarEventCardsDependency.calendarTasksFeature
}
