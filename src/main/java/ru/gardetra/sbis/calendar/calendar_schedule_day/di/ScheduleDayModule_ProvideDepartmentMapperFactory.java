/*
 * Builds the DepartmentMapper from a Context and a BaseItemMapper, the latter being the same type
 * the base-item factory returns. get() resolves both from their providers, Context first, and
 * passes them to the module, whose result must be non-null.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayModule_ProvideDepartmentMapperFactory implements Factory<DepartmentMapper> {
  private final ScheduleDayModule module;

  private final Provider<Context> contextProvider;

  /**
   * Lazily resolved, so the BaseItemMapper is created only when a DepartmentMapper is actually
   * requested.
   */
  private final Provider<BaseItemMapper> baseItemMapperProvider;

  public ScheduleDayModule_ProvideDepartmentMapperFactory(ScheduleDayModule module,
      Provider<Context> contextProvider, Provider<BaseItemMapper> baseItemMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseItemMapperProvider = baseItemMapperProvider;
  }

  public static ScheduleDayModule_ProvideDepartmentMapperFactory create(ScheduleDayModule module,
      Provider<Context> contextProvider, Provider<BaseItemMapper> baseItemMapperProvider) {
    return new ScheduleDayModule_ProvideDepartmentMapperFactory(module, contextProvider, baseItemMapperProvider);
  }

  public static DepartmentMapper provideDepartmentMapper(ScheduleDayModule instance, Context context,
      BaseItemMapper baseItemMapper) {
    // This static variant lets a caller that already holds both arguments build the mapper without
    // a factory instance, with the same null check applied.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentMapper(context, baseItemMapper));
  }

  @Override
  public DepartmentMapper get() {
    return provideDepartmentMapper(module, contextProvider.get(), baseItemMapperProvider.get());
  }
}
