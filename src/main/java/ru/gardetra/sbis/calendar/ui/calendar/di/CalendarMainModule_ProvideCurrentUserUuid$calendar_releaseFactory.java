/*
 * Supplies a UUID under a javax.inject.Named qualifier by passing the CalendarDependency from its
 * provider to CalendarMainModule's provideCurrentUserUuid method. Unlike its neighbours in this
 * package, the value is marked nullable and is returned exactly as the module gives it.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import androidx.annotation.Nullable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarDependency;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
public final class CalendarMainModule_ProvideCurrentUserUuid$calendar_releaseFactory implements Factory<UUID> {
  private final CalendarMainModule module;

  private final Provider<CalendarDependency> calendarDependencyProvider;

  public CalendarMainModule_ProvideCurrentUserUuid$calendar_releaseFactory(
      CalendarMainModule module,
      Provider<CalendarDependency> calendarDependencyProvider) {
    this.module = module;
    this.calendarDependencyProvider = calendarDependencyProvider;
  }

  @Override
  @Nullable
  public UUID get() {
    // The dependency is fetched from its provider on every call, so each get() asks the module
    // again.
    return provideCurrentUserUuid$calendar_release(module, calendarDependencyProvider.get());
  }

  public static CalendarMainModule_ProvideCurrentUserUuid$calendar_releaseFactory create(
      CalendarMainModule module,
      Provider<CalendarDependency> calendarDependencyProvider) {
    return new CalendarMainModule_ProvideCurrentUserUuid$calendar_releaseFactory(module, calendarDependencyProvider);
  }

  @Nullable
  public static UUID provideCurrentUserUuid$calendar_release(CalendarMainModule instance,
      CalendarDependency calendarDependency) {
    // No null check is applied here, so a null from the module reaches the injection site
    // unchanged.
    return instance.provideCurrentUserUuid$calendar_release(calendarDependency);
  }
}
