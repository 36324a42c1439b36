/*
 * Supplies a CalendarSettingsCrud for the activity-day scope by passing an Android Context to
 * CalendarActivityDayModule. get() obtains the context from contextProvider, then the static
 * helper calls the module and checks the result for null. The factory holds only the module and
 * the provider, so it caches no crud between calls.
 */
package ru.gardetra.sbis.calendar.activity_day.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideSettingsCrud$calendar_map_releaseFactory implements Factory<CalendarSettingsCrud> {
  private final CalendarActivityDayModule module;

  // The Context is fetched on every get(), so each crud the module builds receives the context
  // current at that call.
  private final Provider<Context> contextProvider;

  public CalendarActivityDayModule_ProvideSettingsCrud$calendar_map_releaseFactory(
      CalendarActivityDayModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarSettingsCrud get() {
    // The context is resolved before the module runs, so the module never sees a missing argument
    // from this path.
    return provideSettingsCrud$calendar_map_release(module, contextProvider.get());
  }

  public static CalendarActivityDayModule_ProvideSettingsCrud$calendar_map_releaseFactory create(
      CalendarActivityDayModule module, Provider<Context> contextProvider) {
    return new CalendarActivityDayModule_ProvideSettingsCrud$calendar_map_releaseFactory(module, contextProvider);
  }

  public static CalendarSettingsCrud provideSettingsCrud$calendar_map_release(
      CalendarActivityDayModule instance, Context context) {
    // A null crud from the module is turned into a NullPointerException here instead of being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCrud$calendar_map_release(context));
  }
}
