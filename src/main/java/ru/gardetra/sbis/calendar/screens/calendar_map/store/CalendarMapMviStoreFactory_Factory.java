/*
 * Builds CalendarMapMviStoreFactory objects for Dagger from ten dependencies. The constructor only
 * stores one Provider per dependency, and nothing is fetched until get(). get() asks each provider
 * for a value and hands all ten to newInstance, which calls the store factory's constructor. The
 * static create method is the entry point for wiring the graph, while newInstance lets a caller
 * that already holds the values build one directly. The empty scope and qualifier metadata record
 * that the binding is unscoped and that no parameter carries a qualifier.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_map.domain.interactor.TrackingActivityHelperWrapper;
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.LoadMarkersUseCase;
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.SubscribeAddActivityCallbackUseCase;
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapMviStoreFactory_Factory implements Factory<CalendarMapMviStoreFactory> {
  // Source of the MVIKotlin StoreFactory that is passed on to the store factory; like the other
  // nine providers, it is read once per get() call.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider;

  private final Provider<LoadMarkersUseCase> loadMarkersUseCaseProvider;

  // Supplies the person UUID; since no qualifier is recorded, this is filled from the graph's
  // unqualified UUID binding.
  private final Provider<UUID> personUuidProvider;

  private final Provider<GetCurrentUserUuidUseCase> getCurrentUserUuidUseCaseProvider;

  // The host view model, and the map view model in the last field, come from the graph like any
  // other dependency, so the store factory receives whatever instance those bindings supply.
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<GetLastActivityFilterUseCase> getLastActivityFilterUseCaseProvider;

  private final Provider<TrackingActivityHelperWrapper> trackingActivityHelperWrapperProvider;

  private final Provider<SubscribeAddActivityCallbackUseCase> subscribeAddActivityCallbackUseCaseProvider;

  private final Provider<CalendarMapViewModel> mapViewModelProvider;

  // Stores the providers without calling them; any failure inside a provider shows up later, when
  // get() resolves it.
  public CalendarMapMviStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider,
      Provider<LoadMarkersUseCase> loadMarkersUseCaseProvider, Provider<UUID> personUuidProvider,
      Provider<GetCurrentUserUuidUseCase> getCurrentUserUuidUseCaseProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<GetLastActivityFilterUseCase> getLastActivityFilterUseCaseProvider,
      Provider<TrackingActivityHelperWrapper> trackingActivityHelperWrapperProvider,
      Provider<SubscribeAddActivityCallbackUseCase> subscribeAddActivityCallbackUseCaseProvider,
      Provider<CalendarMapViewModel> mapViewModelProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.loadDaysDataInteractorProvider = loadDaysDataInteractorProvider;
    this.loadMarkersUseCaseProvider = loadMarkersUseCaseProvider;
    this.personUuidProvider = personUuidProvider;
    this.getCurrentUserUuidUseCaseProvider = getCurrentUserUuidUseCaseProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.getLastActivityFilterUseCaseProvider = getLastActivityFilterUseCaseProvider;
    this.trackingActivityHelperWrapperProvider = trackingActivityHelperWrapperProvider;
    this.subscribeAddActivityCallbackUseCaseProvider = subscribeAddActivityCallbackUseCaseProvider;
    this.mapViewModelProvider = mapViewModelProvider;
  }

  @Override
  public CalendarMapMviStoreFactory get() {
    // Each call resolves all ten providers left to right in the constructor's parameter order and
    // builds a new instance, so two calls never return the same store factory, though the
    // dependencies they receive may be shared if their providers reuse instances.
    return newInstance(storeFactoryProvider.get(), loadDaysDataInteractorProvider.get(), loadMarkersUseCaseProvider.get(), personUuidProvider.get(), getCurrentUserUuidUseCaseProvider.get(), hostViewModelProvider.get(), getLastActivityFilterUseCaseProvider.get(), trackingActivityHelperWrapperProvider.get(), subscribeAddActivityCallbackUseCaseProvider.get(), mapViewModelProvider.get());
  }

  // Wiring entry point, equivalent to the constructor, and likewise resolves nothing until get().
  public static CalendarMapMviStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider,
      Provider<LoadMarkersUseCase> loadMarkersUseCaseProvider, Provider<UUID> personUuidProvider,
      Provider<GetCurrentUserUuidUseCase> getCurrentUserUuidUseCaseProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<GetLastActivityFilterUseCase> getLastActivityFilterUseCaseProvider,
      Provider<TrackingActivityHelperWrapper> trackingActivityHelperWrapperProvider,
      Provider<SubscribeAddActivityCallbackUseCase> subscribeAddActivityCallbackUseCaseProvider,
      Provider<CalendarMapViewModel> mapViewModelProvider) {
    return new CalendarMapMviStoreFactory_Factory(storeFactoryProvider, loadDaysDataInteractorProvider, loadMarkersUseCaseProvider, personUuidProvider, getCurrentUserUuidUseCaseProvider, hostViewModelProvider, getLastActivityFilterUseCaseProvider, trackingActivityHelperWrapperProvider, subscribeAddActivityCallbackUseCaseProvider, mapViewModelProvider);
  }

  // Builds the store factory from values already in hand, bypassing the providers; get() routes
  // through here, so both paths construct it the same way.
  public static CalendarMapMviStoreFactory newInstance(StoreFactory storeFactory,
      LoadDaysDataInteractor loadDaysDataInteractor, LoadMarkersUseCase loadMarkersUseCase,
      UUID personUuid, GetCurrentUserUuidUseCase getCurrentUserUuidUseCase,
      CalendarHostViewModel hostViewModel, GetLastActivityFilterUseCase getLastActivityFilterUseCase,
      TrackingActivityHelperWrapper trackingActivityHelperWrapper,
      SubscribeAddActivityCallbackUseCase subscribeAddActivityCallbackUseCase,
      CalendarMapViewModel mapViewModel) {
    return new CalendarMapMviStoreFactory(storeFactory, loadDaysDataInteractor, loadMarkersUseCase, personUuid, getCurrentUserUuidUseCase, hostViewModel, getLastActivityFilterUseCase, trackingActivityHelperWrapper, subscribeAddActivityCallbackUseCase, mapViewModel);
  }
}
