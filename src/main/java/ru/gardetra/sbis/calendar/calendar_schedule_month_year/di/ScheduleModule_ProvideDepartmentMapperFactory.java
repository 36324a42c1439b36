/*
 * Supplies a DepartmentMapper built by ScheduleModule from an Android Context and a
 * BaseItemMapper. get resolves the context, then the base item mapper, and passes both with the
 * module to the static method. That method delegates and rejects a null mapper.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideDepartmentMapperFactory implements Factory<DepartmentMapper> {
  private final ScheduleModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseItemMapper> baseItemMapperProvider;

  public ScheduleModule_ProvideDepartmentMapperFactory(ScheduleModule module,
      Provider<Context> contextProvider, Provider<BaseItemMapper> baseItemMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseItemMapperProvider = baseItemMapperProvider;
  }

  @Override
  public DepartmentMapper get() {
    // Arguments are evaluated in order, so the context is fetched first; an exception there stops
    // the BaseItemMapper from being requested.
    return provideDepartmentMapper(module, contextProvider.get(), baseItemMapperProvider.get());
  }

  public static ScheduleModule_ProvideDepartmentMapperFactory create(ScheduleModule module,
      Provider<Context> contextProvider, Provider<BaseItemMapper> baseItemMapperProvider) {
    return new ScheduleModule_ProvideDepartmentMapperFactory(module, contextProvider, baseItemMapperProvider);
  }

  public static DepartmentMapper provideDepartmentMapper(ScheduleModule instance, Context context,
      BaseItemMapper baseItemMapper) {
    // A null return from the module method triggers a NullPointerException; null inputs are handed
    // to the module unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentMapper(context, baseItemMapper));
  }
}
