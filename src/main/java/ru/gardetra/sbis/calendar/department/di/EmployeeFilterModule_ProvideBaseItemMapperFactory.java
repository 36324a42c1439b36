/*
 * Supplies the BaseItemMapper binding by calling the module's provideBaseItemMapper and rejecting
 * a null result. Each get calls the module again; any reuse comes from the DoubleCheck wrapper the
 * component puts around this factory.
 */
package ru.gardetra.sbis.calendar.department.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.EmployeeFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeFilterModule_ProvideBaseItemMapperFactory implements Factory<BaseItemMapper> {
  private final EmployeeFilterModule module;

  public EmployeeFilterModule_ProvideBaseItemMapperFactory(EmployeeFilterModule module) {
    this.module = module;
  }

  @Override
  public BaseItemMapper get() {
    return provideBaseItemMapper(module);
  }

  public static EmployeeFilterModule_ProvideBaseItemMapperFactory create(
      EmployeeFilterModule module) {
    return new EmployeeFilterModule_ProvideBaseItemMapperFactory(module);
  }

  // The static form lets callers use the module method without a factory instance.
  // checkNotNullFromProvides throws NullPointerException when the module returns null.
  public static BaseItemMapper provideBaseItemMapper(EmployeeFilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseItemMapper());
  }
}
