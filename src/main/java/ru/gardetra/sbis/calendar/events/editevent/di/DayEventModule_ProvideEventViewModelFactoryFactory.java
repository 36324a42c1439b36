/*
 * Assembles the day-event view-model factory from the module and thirteen providers. It covers the
 * open-event parameters, both contexts, the host, the three picker and selection view models, the
 * CRUD wrapper, the link controller, the time-tracking use case, the initial document data, the
 * initial event type and the description converter. Each get() resolves every provider in a fixed
 * order and passes the values to the module. The result must be non-null. Caching is left to the
 * caller, which in the component is a DoubleCheck provider.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel;
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper;
import ru.gardetra.sbis.calendar.events.calendarsselection.EventCalendarsSelectionViewModel;
import ru.gardetra.sbis.calendar.events.editevent.domain.EventDescriptionConverterUseCase;
import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModelFactory;
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel;
import ru.gardetra.sbis.calendar.generated.EventType;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DocumentTimeTrackingAvailabilityUseCase;
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams;
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.editevent.di.DayEventScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DayEventModule_ProvideEventViewModelFactoryFactory implements Factory<CalendarDayEventViewModelFactory> {
  // The module instance whose provideEventViewModelFactory method builds the result.
  private final DayEventModule module;

  // The open-event parameters, which the component derives from the fragment's arguments Bundle.
  private final Provider<CalendarOpenEventParams> openEventParamsProvider;

  // A plain Context, distinct from the themed context below; in the component it is the
  // application context.
  private final Provider<Context> contextProvider;

  private final Provider<SbisThemedContext> sbisThemedContextProvider;

  private final Provider<EventCardModel> hostProvider;

  private final Provider<NotificationSelectionViewModel> notificationsViewModelProvider;

  private final Provider<PeriodPickerViewModel> periodPickerViewModelProvider;

  private final Provider<EventCalendarsSelectionViewModel> calendarsViewModelProvider;

  // The CRUD wrapper, which the component builds on top of the events repository.
  private final Provider<NewCrudUsecaseWrapper> newCrudUseCaseWrapperProvider;

  private final Provider<OpenLinkController> openLinkControllerProvider;

  private final Provider<DocumentTimeTrackingAvailabilityUseCase> documentTimeTrackingAvailabilityUseCaseProvider;

  // The initial document data and the initial event type below both come from the same arguments
  // Bundle in the component.
  private final Provider<DocumentLoadData> initialDocumentLoadDataProvider;

  private final Provider<EventType> initialEventTypeProvider;

  private final Provider<EventDescriptionConverterUseCase> eventDescriptionConverterUseCaseProvider;

  // The constructor only stores the providers; none is resolved until get() is called, so building
  // this factory has no side effects.
  public DayEventModule_ProvideEventViewModelFactoryFactory(DayEventModule module,
      Provider<CalendarOpenEventParams> openEventParamsProvider,
      Provider<Context> contextProvider, Provider<SbisThemedContext> sbisThemedContextProvider,
      Provider<EventCardModel> hostProvider,
      Provider<NotificationSelectionViewModel> notificationsViewModelProvider,
      Provider<PeriodPickerViewModel> periodPickerViewModelProvider,
      Provider<EventCalendarsSelectionViewModel> calendarsViewModelProvider,
      Provider<NewCrudUsecaseWrapper> newCrudUseCaseWrapperProvider,
      Provider<OpenLinkController> openLinkControllerProvider,
      Provider<DocumentTimeTrackingAvailabilityUseCase> documentTimeTrackingAvailabilityUseCaseProvider,
      Provider<DocumentLoadData> initialDocumentLoadDataProvider,
      Provider<EventType> initialEventTypeProvider,
      Provider<EventDescriptionConverterUseCase> eventDescriptionConverterUseCaseProvider) {
    this.module = module;
    this.openEventParamsProvider = openEventParamsProvider;
    this.contextProvider = contextProvider;
    this.sbisThemedContextProvider = sbisThemedContextProvider;
    this.hostProvider = hostProvider;
    this.notificationsViewModelProvider = notificationsViewModelProvider;
    this.periodPickerViewModelProvider = periodPickerViewModelProvider;
    this.calendarsViewModelProvider = calendarsViewModelProvider;
    this.newCrudUseCaseWrapperProvider = newCrudUseCaseWrapperProvider;
    this.openLinkControllerProvider = openLinkControllerProvider;
    this.documentTimeTrackingAvailabilityUseCaseProvider = documentTimeTrackingAvailabilityUseCaseProvider;
    this.initialDocumentLoadDataProvider = initialDocumentLoadDataProvider;
    this.initialEventTypeProvider = initialEventTypeProvider;
    this.eventDescriptionConverterUseCaseProvider = eventDescriptionConverterUseCaseProvider;
  }

  @Override
  public CalendarDayEventViewModelFactory get() {
    // The providers are resolved left to right in parameter order. The first get() on a cached
    // provider, such as the open-event parameters, can trigger its own upstream chain, for example
    // reading the arguments Bundle from the fragment.
    return provideEventViewModelFactory(module, openEventParamsProvider.get(), contextProvider.get(), sbisThemedContextProvider.get(), hostProvider.get(), notificationsViewModelProvider.get(), periodPickerViewModelProvider.get(), calendarsViewModelProvider.get(), newCrudUseCaseWrapperProvider.get(), openLinkControllerProvider.get(), documentTimeTrackingAvailabilityUseCaseProvider.get(), initialDocumentLoadDataProvider.get(), initialEventTypeProvider.get(), eventDescriptionConverterUseCaseProvider.get());
  }

  // The static create method mirrors the constructor with the same parameter order. Adding a
  // dependency means changing the fields, the constructor, create, get and
  // provideEventViewModelFactory together.
  public static DayEventModule_ProvideEventViewModelFactoryFactory create(DayEventModule module,
      Provider<CalendarOpenEventParams> openEventParamsProvider,
      Provider<Context> contextProvider, Provider<SbisThemedContext> sbisThemedContextProvider,
      Provider<EventCardModel> hostProvider,
      Provider<NotificationSelectionViewModel> notificationsViewModelProvider,
      Provider<PeriodPickerViewModel> periodPickerViewModelProvider,
      Provider<EventCalendarsSelectionViewModel> calendarsViewModelProvider,
      Provider<NewCrudUsecaseWrapper> newCrudUseCaseWrapperProvider,
      Provider<OpenLinkController> openLinkControllerProvider,
      Provider<DocumentTimeTrackingAvailabilityUseCase> documentTimeTrackingAvailabilityUseCaseProvider,
      Provider<DocumentLoadData> initialDocumentLoadDataProvider,
      Provider<EventType> initialEventTypeProvider,
      Provider<EventDescriptionConverterUseCase> eventDescriptionConverterUseCaseProvider) {
    return new DayEventModule_ProvideEventViewModelFactoryFactory(module, openEventParamsProvider, contextProvider, sbisThemedContextProvider, hostProvider, notificationsViewModelProvider, periodPickerViewModelProvider, calendarsViewModelProvider, newCrudUseCaseWrapperProvider, openLinkControllerProvider, documentTimeTrackingAvailabilityUseCaseProvider, initialDocumentLoadDataProvider, initialEventTypeProvider, eventDescriptionConverterUseCaseProvider);
  }

  // This static form takes resolved values instead of providers, so a caller that already holds
  // all thirteen values can build the factory without providers.
  public static CalendarDayEventViewModelFactory provideEventViewModelFactory(DayEventModule instance,
      CalendarOpenEventParams openEventParams, Context context,
      SbisThemedContext sbisThemedContext, EventCardModel host,
      NotificationSelectionViewModel notificationsViewModel,
      PeriodPickerViewModel periodPickerViewModel,
      EventCalendarsSelectionViewModel calendarsViewModel,
      NewCrudUsecaseWrapper newCrudUseCaseWrapper, OpenLinkController openLinkController,
      DocumentTimeTrackingAvailabilityUseCase documentTimeTrackingAvailabilityUseCase,
      DocumentLoadData initialDocumentLoadData, EventType initialEventType,
      EventDescriptionConverterUseCase eventDescriptionConverterUseCase) {
    // If the module returns null, this throws, so the day-event view model is never built from a
    // null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEventViewModelFactory(openEventParams, context, sbisThemedContext, host, notificationsViewModel, periodPickerViewModel, calendarsViewModel, newCrudUseCaseWrapper, openLinkController, documentTimeTrackingAvailabilityUseCase, initialDocumentLoadData, initialEventType, eventDescriptionConverterUseCase));
  }
}
