/*
 * Supplies a BaseItemMapper to the dependency graph by delegating to
 * DepartmentFilterModule.provideBaseItemMapper. Callers can use a Factory instance, whose get()
 * calls the module afresh each time, or call the static method directly.
 */
package ru.gardetra.sbis.calendar.department.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.DepartmentFilterScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepartmentFilterModule_ProvideBaseItemMapperFactory implements Factory<BaseItemMapper> {
  // Module whose provider method builds the mapper; it is kept so that every get() can call that
  // method again.
  private final DepartmentFilterModule module;

  public DepartmentFilterModule_ProvideBaseItemMapperFactory(DepartmentFilterModule module) {
    this.module = module;
  }

  @Override
  public BaseItemMapper get() {
    return provideBaseItemMapper(module);
  }

  public static DepartmentFilterModule_ProvideBaseItemMapperFactory create(
      DepartmentFilterModule module) {
    return new DepartmentFilterModule_ProvideBaseItemMapperFactory(module);
  }

  public static BaseItemMapper provideBaseItemMapper(DepartmentFilterModule module) {
    // Throws a NullPointerException if the module method returns null, so a null mapper never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(module.provideBaseItemMapper());
  }
}
