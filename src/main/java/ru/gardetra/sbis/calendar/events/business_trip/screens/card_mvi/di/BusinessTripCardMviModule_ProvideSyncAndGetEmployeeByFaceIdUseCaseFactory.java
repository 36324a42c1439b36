/*
 * Supplies SyncAndGetEmployeeByFaceIdUseCase by letting BusinessTripCardMviModule build it from
 * CalendarEventCardsDependency. get() resolves the dependency, then the static
 * provideSyncAndGetEmployeeByFaceIdUseCase hands it to the module and checks that the use case is
 * not null. The profile-uuid factory in this package needs only the module, but this one needs the
 * shared dependency as well.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency;
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeByFaceIdUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideSyncAndGetEmployeeByFaceIdUseCaseFactory implements Factory<SyncAndGetEmployeeByFaceIdUseCase> {
  private final BusinessTripCardMviModule module;

  /**
   * Queried on each get(). The factory holds the provider, never the dependency itself.
   */
  private final Provider<CalendarEventCardsDependency> dependencyProvider;

  public BusinessTripCardMviModule_ProvideSyncAndGetEmployeeByFaceIdUseCaseFactory(
      BusinessTripCardMviModule module, Provider<CalendarEventCardsDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SyncAndGetEmployeeByFaceIdUseCase get() {
    return provideSyncAndGetEmployeeByFaceIdUseCase(module, dependencyProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideSyncAndGetEmployeeByFaceIdUseCaseFactory create(
      BusinessTripCardMviModule module, Provider<CalendarEventCardsDependency> dependencyProvider) {
    return new BusinessTripCardMviModule_ProvideSyncAndGetEmployeeByFaceIdUseCaseFactory(module, dependencyProvider);
  }

  public static SyncAndGetEmployeeByFaceIdUseCase provideSyncAndGetEmployeeByFaceIdUseCase(
      BusinessTripCardMviModule instance, CalendarEventCardsDependency dependency) {
    // A null use case from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncAndGetEmployeeByFaceIdUseCase(dependency));
  }
}
