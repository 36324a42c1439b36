/*
 * Builds the CalendarMapContract.Presenter from seven inputs: the host and map view models, the
 * map interactor, the day-data loading interactor, the common calendar dependency, a profile UUID
 * and the TrackingActivityHelperWrapper. Each input arrives through a Provider. get() resolves
 * them and hands them to the module method, then rejects a null result. Two inputs match the types
 * produced by sibling factories in this package: the interactor factory and the tracking wrapper
 * factory. That puts the presenter at the end of the chain mapper, CRUD dependency, CRUD,
 * interactor, presenter.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapContract;
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapInteractor;
import ru.gardetra.sbis.calendar.calendar_map.domain.interactor.TrackingActivityHelperWrapper;
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMapModule_ProvideCalendarMapPresenter$calendar_map_releaseFactory implements Factory<CalendarMapContract.Presenter> {
  private final CalendarMapModule module;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<CalendarMapViewModel> viewModelProvider;

  private final Provider<CalendarMapInteractor> interactorProvider;

  private final Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider;

  // The interactor factory also requests the common dependency and the profile UUID, so a change
  // to either binding affects both the presenter and the interactor handed to it.
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<UUID> profileUUIDProvider;

  private final Provider<TrackingActivityHelperWrapper> trackingActivityHelperWrapperProvider;

  public CalendarMapModule_ProvideCalendarMapPresenter$calendar_map_releaseFactory(
      CalendarMapModule module, Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<CalendarMapViewModel> viewModelProvider,
      Provider<CalendarMapInteractor> interactorProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<UUID> profileUUIDProvider,
      Provider<TrackingActivityHelperWrapper> trackingActivityHelperWrapperProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.loadDaysDataInteractorProvider = loadDaysDataInteractorProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.profileUUIDProvider = profileUUIDProvider;
    this.trackingActivityHelperWrapperProvider = trackingActivityHelperWrapperProvider;
  }

  @Override
  public CalendarMapContract.Presenter get() {
    // Providers are read left to right: host view model, map view model, interactor, day-data
    // interactor, common dependency, profile UUID, tracking wrapper. Resolving the interactor can
    // build the whole chain below it, down to the mapper. A failure in any provider stops the call
    // before the later providers and the module method run.
    return provideCalendarMapPresenter$calendar_map_release(module, hostViewModelProvider.get(), viewModelProvider.get(), interactorProvider.get(), loadDaysDataInteractorProvider.get(), calendarCommonDependencyProvider.get(), profileUUIDProvider.get(), trackingActivityHelperWrapperProvider.get());
  }

  public static CalendarMapModule_ProvideCalendarMapPresenter$calendar_map_releaseFactory create(
      CalendarMapModule module, Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<CalendarMapViewModel> viewModelProvider,
      Provider<CalendarMapInteractor> interactorProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<UUID> profileUUIDProvider,
      Provider<TrackingActivityHelperWrapper> trackingActivityHelperWrapperProvider) {
    // create only forwards all seven providers to the constructor and checks nothing, so a null
    // provider shows up only when get() is first called.
    return new CalendarMapModule_ProvideCalendarMapPresenter$calendar_map_releaseFactory(module, hostViewModelProvider, viewModelProvider, interactorProvider, loadDaysDataInteractorProvider, calendarCommonDependencyProvider, profileUUIDProvider, trackingActivityHelperWrapperProvider);
  }

  public static CalendarMapContract.Presenter provideCalendarMapPresenter$calendar_map_release(
      CalendarMapModule instance, CalendarHostViewModel hostViewModel,
      CalendarMapViewModel viewModel, CalendarMapInteractor interactor,
      LoadDaysDataInteractor loadDaysDataInteractor,
      CalendarCommonDependency calendarCommonDependency, UUID profileUUID,
      TrackingActivityHelperWrapper trackingActivityHelperWrapper) {
    // Presenters that callers receive are never null: a null from the module method throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapPresenter$calendar_map_release(hostViewModel, viewModel, interactor, loadDaysDataInteractor, calendarCommonDependency, profileUUID, trackingActivityHelperWrapper));
  }
}
