/*
 * Assembles the activity-day presenter from eight resolved inputs: the interactor, the host and
 * map view models, the profile UUID, network utilities, the list filter, the subscription manager
 * and the common calendar dependency. get() pulls each input from its own provider and passes them
 * all to the module's provideActivityPresenter method. Through the interactor, the filter and the
 * subscription manager, this presenter depends on most other bindings the factories in this
 * package supply. The static provide method lets a caller skip the providers and pass ready
 * instances in the same order.
 */
package ru.gardetra.sbis.calendar.activity_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayContract;
import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayInteractor;
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityListFilter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideActivityPresenter$calendar_map_releaseFactory implements Factory<CalendarActivityDayContract.Presenter> {
  private final CalendarActivityDayModule module;

  // Supplies the interactor built by the ProvideActivityDayInteractor factory's type. The
  // presenter receives only the interactor and never the CRUD directly.
  private final Provider<CalendarActivityDayInteractor> interactorProvider;

  private final Provider<CalendarHostViewModel> viewModelProvider;

  private final Provider<CalendarMapViewModel> mapViewModelProvider;

  // Supplies the profile identifier as a plain UUID. Nothing here qualifies or checks it before it
  // goes to the module.
  private final Provider<UUID> profileUuidProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // Supplies the same filter type that the ProvideActivityListFilter factory builds from the CRUD.
  private final Provider<CalendarActivityListFilter> filterProvider;

  // Supplies the subscription manager type that the ProvideSubscriptionManager factory creates
  // from an event-manager subscriber.
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  // Only stores the providers; no provider is queried until get() runs.
  public CalendarActivityDayModule_ProvideActivityPresenter$calendar_map_releaseFactory(
      CalendarActivityDayModule module, Provider<CalendarActivityDayInteractor> interactorProvider,
      Provider<CalendarHostViewModel> viewModelProvider,
      Provider<CalendarMapViewModel> mapViewModelProvider, Provider<UUID> profileUuidProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CalendarActivityListFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
    this.mapViewModelProvider = mapViewModelProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.filterProvider = filterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public CalendarActivityDayContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order:
    // interactor, host view model, map view model, UUID, network utilities, filter, subscription
    // manager and finally the common dependency. If, say, the filter provider throws, the
    // subscription manager and common dependency providers are never asked. Every provider is
    // queried again on each call.
    return provideActivityPresenter$calendar_map_release(module, interactorProvider.get(), viewModelProvider.get(), mapViewModelProvider.get(), profileUuidProvider.get(), networkUtilsProvider.get(), filterProvider.get(), subscriptionManagerProvider.get(), calendarCommonDependencyProvider.get());
  }

  // The arguments must follow the constructor's parameter order. Several of them share no type, so
  // a swap fails to compile, but nothing checks for null here.
  public static CalendarActivityDayModule_ProvideActivityPresenter$calendar_map_releaseFactory create(
      CalendarActivityDayModule module, Provider<CalendarActivityDayInteractor> interactorProvider,
      Provider<CalendarHostViewModel> viewModelProvider,
      Provider<CalendarMapViewModel> mapViewModelProvider, Provider<UUID> profileUuidProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CalendarActivityListFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarActivityDayModule_ProvideActivityPresenter$calendar_map_releaseFactory(module, interactorProvider, viewModelProvider, mapViewModelProvider, profileUuidProvider, networkUtilsProvider, filterProvider, subscriptionManagerProvider, calendarCommonDependencyProvider);
  }

  // Forwards all eight inputs to the module in the same order and returns its presenter unchanged.
  // A null presenter makes checkNotNullFromProvides throw a NullPointerException.
  public static CalendarActivityDayContract.Presenter provideActivityPresenter$calendar_map_release(
      CalendarActivityDayModule instance, CalendarActivityDayInteractor interactor,
      CalendarHostViewModel viewModel, CalendarMapViewModel mapViewModel, UUID profileUuid,
      NetworkUtils networkUtils, CalendarActivityListFilter filter,
      SubscriptionManager subscriptionManager, CalendarCommonDependency calendarCommonDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityPresenter$calendar_map_release(interactor, viewModel, mapViewModel, profileUuid, networkUtils, filter, subscriptionManager, calendarCommonDependency));
  }
}
