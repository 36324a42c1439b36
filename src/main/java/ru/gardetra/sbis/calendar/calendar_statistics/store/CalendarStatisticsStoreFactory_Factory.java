/*
 * Builds CalendarStatisticsStoreFactory objects for dependency injection. Nine providers are
 * captured once at construction. Each call to get pulls one value from every provider and passes
 * them, in a fixed order, to the CalendarStatisticsStoreFactory constructor through newInstance.
 * create is the static entry point that wraps the providers. newInstance can also be called
 * directly with ready values, bypassing the providers.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadStatisticsInteractor;
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadViolationsInteractor;
import ru.gardetra.sbis.calendar.generated.ViewType;
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase;

/**
 * Nothing here caches the result, so each get returns a freshly constructed
 * CalendarStatisticsStoreFactory and queries every provider again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsStoreFactory_Factory implements Factory<CalendarStatisticsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<LocalDate> initialDateProvider;

  private final Provider<ViewType> initialViewTypeProvider;

  // profileUuidProvider and ownerUuidProvider have the same type, so the compiler cannot catch
  // them being swapped; their positions must stay matched in the constructor, create, get and
  // newInstance.
  private final Provider<UUID> profileUuidProvider;

  private final Provider<UUID> ownerUuidProvider;

  private final Provider<LoadStatisticsInteractor> loadStatisticsInteractorProvider;

  private final Provider<LoadViolationsInteractor> loadViolationsInteractorProvider;

  private final Provider<LoadProfileAndStatusUseCase> loadProfileAndStatusUseCaseProvider;

  // get unboxes its value into the primitive boolean parameter of newInstance, so a provider that
  // returns null makes get throw NullPointerException.
  private final Provider<Boolean> isActivityProvider;

  public CalendarStatisticsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<LocalDate> initialDateProvider, Provider<ViewType> initialViewTypeProvider,
      Provider<UUID> profileUuidProvider, Provider<UUID> ownerUuidProvider,
      Provider<LoadStatisticsInteractor> loadStatisticsInteractorProvider,
      Provider<LoadViolationsInteractor> loadViolationsInteractorProvider,
      Provider<LoadProfileAndStatusUseCase> loadProfileAndStatusUseCaseProvider,
      Provider<Boolean> isActivityProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.initialDateProvider = initialDateProvider;
    this.initialViewTypeProvider = initialViewTypeProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.ownerUuidProvider = ownerUuidProvider;
    this.loadStatisticsInteractorProvider = loadStatisticsInteractorProvider;
    this.loadViolationsInteractorProvider = loadViolationsInteractorProvider;
    this.loadProfileAndStatusUseCaseProvider = loadProfileAndStatusUseCaseProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public CalendarStatisticsStoreFactory get() {
    // Providers are queried left to right in constructor order; a provider that throws aborts the
    // call before the store factory is built.
    return newInstance(storeFactoryProvider.get(), initialDateProvider.get(), initialViewTypeProvider.get(), profileUuidProvider.get(), ownerUuidProvider.get(), loadStatisticsInteractorProvider.get(), loadViolationsInteractorProvider.get(), loadProfileAndStatusUseCaseProvider.get(), isActivityProvider.get());
  }

  // Static counterpart of the constructor; it returns a factory over the same providers without
  // calling any of them yet.
  public static CalendarStatisticsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<LocalDate> initialDateProvider,
      Provider<ViewType> initialViewTypeProvider, Provider<UUID> profileUuidProvider,
      Provider<UUID> ownerUuidProvider,
      Provider<LoadStatisticsInteractor> loadStatisticsInteractorProvider,
      Provider<LoadViolationsInteractor> loadViolationsInteractorProvider,
      Provider<LoadProfileAndStatusUseCase> loadProfileAndStatusUseCaseProvider,
      Provider<Boolean> isActivityProvider) {
    return new CalendarStatisticsStoreFactory_Factory(storeFactoryProvider, initialDateProvider, initialViewTypeProvider, profileUuidProvider, ownerUuidProvider, loadStatisticsInteractorProvider, loadViolationsInteractorProvider, loadProfileAndStatusUseCaseProvider, isActivityProvider);
  }

  // Takes already-resolved values instead of providers, so it can build the store factory without
  // the injection graph; the argument order must match the CalendarStatisticsStoreFactory
  // constructor exactly.
  public static CalendarStatisticsStoreFactory newInstance(StoreFactory storeFactory,
      LocalDate initialDate, ViewType initialViewType, UUID profileUuid, UUID ownerUuid,
      LoadStatisticsInteractor loadStatisticsInteractor,
      LoadViolationsInteractor loadViolationsInteractor,
      LoadProfileAndStatusUseCase loadProfileAndStatusUseCase, boolean isActivity) {
    return new CalendarStatisticsStoreFactory(storeFactory, initialDate, initialViewType, profileUuid, ownerUuid, loadStatisticsInteractor, loadViolationsInteractor, loadProfileAndStatusUseCase, isActivity);
  }
}
