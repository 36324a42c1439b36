/*
 * Wraps the module's provideLoadEmployeePositionsUseCase method as a Factory, so the graph can
 * obtain a LoadEmployeePositionsUseCase on demand. Each get call invokes the module method again.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.position;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BusinessTripPositionModule_ProvideLoadEmployeePositionsUseCaseFactory implements Factory<LoadEmployeePositionsUseCase> {
  private final BusinessTripPositionModule module;

  public BusinessTripPositionModule_ProvideLoadEmployeePositionsUseCaseFactory(
      BusinessTripPositionModule module) {
    this.module = module;
  }

  @Override
  public LoadEmployeePositionsUseCase get() {
    return provideLoadEmployeePositionsUseCase(module);
  }

  public static BusinessTripPositionModule_ProvideLoadEmployeePositionsUseCaseFactory create(
      BusinessTripPositionModule module) {
    return new BusinessTripPositionModule_ProvideLoadEmployeePositionsUseCaseFactory(module);
  }

  public static LoadEmployeePositionsUseCase provideLoadEmployeePositionsUseCase(
      BusinessTripPositionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A null
    // use case therefore fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadEmployeePositionsUseCase());
  }
}
