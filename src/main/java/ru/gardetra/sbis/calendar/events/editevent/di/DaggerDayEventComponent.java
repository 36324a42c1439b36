/*
 * Builds the dependency graph for the day-event fragment from eight caller-supplied objects plus
 * three module instances. The factory rejects any null argument, then the component's initialize
 * method wraps the caller objects as fixed-instance providers and each module binding in a
 * DoubleCheck provider, so that binding is computed at most once per component and then reused.
 * The order of assignments in initialize matters: every provider must already be assigned before
 * it is handed to a factory that depends on it. Injecting the fragment resolves the view model at
 * once, which pulls the whole chain from the fragment's arguments through to the view-model
 * factory. The tasks feature is handed over as a provider, so it is resolved only when the
 * fragment asks for it.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel;
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper;
import ru.gardetra.sbis.calendar.events.calendarsselection.EventCalendarsSelectionViewModel;
import ru.gardetra.sbis.calendar.events.editevent.domain.EventDescriptionConverterUseCase;
import ru.gardetra.sbis.calendar.events.editevent.view.CalendarDayEventFragment;
import ru.gardetra.sbis.calendar.events.editevent.view.CalendarDayEventFragment_MembersInjector;
import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModel;
import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModelFactory;
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel;
import ru.gardetra.sbis.calendar.generated.EventType;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DocumentTimeTrackingAvailabilityUseCase;
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams;
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDayEventComponent {
  // The constructor is private, so the only way in is the static factory() method.
  private DaggerDayEventComponent() {
  }

  // Each call returns a new Factory; it holds no state, so every component it creates is built
  // independently.
  public static DayEventComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DayEventComponent.Factory {
    @Override
    public DayEventComponent create(CalendarDayEventFragment fragment,
        EventCalendarsSelectionViewModel calendarsViewModel,
        PeriodPickerViewModel periodPickerViewModel,
        NotificationSelectionViewModel notificationsViewModel, EventCardModel host,
        Context applicationContext, SbisThemedContext sbisThemedContext,
        OpenLinkController openLinkController) {
      // Each argument is checked before any module or provider exists, so a null fails here with
      // NullPointerException rather than later, deep inside a provider's get().
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(calendarsViewModel);
      Preconditions.checkNotNull(periodPickerViewModel);
      Preconditions.checkNotNull(notificationsViewModel);
      Preconditions.checkNotNull(host);
      Preconditions.checkNotNull(applicationContext);
      Preconditions.checkNotNull(sbisThemedContext);
      Preconditions.checkNotNull(openLinkController);
      // Each component gets its own new module instances. The eight caller objects are passed on
      // in the same order as the constructor's parameters.
      return new DayEventComponentImpl(new DayEventModule(), new EventsDomainModule(), new SettingsDomainModule(), fragment, calendarsViewModel, periodPickerViewModel, notificationsViewModel, host, applicationContext, sbisThemedContext, openLinkController);
    }

    private Factory() {
    }
  }

  public static final class DayEventComponentImpl implements DayEventComponent {
    private final DayEventComponentImpl dayEventComponentImpl = this;

    private Provider<Bundle> provideArgumentsProvider;

    private Provider<CalendarOpenEventParams> provideOpenEventParamsProvider;

    private Provider<CalendarDayEventViewModel> provideDayEventViewModelProvider;

    private Provider<CalendarTasksFeature> provideCalendarTasksFeatureProvider;

    private DayEventComponentImpl(DayEventModule dayEventModuleParam,
        EventsDomainModule eventsDomainModuleParam, SettingsDomainModule settingsDomainModuleParam,
        CalendarDayEventFragment fragmentParam,
        EventCalendarsSelectionViewModel calendarsViewModelParam,
        PeriodPickerViewModel periodPickerViewModelParam,
        NotificationSelectionViewModel notificationsViewModelParam, EventCardModel hostParam,
        Context applicationContextParam, SbisThemedContext sbisThemedContextParam,
        OpenLinkController openLinkControllerParam) {

      // All wiring is done in initialize; the constructor only forwards its parameters to it.
      initialize(dayEventModuleParam, eventsDomainModuleParam, settingsDomainModuleParam, fragmentParam, calendarsViewModelParam, periodPickerViewModelParam, notificationsViewModelParam, hostParam, applicationContextParam, sbisThemedContextParam, openLinkControllerParam);

    }

    private Provider<EventDescriptionConverterUseCase> provideEventDescriptionConverterUseCaseProvider;

    private Provider<CalendarDayEventViewModelFactory> provideEventViewModelFactoryProvider;

    private Provider<CalendarEventsRepository> provideEventsRepositoryProvider;

    private Provider<NewCrudUsecaseWrapper> provideNewCrudUseCaseWrapperProvider;

    private Provider<DocumentLoadData> provideInitialDocumentLoadDataProvider;

    private Provider<EventType> provideInitialEventTypeProvider;

    private Provider<CalendarSettingsRepository> provideSettingsRepositoryProvider;

    private Provider<DocumentTimeTrackingAvailabilityUseCase> provideDocumentTimeTrackingAvailabilityUseCaseProvider;

    private Provider<CalendarDayEventFragment> fragmentProvider;

    private Provider<SbisThemedContext> sbisThemedContextProvider;

    private Provider<EventCardModel> hostProvider;

    private Provider<NotificationSelectionViewModel> notificationsViewModelProvider;

    private Provider<PeriodPickerViewModel> periodPickerViewModelProvider;

    private Provider<EventCalendarsSelectionViewModel> calendarsViewModelProvider;

    private Provider<Context> applicationContextProvider;

    private Provider<OpenLinkController> openLinkControllerProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final DayEventModule dayEventModuleParam,
        final EventsDomainModule eventsDomainModuleParam,
        final SettingsDomainModule settingsDomainModuleParam, CalendarDayEventFragment fragmentParam,
        EventCalendarsSelectionViewModel calendarsViewModelParam,
        PeriodPickerViewModel periodPickerViewModelParam,
        NotificationSelectionViewModel notificationsViewModelParam, EventCardModel hostParam,
        Context applicationContextParam, SbisThemedContext sbisThemedContextParam,
        OpenLinkController openLinkControllerParam) {
      // The fragment provider is assigned first because the arguments provider on the next line
      // needs it.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The Bundle is read from the fragment through the module on the first get() and then
      // cached, so every later binding that reads the arguments sees the same Bundle.
      this.provideArgumentsProvider = DoubleCheck.provider(DayEventModule_ProvideArgumentsFactory.create(dayEventModuleParam, fragmentProvider));
      // The open-event parameters are derived from the cached Bundle and are cached as well.
      this.provideOpenEventParamsProvider = DoubleCheck.provider(DayEventModule_ProvideOpenEventParamsFactory.create(dayEventModuleParam, provideArgumentsProvider));
      this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
      this.sbisThemedContextProvider = InstanceFactory.create(sbisThemedContextParam);
      this.hostProvider = InstanceFactory.create(hostParam);
      this.notificationsViewModelProvider = InstanceFactory.create(notificationsViewModelParam);
      this.periodPickerViewModelProvider = InstanceFactory.create(periodPickerViewModelParam);
      this.calendarsViewModelProvider = InstanceFactory.create(calendarsViewModelParam);
      // The events repository is built from the host. The CRUD wrapper on the next line receives
      // this same cached repository instance.
      this.provideEventsRepositoryProvider = DoubleCheck.provider(EventsDomainModule_ProvideEventsRepositoryFactory.create(eventsDomainModuleParam, hostProvider));
      this.provideNewCrudUseCaseWrapperProvider = DoubleCheck.provider(EventsDomainModule_ProvideNewCrudUseCaseWrapperFactory.create(eventsDomainModuleParam, provideEventsRepositoryProvider));
      this.openLinkControllerProvider = InstanceFactory.create(openLinkControllerParam);
      // The settings repository needs only the module. The time-tracking availability use case
      // below shares this single cached instance.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(SettingsDomainModule_ProvideSettingsRepositoryFactory.create(settingsDomainModuleParam));
      this.provideDocumentTimeTrackingAvailabilityUseCaseProvider = DoubleCheck.provider(SettingsDomainModule_ProvideDocumentTimeTrackingAvailabilityUseCaseFactory.create(settingsDomainModuleParam, provideSettingsRepositoryProvider));
      // The initial document load data and the initial event type are both read from the same
      // cached arguments Bundle.
      this.provideInitialDocumentLoadDataProvider = DoubleCheck.provider(DayEventModule_ProvideInitialDocumentLoadDataFactory.create(dayEventModuleParam, provideArgumentsProvider));
      this.provideInitialEventTypeProvider = DoubleCheck.provider(DayEventModule_ProvideInitialEventTypeFactory.create(dayEventModuleParam, provideArgumentsProvider));
      // The description converter is given the application context, not the themed context.
      this.provideEventDescriptionConverterUseCaseProvider = DoubleCheck.provider(DayEventModule_ProvideEventDescriptionConverterUseCaseFactory.create(dayEventModuleParam, applicationContextProvider));
      // The view-model factory takes thirteen providers. All of them must be assigned above this
      // line; a field still null here would be captured as null and fail on the first get().
      this.provideEventViewModelFactoryProvider = DoubleCheck.provider(DayEventModule_ProvideEventViewModelFactoryFactory.create(dayEventModuleParam, provideOpenEventParamsProvider, applicationContextProvider, sbisThemedContextProvider, hostProvider, notificationsViewModelProvider, periodPickerViewModelProvider, calendarsViewModelProvider, provideNewCrudUseCaseWrapperProvider, openLinkControllerProvider, provideDocumentTimeTrackingAvailabilityUseCaseProvider, provideInitialDocumentLoadDataProvider, provideInitialEventTypeProvider, provideEventDescriptionConverterUseCaseProvider));
      // The view model needs the fragment and the cached factory, so it is assigned after both.
      this.provideDayEventViewModelProvider = DoubleCheck.provider(DayEventModule_ProvideDayEventViewModelFactory.create(dayEventModuleParam, fragmentProvider, provideEventViewModelFactoryProvider));
      // The module may return null for this binding, and the cached value is then null as well.
      this.provideCalendarTasksFeatureProvider = DoubleCheck.provider(DayEventModule_ProvideCalendarTasksFeatureFactory.create(dayEventModuleParam));
    }

    /**
     * The fragment receives the view model as a resolved value, but the tasks feature as its
     * provider.
     */
    private CalendarDayEventFragment injectCalendarDayEventFragment(
        CalendarDayEventFragment instance) {
      // On the first injection, get() triggers the whole chain in dependency order: arguments,
      // open-event parameters, repositories, use cases, view-model factory and then the view
      // model.
      CalendarDayEventFragment_MembersInjector.inject_eventCardViewModel(instance, provideDayEventViewModelProvider.get());
      // The provider itself is passed, so the feature, which may be null, is created only when the
      // fragment calls get().
      CalendarDayEventFragment_MembersInjector.injectCalendarTasksFeature(instance, provideCalendarTasksFeatureProvider);
      return instance;
    }

    /**
     * This is the public entry point that the fragment calls to receive its dependencies.
     */
    @Override
    public void inject(CalendarDayEventFragment fragment) {
      injectCalendarDayEventFragment(fragment);
    }
  }
}
