/*
 * Supplies the login interface for the calendar settings graph by handing the shared calendar
 * dependency to the module's provider method. get() pulls the dependency from the injected
 * provider on every call and routes it through the static helper, so component code can also call
 * the module without a factory object. The helper rejects a null result, so a module method that
 * returns null fails when the binding is resolved rather than later, when the interface is used.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarSettingsModule_ProvideLoginInterface$calendar_settings_releaseFactory implements Factory<LoginInterface> {
  private final CalendarSettingsModule module;

  // Resolved lazily: nothing is pulled from this provider until get() runs, and the factory keeps
  // no copy of the result.
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public CalendarSettingsModule_ProvideLoginInterface$calendar_settings_releaseFactory(
      CalendarSettingsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public LoginInterface get() {
    return provideLoginInterface$calendar_settings_release(module, calendarCommonDependencyProvider.get());
  }

  public static CalendarSettingsModule_ProvideLoginInterface$calendar_settings_releaseFactory create(
      CalendarSettingsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarSettingsModule_ProvideLoginInterface$calendar_settings_releaseFactory(module, calendarCommonDependencyProvider);
  }

  public static LoginInterface provideLoginInterface$calendar_settings_release(
      CalendarSettingsModule instance, CalendarCommonDependency calendarCommonDependency) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface$calendar_settings_release(calendarCommonDependency));
  }
}
