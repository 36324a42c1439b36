/*
 * Supplies EmployeeFilterMapper by calling EmployeesModule.provideEmployeeCompanyMapper with a
 * Context and a BaseItemMapper, which are taken from providers only when get runs. The component
 * creates it through create and wraps it in DoubleCheck, which is where caching happens.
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
import ru.gardetra.sbis.employee.employees_registry.data.mapper.EmployeeFilterMapper;

@ScopeMetadata("ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesModule_ProvideEmployeeCompanyMapperFactory implements Factory<EmployeeFilterMapper> {
  private final EmployeesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseItemMapper> baseItemMapperProvider;

  public EmployeesModule_ProvideEmployeeCompanyMapperFactory(EmployeesModule module,
      Provider<Context> contextProvider, Provider<BaseItemMapper> baseItemMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseItemMapperProvider = baseItemMapperProvider;
  }

  @Override
  public EmployeeFilterMapper get() {
    // Resolves both providers on every call and caches nothing, so each get builds a new mapper
    // unless a caching wrapper sits in front.
    return provideEmployeeCompanyMapper(module, contextProvider.get(), baseItemMapperProvider.get());
  }

  public static EmployeesModule_ProvideEmployeeCompanyMapperFactory create(
      EmployeesModule module, Provider<Context> contextProvider,
      Provider<BaseItemMapper> baseItemMapperProvider) {
    return new EmployeesModule_ProvideEmployeeCompanyMapperFactory(module, contextProvider, baseItemMapperProvider);
  }

  public static EmployeeFilterMapper provideEmployeeCompanyMapper(EmployeesModule instance,
      Context context, BaseItemMapper baseItemMapper) {
    // Throws NullPointerException if the module method returns null, so a null mapper never
    // reaches the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeCompanyMapper(context, baseItemMapper));
  }
}
