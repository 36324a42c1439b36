/*
 * Provides a DepartmentMapper by passing an Android Context and a BaseItemMapper to
 * DepartmentFilterModule.provideDepartmentMapper. Both providers are read only when get() runs,
 * the context before the mapper. The result is null-checked before it is returned. No mapper is
 * cached here, so every get() call goes back to the module.
 */
package ru.gardetra.sbis.calendar.department.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.DepartmentFilterScope")
@QualifierMetadata
@DaggerGenerated
public final class DepartmentFilterModule_ProvideDepartmentMapperFactory implements Factory<DepartmentMapper> {
  private final DepartmentFilterModule module;

  /**
   * Context supplier; which context it yields is decided by the binding behind this provider, not
   * by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseItemMapper> baseItemMapperProvider;

  public DepartmentFilterModule_ProvideDepartmentMapperFactory(DepartmentFilterModule module,
      Provider<Context> contextProvider, Provider<BaseItemMapper> baseItemMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseItemMapperProvider = baseItemMapperProvider;
  }

  @Override
  public DepartmentMapper get() {
    return provideDepartmentMapper(module, contextProvider.get(), baseItemMapperProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the module and providers without resolving either
   * provider.
   */
  public static DepartmentFilterModule_ProvideDepartmentMapperFactory create(
      DepartmentFilterModule module, Provider<Context> contextProvider,
      Provider<BaseItemMapper> baseItemMapperProvider) {
    return new DepartmentFilterModule_ProvideDepartmentMapperFactory(module, contextProvider, baseItemMapperProvider);
  }

  public static DepartmentMapper provideDepartmentMapper(DepartmentFilterModule instance,
      Context context, BaseItemMapper baseItemMapper) {
    // Fails with a NullPointerException instead of returning a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentMapper(context, baseItemMapper));
  }
}
