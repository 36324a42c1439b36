/*
 * Builds the CalendarMainContract.Presenter for the calendar main screen by gathering sixteen
 * inputs and handing them to CalendarMainModule. The factory keeps one provider per input. Its get
 * pulls a value from each provider and passes them, along with the module, to the static provide
 * method, which forwards them unchanged and rejects a null presenter. The inputs are domain use
 * cases and interactors, the screen and host view models, two UUIDs, a calendar mode, a
 * GregorianCalendar date, an RxBus, an unread counter source and an informer data source.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.GregorianCalendar;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.notification.InformerDataSource;
import ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainViewModel;
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarMainContract;
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.EventsInteractor;
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.SettingsUseCases;
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCase;
import ru.gardetra.sbis.calendar.usecase.data_loading.DataLoadingIndicatorUseCase;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase;
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase;
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.DateChangeObserver;
import ru.gardetra.sbis.counter_provider.AbstractCounterProvider;
import ru.gardetra.sbis.counter_provider.CounterRepository;
import ru.gardetra.sbis.toolbox_decl.counters.UnreadCounterModel;

/**
 * The Named qualifier is recorded for this binding. Two inputs share the type UUID, so swapping
 * them would still compile and would pass each id in the other's place.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarMainModule_ProvideCalendarMainPresenter$calendar_releaseFactory implements Factory<CalendarMainContract.Presenter> {
  private final CalendarMainModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<DaysOffUseCase> dayOffUseCaseProvider;

  private final Provider<LoadActivityAvailabilityUseCase> loadActivityAvailabilityUseCaseProvider;

  private final Provider<LoadProfileAndStatusUseCase> loadProfileAndStatusUseCaseProvider;

  private final Provider<SettingsUseCases> settingsInteractorProvider;

  private final Provider<DataLoadingIndicatorUseCase> dataLoadingIndicatorUseCaseProvider;

  private final Provider<DateChangeObserver> dateChangeObserverProvider;

  private final Provider<CalendarMainViewModel> viewModelProvider;

  /**
   * Has the same type as profileUuidProvider, so the compiler cannot catch the two being swapped
   * in the constructor, in create or in get.
   */
  private final Provider<UUID> currentUserUUIDProvider;

  private final Provider<UUID> profileUuidProvider;

  private final Provider<CalendarMode> calendarModeProvider;

  /**
   * The GregorianCalendar from this provider is handed to the module as is, with no copy or
   * adjustment made here.
   */
  private final Provider<GregorianCalendar> dateProvider;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * The full generic type, UnreadCounterModel with its CounterRepository, must match the
   * component's binding exactly, or the dependency will not resolve.
   */
  private final Provider<AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>>> counterProvider;

  private final Provider<InformerDataSource> informerDataSourceProvider;

  /**
   * Only stores the module and the sixteen providers and calls none of them, so building the
   * factory creates no dependencies. Values are pulled only in get.
   */
  public CalendarMainModule_ProvideCalendarMainPresenter$calendar_releaseFactory(
      CalendarMainModule module, Provider<EventsInteractor> eventsInteractorProvider,
      Provider<DaysOffUseCase> dayOffUseCaseProvider,
      Provider<LoadActivityAvailabilityUseCase> loadActivityAvailabilityUseCaseProvider,
      Provider<LoadProfileAndStatusUseCase> loadProfileAndStatusUseCaseProvider,
      Provider<SettingsUseCases> settingsInteractorProvider,
      Provider<DataLoadingIndicatorUseCase> dataLoadingIndicatorUseCaseProvider,
      Provider<DateChangeObserver> dateChangeObserverProvider,
      Provider<CalendarMainViewModel> viewModelProvider,
      Provider<UUID> currentUserUUIDProvider, Provider<UUID> profileUuidProvider,
      Provider<CalendarMode> calendarModeProvider, Provider<GregorianCalendar> dateProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider, Provider<RxBus> rxBusProvider,
      Provider<AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>>> counterProvider,
      Provider<InformerDataSource> informerDataSourceProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.dayOffUseCaseProvider = dayOffUseCaseProvider;
    this.loadActivityAvailabilityUseCaseProvider = loadActivityAvailabilityUseCaseProvider;
    this.loadProfileAndStatusUseCaseProvider = loadProfileAndStatusUseCaseProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.dataLoadingIndicatorUseCaseProvider = dataLoadingIndicatorUseCaseProvider;
    this.dateChangeObserverProvider = dateChangeObserverProvider;
    this.viewModelProvider = viewModelProvider;
    this.currentUserUUIDProvider = currentUserUUIDProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.calendarModeProvider = calendarModeProvider;
    this.dateProvider = dateProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.rxBusProvider = rxBusProvider;
    this.counterProvider = counterProvider;
    this.informerDataSourceProvider = informerDataSourceProvider;
  }

  @Override
  public CalendarMainContract.Presenter get() {
    // Java evaluates the arguments left to right, so the providers are called in the listed order.
    // If one throws, the later ones are skipped and no presenter is made. Each call pulls every
    // provider again and calls the module again.
    return provideCalendarMainPresenter$calendar_release(module, eventsInteractorProvider.get(), dayOffUseCaseProvider.get(), loadActivityAvailabilityUseCaseProvider.get(), loadProfileAndStatusUseCaseProvider.get(), settingsInteractorProvider.get(), dataLoadingIndicatorUseCaseProvider.get(), dateChangeObserverProvider.get(), viewModelProvider.get(), currentUserUUIDProvider.get(), profileUuidProvider.get(), calendarModeProvider.get(), dateProvider.get(), hostViewModelProvider.get(), rxBusProvider.get(), counterProvider.get(), informerDataSourceProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor, so adding an input means
   * changing the field list, the constructor, create, get and the static method together.
   */
  public static CalendarMainModule_ProvideCalendarMainPresenter$calendar_releaseFactory create(
      CalendarMainModule module, Provider<EventsInteractor> eventsInteractorProvider,
      Provider<DaysOffUseCase> dayOffUseCaseProvider,
      Provider<LoadActivityAvailabilityUseCase> loadActivityAvailabilityUseCaseProvider,
      Provider<LoadProfileAndStatusUseCase> loadProfileAndStatusUseCaseProvider,
      Provider<SettingsUseCases> settingsInteractorProvider,
      Provider<DataLoadingIndicatorUseCase> dataLoadingIndicatorUseCaseProvider,
      Provider<DateChangeObserver> dateChangeObserverProvider,
      Provider<CalendarMainViewModel> viewModelProvider,
      Provider<UUID> currentUserUUIDProvider, Provider<UUID> profileUuidProvider,
      Provider<CalendarMode> calendarModeProvider, Provider<GregorianCalendar> dateProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider, Provider<RxBus> rxBusProvider,
      Provider<AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>>> counterProvider,
      Provider<InformerDataSource> informerDataSourceProvider) {
    return new CalendarMainModule_ProvideCalendarMainPresenter$calendar_releaseFactory(module, eventsInteractorProvider, dayOffUseCaseProvider, loadActivityAvailabilityUseCaseProvider, loadProfileAndStatusUseCaseProvider, settingsInteractorProvider, dataLoadingIndicatorUseCaseProvider, dateChangeObserverProvider, viewModelProvider, currentUserUUIDProvider, profileUuidProvider, calendarModeProvider, dateProvider, hostViewModelProvider, rxBusProvider, counterProvider, informerDataSourceProvider);
  }

  public static CalendarMainContract.Presenter provideCalendarMainPresenter$calendar_release(
      CalendarMainModule instance, EventsInteractor eventsInteractor,
      DaysOffUseCase dayOffUseCase,
      LoadActivityAvailabilityUseCase loadActivityAvailabilityUseCase,
      LoadProfileAndStatusUseCase loadProfileAndStatusUseCase,
      SettingsUseCases settingsInteractor,
      DataLoadingIndicatorUseCase dataLoadingIndicatorUseCase,
      DateChangeObserver dateChangeObserver, CalendarMainViewModel viewModel,
      UUID currentUserUUID, UUID profileUuid, CalendarMode calendarMode, GregorianCalendar date,
      CalendarHostViewModel hostViewModel, RxBus rxBus,
      AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>> counter,
      InformerDataSource informerDataSource) {
    // The arguments follow the module method's parameter order. A null presenter from the module
    // raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMainPresenter$calendar_release(eventsInteractor, dayOffUseCase, loadActivityAvailabilityUseCase, loadProfileAndStatusUseCase, settingsInteractor, dataLoadingIndicatorUseCase, dateChangeObserver, viewModel, currentUserUUID, profileUuid, calendarMode, date, hostViewModel, rxBus, counter, informerDataSource));
  }
}
