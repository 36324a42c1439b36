/*
 * Supplies SyncAndGetEmployeeProfileByUuidUseCase, which BusinessTripCardMviModule builds from
 * CalendarEventCardsDependency. get() resolves the dependency from its provider and delegates to
 * the static provideSyncAndGetEmployeeProfileByUuidUseCase, which calls the module and rejects a
 * null use case. Its name differs from the ByProfileUuid factory only in word order, and unlike
 * that factory it requires the dependency, so take care not to mix the two up when wiring.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency;
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeProfileByUuidUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideSyncAndGetEmployeeProfileByUuidUseCaseFactory implements Factory<SyncAndGetEmployeeProfileByUuidUseCase> {
  private final BusinessTripCardMviModule module;

  /**
   * Resolved lazily on every get(), so a failure inside the dependency provider surfaces only when
   * the use case is requested.
   */
  private final Provider<CalendarEventCardsDependency> dependencyProvider;

  public BusinessTripCardMviModule_ProvideSyncAndGetEmployeeProfileByUuidUseCaseFactory(
      BusinessTripCardMviModule module, Provider<CalendarEventCardsDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SyncAndGetEmployeeProfileByUuidUseCase get() {
    return provideSyncAndGetEmployeeProfileByUuidUseCase(module, dependencyProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideSyncAndGetEmployeeProfileByUuidUseCaseFactory create(
      BusinessTripCardMviModule module, Provider<CalendarEventCardsDependency> dependencyProvider) {
    return new BusinessTripCardMviModule_ProvideSyncAndGetEmployeeProfileByUuidUseCaseFactory(module, dependencyProvider);
  }

  public static SyncAndGetEmployeeProfileByUuidUseCase provideSyncAndGetEmployeeProfileByUuidUseCase(
      BusinessTripCardMviModule instance, CalendarEventCardsDependency dependency) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncAndGetEmployeeProfileByUuidUseCase(dependency));
  }
}
