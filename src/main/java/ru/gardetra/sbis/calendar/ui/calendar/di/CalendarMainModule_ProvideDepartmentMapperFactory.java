/*
 * Builds a DepartmentMapper from an Android Context and a BaseItemMapper. get() resolves the
 * context provider first and the base item mapper provider second, then passes both to
 * CalendarMainModule. The module's result is null-checked before it is returned.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMainModule_ProvideDepartmentMapperFactory implements Factory<DepartmentMapper> {
  private final CalendarMainModule module;

  // The Android Context handed to the mapper; which context is supplied is decided by whoever
  // binds this provider.
  private final Provider<Context> contextProvider;

  // Supplies the BaseItemMapper passed to the module along with the context; it is resolved on
  // each get().
  private final Provider<BaseItemMapper> baseItemMapperProvider;

  public CalendarMainModule_ProvideDepartmentMapperFactory(CalendarMainModule module,
      Provider<Context> contextProvider, Provider<BaseItemMapper> baseItemMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseItemMapperProvider = baseItemMapperProvider;
  }

  @Override
  public DepartmentMapper get() {
    // The argument order follows the module method signature: context first, then the base item
    // mapper.
    return provideDepartmentMapper(module, contextProvider.get(), baseItemMapperProvider.get());
  }

  public static CalendarMainModule_ProvideDepartmentMapperFactory create(CalendarMainModule module,
      Provider<Context> contextProvider, Provider<BaseItemMapper> baseItemMapperProvider) {
    return new CalendarMainModule_ProvideDepartmentMapperFactory(module, contextProvider, baseItemMapperProvider);
  }

  public static DepartmentMapper provideDepartmentMapper(CalendarMainModule instance,
      Context context, BaseItemMapper baseItemMapper) {
    // A null mapper from the module triggers an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentMapper(context, baseItemMapper));
  }
}
