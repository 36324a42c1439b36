/*
 * Builds the store factory for the calendar map informer screen from seven injected dependencies.
 * Dagger holds one Provider for each constructor argument. get() takes a value from each provider
 * and passes them to newInstance, which calls the CalendarMapInformerMviStoreFactory constructor
 * directly. Nothing is cached here, so each get() call creates a new store factory and asks every
 * provider again.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel;
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.domain.LoadInformerDataUseCase;
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarMapInformerMviStoreFactory_Factory implements Factory<CalendarMapInformerMviStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Both UUID dependencies have the type Provider<UUID>, so only their position tells them apart,
   * along with the javax.inject.Named qualifier recorded on the class. Swapping markerUuidProvider
   * and personUuidProvider would still compile, but the marker id would go where the person id is
   * expected.
   */
  private final Provider<UUID> markerUuidProvider;

  private final Provider<LocalDate> dateProvider;

  private final Provider<UUID> personUuidProvider;

  private final Provider<LoadInformerDataUseCase> loadInformerDataUseCaseProvider;

  private final Provider<GetLastActivityFilterUseCase> getLastActivityFilterUseCaseProvider;

  private final Provider<CalendarMapViewModel> mapViewModelProvider;

  public CalendarMapInformerMviStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UUID> markerUuidProvider, Provider<LocalDate> dateProvider,
      Provider<UUID> personUuidProvider,
      Provider<LoadInformerDataUseCase> loadInformerDataUseCaseProvider,
      Provider<GetLastActivityFilterUseCase> getLastActivityFilterUseCaseProvider,
      Provider<CalendarMapViewModel> mapViewModelProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.markerUuidProvider = markerUuidProvider;
    this.dateProvider = dateProvider;
    this.personUuidProvider = personUuidProvider;
    this.loadInformerDataUseCaseProvider = loadInformerDataUseCaseProvider;
    this.getLastActivityFilterUseCaseProvider = getLastActivityFilterUseCaseProvider;
    this.mapViewModelProvider = mapViewModelProvider;
  }

  /**
   * The providers are read left to right in constructor order, so any side effect of one
   * provider's get() happens before the next provider is read. The seven values go straight into
   * newInstance.
   */
  @Override
  public CalendarMapInformerMviStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), markerUuidProvider.get(), dateProvider.get(), personUuidProvider.get(), loadInformerDataUseCaseProvider.get(), getLastActivityFilterUseCaseProvider.get(), mapViewModelProvider.get());
  }

  public static CalendarMapInformerMviStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<UUID> markerUuidProvider,
      Provider<LocalDate> dateProvider, Provider<UUID> personUuidProvider,
      Provider<LoadInformerDataUseCase> loadInformerDataUseCaseProvider,
      Provider<GetLastActivityFilterUseCase> getLastActivityFilterUseCaseProvider,
      Provider<CalendarMapViewModel> mapViewModelProvider) {
    return new CalendarMapInformerMviStoreFactory_Factory(storeFactoryProvider, markerUuidProvider, dateProvider, personUuidProvider, loadInformerDataUseCaseProvider, getLastActivityFilterUseCaseProvider, mapViewModelProvider);
  }

  /**
   * A static entry point for callers that already hold the values, so they can build the store
   * factory without wrapping each value in a provider. The argument order must match the
   * CalendarMapInformerMviStoreFactory constructor exactly, because the two UUIDs would be
   * accepted in either order.
   */
  public static CalendarMapInformerMviStoreFactory newInstance(StoreFactory storeFactory,
      UUID markerUuid, LocalDate date, UUID personUuid,
      LoadInformerDataUseCase loadInformerDataUseCase,
      GetLastActivityFilterUseCase getLastActivityFilterUseCase,
      CalendarMapViewModel mapViewModel) {
    return new CalendarMapInformerMviStoreFactory(storeFactory, markerUuid, date, personUuid, loadInformerDataUseCase, getLastActivityFilterUseCase, mapViewModel);
  }
}
