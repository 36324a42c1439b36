/*
 * Builds CalendarActivityMviStoreFactory objects for Dagger. The constructor only stores four
 * Provider fields. Each get() call pulls one value from every provider and passes them, in a fixed
 * order, to newInstance, which calls the store factory's constructor. create() is the static way
 * to wrap the providers, and newInstance can be called directly when the four values are already
 * at hand. Nothing is cached here, so each get() returns a new store factory, although the
 * dependencies inside it may be shared if a provider returns the same object.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.screens.calendar_activity.store.domain.LoadDayActivityUseCase;
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase;
import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarActivityMviStoreFactory_Factory implements Factory<CalendarActivityMviStoreFactory> {
  /**
   * Providers are queried only inside get() and never in the constructor, so building this factory
   * creates no dependency.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<LoadDayActivityUseCase> loadDayActivityUseCaseProvider;

  private final Provider<GetLastActivityFilterUseCase> getLastActivityFilterUseCaseProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public CalendarActivityMviStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<LoadDayActivityUseCase> loadDayActivityUseCaseProvider,
      Provider<GetLastActivityFilterUseCase> getLastActivityFilterUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.loadDayActivityUseCaseProvider = loadDayActivityUseCaseProvider;
    this.getLastActivityFilterUseCaseProvider = getLastActivityFilterUseCaseProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public CalendarActivityMviStoreFactory get() {
    // Each call queries all four providers again, in declaration order, before constructing the
    // result.
    return newInstance(storeFactoryProvider.get(), loadDayActivityUseCaseProvider.get(), getLastActivityFilterUseCaseProvider.get(), networkUtilsProvider.get());
  }

  public static CalendarActivityMviStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<LoadDayActivityUseCase> loadDayActivityUseCaseProvider,
      Provider<GetLastActivityFilterUseCase> getLastActivityFilterUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new CalendarActivityMviStoreFactory_Factory(storeFactoryProvider, loadDayActivityUseCaseProvider, getLastActivityFilterUseCaseProvider, networkUtilsProvider);
  }

  /**
   * Performs no null checks of its own; the four values go straight to the constructor in the same
   * order as its parameters.
   */
  public static CalendarActivityMviStoreFactory newInstance(StoreFactory storeFactory,
      LoadDayActivityUseCase loadDayActivityUseCase,
      GetLastActivityFilterUseCase getLastActivityFilterUseCase, NetworkUtils networkUtils) {
    return new CalendarActivityMviStoreFactory(storeFactory, loadDayActivityUseCase, getLastActivityFilterUseCase, networkUtils);
  }
}
