/*
 * Supplies ActivityDayListMapper2 by reading a SbisThemedContext from its provider and handing it
 * to CalendarActivityMviModule.provideMapper2, once per get() call. The component wraps this
 * factory in DoubleCheck, so within one component the mapper is built once and the themed context
 * is read only on that first call.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.screens.common.data.mapper.ActivityDayListMapper2;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_activity.di.CalendarActivityMviScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityMviModule_ProvideMapper2Factory implements Factory<ActivityDayListMapper2> {
  private final CalendarActivityMviModule module;

  private final Provider<SbisThemedContext> sbisThemedContextProvider;

  public CalendarActivityMviModule_ProvideMapper2Factory(CalendarActivityMviModule module,
      Provider<SbisThemedContext> sbisThemedContextProvider) {
    this.module = module;
    this.sbisThemedContextProvider = sbisThemedContextProvider;
  }

  @Override
  public ActivityDayListMapper2 get() {
    return provideMapper2(module, sbisThemedContextProvider.get());
  }

  public static CalendarActivityMviModule_ProvideMapper2Factory create(CalendarActivityMviModule module,
      Provider<SbisThemedContext> sbisThemedContextProvider) {
    return new CalendarActivityMviModule_ProvideMapper2Factory(module, sbisThemedContextProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null, so
   * consumers never receive a null mapper.
   */
  public static ActivityDayListMapper2 provideMapper2(CalendarActivityMviModule module,
      SbisThemedContext sbisThemedContext) {
    return Preconditions.checkNotNullFromProvides(module.provideMapper2(sbisThemedContext));
  }
}
