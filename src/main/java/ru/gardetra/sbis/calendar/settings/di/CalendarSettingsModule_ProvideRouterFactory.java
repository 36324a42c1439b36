/*
 * Obtains the settings screen router from the module, which needs nothing else to build it. get()
 * and the static provideRouter follow the same path, so the null check applies whether the
 * component uses the factory or calls the helper directly.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsMviRouter;

@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarSettingsModule_ProvideRouterFactory implements Factory<CalendarSettingsMviRouter> {
  private final CalendarSettingsModule module;

  public CalendarSettingsModule_ProvideRouterFactory(CalendarSettingsModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsMviRouter get() {
    return provideRouter(module);
  }

  public static CalendarSettingsModule_ProvideRouterFactory create(
      CalendarSettingsModule module) {
    return new CalendarSettingsModule_ProvideRouterFactory(module);
  }

  public static CalendarSettingsMviRouter provideRouter(CalendarSettingsModule instance) {
    // Throws NullPointerException if the module yields no router, so the controller factory never
    // receives a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
