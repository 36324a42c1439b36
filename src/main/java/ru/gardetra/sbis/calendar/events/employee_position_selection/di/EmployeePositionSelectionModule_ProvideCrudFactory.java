/*
 * Supplies a PositionCrud for dependency injection by calling the module's provideCrud method on
 * each get(), and create gives a static way to build the factory from a module.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.position_controller.PositionCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.employee_position_selection.di.EmployeePositionSelectionScope")
@DaggerGenerated
@QualifierMetadata
public final class EmployeePositionSelectionModule_ProvideCrudFactory implements Factory<PositionCrud> {
  /**
   * Each get() asks this same module afresh, and this class keeps no cached PositionCrud of its
   * own.
   */
  private final EmployeePositionSelectionModule module;

  public EmployeePositionSelectionModule_ProvideCrudFactory(EmployeePositionSelectionModule module) {
    this.module = module;
  }

  @Override
  public PositionCrud get() {
    return provideCrud(module);
  }

  public static EmployeePositionSelectionModule_ProvideCrudFactory create(
      EmployeePositionSelectionModule module) {
    return new EmployeePositionSelectionModule_ProvideCrudFactory(module);
  }

  /**
   * Proxies {@link EmployeePositionSelectionModule#provideCrud()}.
   */
  public static PositionCrud provideCrud(EmployeePositionSelectionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null PositionCrud.
    return Preconditions.checkNotNullFromProvides(instance.provideCrud());
  }
}
