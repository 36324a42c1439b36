/*
 * Supplies the profile uuid String to the settings scope by taking a CalendarCommonDependency from
 * its provider and asking the module's provideProfileUuid method for the value. Unlike the scope's
 * other providing methods, which wrap the module call in a null check, this one returns the
 * module's value directly. Both get and the static helper are marked Nullable, so a null uuid is
 * passed on to whatever injects it.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
public final class CalendarSettingsModule_ProvideProfileUuid$calendar_settings_releaseFactory implements Factory<String> {
  private final CalendarSettingsModule module;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public CalendarSettingsModule_ProvideProfileUuid$calendar_settings_releaseFactory(
      CalendarSettingsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  @Nullable
  public String get() {
    // The common dependency is resolved anew on each get, and this factory keeps no copy of the
    // returned uuid.
    return provideProfileUuid$calendar_settings_release(module, calendarCommonDependencyProvider.get());
  }

  public static CalendarSettingsModule_ProvideProfileUuid$calendar_settings_releaseFactory create(
      CalendarSettingsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarSettingsModule_ProvideProfileUuid$calendar_settings_releaseFactory(module, calendarCommonDependencyProvider);
  }

  @Nullable public static String provideProfileUuid$calendar_settings_release(
      CalendarSettingsModule instance, CalendarCommonDependency calendarCommonDependency) {
    return instance.provideProfileUuid$calendar_settings_release(calendarCommonDependency);
  }
}
