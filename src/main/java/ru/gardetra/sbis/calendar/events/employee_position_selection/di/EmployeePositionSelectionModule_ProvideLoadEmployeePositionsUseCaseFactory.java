/*
 * Supplies LoadEmployeePositionsUseCase from EmployeePositionSelectionModule: get() delegates to
 * the static provide method, which calls the module and rejects a null result. It keeps no
 * instance itself, so caching depends on the wrapper the component puts around it.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.events.employee_position_selection.usecase.LoadEmployeePositionsUseCase;

/**
 * Провайдер для {@link LoadEmployeePositionsUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.employee_position_selection.di.EmployeePositionSelectionScope")
public final class EmployeePositionSelectionModule_ProvideLoadEmployeePositionsUseCaseFactory implements Factory<LoadEmployeePositionsUseCase> {
  private final EmployeePositionSelectionModule module;

  public EmployeePositionSelectionModule_ProvideLoadEmployeePositionsUseCaseFactory(
      EmployeePositionSelectionModule module) {
    this.module = module;
  }

  @Override
  public LoadEmployeePositionsUseCase get() {
    // Calls the module afresh on every get(); without the component's DoubleCheck, each call could
    // yield a new use case.
    return provideLoadEmployeePositionsUseCase(module);
  }

  public static EmployeePositionSelectionModule_ProvideLoadEmployeePositionsUseCaseFactory create(
      EmployeePositionSelectionModule module) {
    return new EmployeePositionSelectionModule_ProvideLoadEmployeePositionsUseCaseFactory(module);
  }

  public static LoadEmployeePositionsUseCase provideLoadEmployeePositionsUseCase(
      EmployeePositionSelectionModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadEmployeePositionsUseCase());
  }
}
