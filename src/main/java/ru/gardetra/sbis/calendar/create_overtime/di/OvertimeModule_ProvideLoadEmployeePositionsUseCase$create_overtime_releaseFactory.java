/*
 * Supplies the LoadEmployeePositionsUseCase by calling the module method of the same name, with no
 * inputs from the graph. The class carries the overtime scope metadata, which is why
 * DaggerOvertimeComponent wraps it in DoubleCheck so the use case is built at most once per
 * component.
 */
package ru.gardetra.sbis.calendar.create_overtime.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.create_overtime.di.OvertimeScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OvertimeModule_ProvideLoadEmployeePositionsUseCase$create_overtime_releaseFactory implements Factory<LoadEmployeePositionsUseCase> {
  private final OvertimeModule module;

  public OvertimeModule_ProvideLoadEmployeePositionsUseCase$create_overtime_releaseFactory(
      OvertimeModule module) {
    this.module = module;
  }

  @Override
  public LoadEmployeePositionsUseCase get() {
    // Each call reaches the module again. Reuse of a single instance comes only from the wrapper.
    return provideLoadEmployeePositionsUseCase$create_overtime_release(module);
  }

  public static OvertimeModule_ProvideLoadEmployeePositionsUseCase$create_overtime_releaseFactory create(
      OvertimeModule module) {
    return new OvertimeModule_ProvideLoadEmployeePositionsUseCase$create_overtime_releaseFactory(module);
  }

  // The odd name is kept exactly as it stands, because the component refers to it by that name. A
  // null use case from the module throws NullPointerException.
  public static LoadEmployeePositionsUseCase provideLoadEmployeePositionsUseCase$create_overtime_release(
      OvertimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadEmployeePositionsUseCase$create_overtime_release());
  }
}
