/*
 * Builds CalendarSettingsStoreFactory objects for Dagger from five Providers held in final fields.
 * The instance method get() pulls one value from each provider and hands them to the static
 * newInstance, which calls the constructor directly. create() only wraps the providers in a new
 * factory. Because nothing is cached, each get() call produces a fresh
 * CalendarSettingsStoreFactory from whatever the providers return at that moment.
 */
package ru.gardetra.sbis.calendar.settings.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.settings.store.domain.CalendarsUseCase;
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DisplayTypeUseCase;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarSettingsStoreFactory_Factory implements Factory<CalendarSettingsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CalendarsUseCase> calendarsUseCaseProvider;

  private final Provider<GetCurrentUserUuidUseCase> getCurrentUserUuidUseCaseProvider;

  /**
   * Supplies a boxed Boolean that get() unboxes into the primitive reportsEnabled parameter of
   * newInstance, so a null from this provider ends in NullPointerException rather than a default
   * of false.
   */
  private final Provider<Boolean> reportsEnabledProvider;

  private final Provider<DisplayTypeUseCase> displayTypeUseCaseProvider;

  public CalendarSettingsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CalendarsUseCase> calendarsUseCaseProvider,
      Provider<GetCurrentUserUuidUseCase> getCurrentUserUuidUseCaseProvider,
      Provider<Boolean> reportsEnabledProvider,
      Provider<DisplayTypeUseCase> displayTypeUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.calendarsUseCaseProvider = calendarsUseCaseProvider;
    this.getCurrentUserUuidUseCaseProvider = getCurrentUserUuidUseCaseProvider;
    this.reportsEnabledProvider = reportsEnabledProvider;
    this.displayTypeUseCaseProvider = displayTypeUseCaseProvider;
  }

  @Override
  public CalendarSettingsStoreFactory get() {
    // Each provider is queried exactly once per call, in the same order as the constructor
    // parameters.
    return newInstance(storeFactoryProvider.get(), calendarsUseCaseProvider.get(), getCurrentUserUuidUseCaseProvider.get(), reportsEnabledProvider.get(), displayTypeUseCaseProvider.get());
  }

  public static CalendarSettingsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<CalendarsUseCase> calendarsUseCaseProvider,
      Provider<GetCurrentUserUuidUseCase> getCurrentUserUuidUseCaseProvider,
      Provider<Boolean> reportsEnabledProvider,
      Provider<DisplayTypeUseCase> displayTypeUseCaseProvider) {
    return new CalendarSettingsStoreFactory_Factory(storeFactoryProvider, calendarsUseCaseProvider, getCurrentUserUuidUseCaseProvider, reportsEnabledProvider, displayTypeUseCaseProvider);
  }

  public static CalendarSettingsStoreFactory newInstance(StoreFactory storeFactory,
      CalendarsUseCase calendarsUseCase, GetCurrentUserUuidUseCase getCurrentUserUuidUseCase,
      boolean reportsEnabled, DisplayTypeUseCase displayTypeUseCase) {
    return new CalendarSettingsStoreFactory(storeFactory, calendarsUseCase, getCurrentUserUuidUseCase, reportsEnabled, displayTypeUseCase);
  }
}
