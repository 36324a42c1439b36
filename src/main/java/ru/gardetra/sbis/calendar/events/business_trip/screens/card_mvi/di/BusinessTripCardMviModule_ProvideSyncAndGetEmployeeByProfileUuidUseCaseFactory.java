/*
 * Supplies SyncAndGetEmployeeByProfileUuidUseCase from BusinessTripCardMviModule alone. The module
 * method takes no arguments, so neither get() nor the static provide method resolves any provider
 * before delegating.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeByProfileUuidUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideSyncAndGetEmployeeByProfileUuidUseCaseFactory implements Factory<SyncAndGetEmployeeByProfileUuidUseCase> {
  /**
   * This is the factory's only state. Every get() calls
   * provideSyncAndGetEmployeeByProfileUuidUseCase on this same module instance again.
   */
  private final BusinessTripCardMviModule module;

  public BusinessTripCardMviModule_ProvideSyncAndGetEmployeeByProfileUuidUseCaseFactory(
      BusinessTripCardMviModule module) {
    this.module = module;
  }

  @Override
  public SyncAndGetEmployeeByProfileUuidUseCase get() {
    return provideSyncAndGetEmployeeByProfileUuidUseCase(module);
  }

  public static BusinessTripCardMviModule_ProvideSyncAndGetEmployeeByProfileUuidUseCaseFactory create(
      BusinessTripCardMviModule module) {
    return new BusinessTripCardMviModule_ProvideSyncAndGetEmployeeByProfileUuidUseCaseFactory(module);
  }

  public static SyncAndGetEmployeeByProfileUuidUseCase provideSyncAndGetEmployeeByProfileUuidUseCase(
      BusinessTripCardMviModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null use case, so injection fails
    // at once instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncAndGetEmployeeByProfileUuidUseCase());
  }
}
