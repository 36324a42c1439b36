/*
 * Supplies EmployeeMapper by passing a Context and a BaseItemMapper, read from providers at get
 * time, to EmployeesModule.provideEmployeeMapper. The component wraps it in DoubleCheck so that
 * only one mapper is built per component.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.employee.employees_registry.data.mapper.EmployeeMapper;

@ScopeMetadata("ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesModule_ProvideEmployeeMapperFactory implements Factory<EmployeeMapper> {
  private final EmployeesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseItemMapper> baseItemMapperProvider;

  public EmployeesModule_ProvideEmployeeMapperFactory(EmployeesModule module,
      Provider<Context> contextProvider, Provider<BaseItemMapper> baseItemMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseItemMapperProvider = baseItemMapperProvider;
  }

  @Override
  public EmployeeMapper get() {
    // Asks for the context before the base mapper on every call and keeps no result between calls.
    return provideEmployeeMapper(module, contextProvider.get(), baseItemMapperProvider.get());
  }

  public static EmployeesModule_ProvideEmployeeMapperFactory create(EmployeesModule module,
      Provider<Context> contextProvider, Provider<BaseItemMapper> baseItemMapperProvider) {
    return new EmployeesModule_ProvideEmployeeMapperFactory(module, contextProvider, baseItemMapperProvider);
  }

  public static EmployeeMapper provideEmployeeMapper(EmployeesModule instance, Context context,
      BaseItemMapper baseItemMapper) {
    // A null return from the module method fails here with NullPointerException rather than later
    // inside the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeMapper(context, baseItemMapper));
  }
}
