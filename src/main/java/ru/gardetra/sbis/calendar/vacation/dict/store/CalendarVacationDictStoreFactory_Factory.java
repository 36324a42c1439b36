/*
 * Creates CalendarVacationDictStoreFactory objects from a StoreFactory and a repository. It does
 * so either through the provider-backed get() or through the static newInstance when both values
 * are already at hand.
 */
package ru.gardetra.sbis.calendar.vacation.dict.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.vacation.dict.data.repository.CalendarVacationDictRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarVacationDictStoreFactory_Factory implements Factory<CalendarVacationDictStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CalendarVacationDictRepository> repositoryProvider;

  public CalendarVacationDictStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CalendarVacationDictRepository> repositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call reads both providers and builds a new object. In the vacation dictionary component
   * both providers are memoized, so successive results share one StoreFactory and one repository.
   */
  @Override
  public CalendarVacationDictStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CalendarVacationDictStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CalendarVacationDictRepository> repositoryProvider) {
    return new CalendarVacationDictStoreFactory_Factory(storeFactoryProvider, repositoryProvider);
  }

  /**
   * Builds directly from ready values, with no provider lookup, and returns a new instance each
   * time.
   */
  public static CalendarVacationDictStoreFactory newInstance(StoreFactory storeFactory,
      CalendarVacationDictRepository repository) {
    return new CalendarVacationDictStoreFactory(storeFactory, repository);
  }
}
