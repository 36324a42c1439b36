/*
 * Supplies the person UUID for the calendar map screen by passing the CalendarMapMviFragment to
 * CalendarMapMviModule.providePersonUuid. The result is marked Nullable and is returned without
 * any null check, so consumers must accept null.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.screens.calendar_map.CalendarMapMviFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMviModule_ProvidePersonUuidFactory implements Factory<UUID> {
  private final CalendarMapMviModule module;

  /**
   * The fragment itself is a graph input; the UUID is derived from it on each get().
   */
  private final Provider<CalendarMapMviFragment> fragmentProvider;

  public CalendarMapMviModule_ProvidePersonUuidFactory(CalendarMapMviModule module,
      Provider<CalendarMapMviFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public UUID get() {
    return providePersonUuid(module, fragmentProvider.get());
  }

  public static CalendarMapMviModule_ProvidePersonUuidFactory create(CalendarMapMviModule module,
      Provider<CalendarMapMviFragment> fragmentProvider) {
    return new CalendarMapMviModule_ProvidePersonUuidFactory(module, fragmentProvider);
  }

  @Nullable
  public static UUID providePersonUuid(CalendarMapMviModule instance,
      CalendarMapMviFragment fragment) {
    // There is no Preconditions check here, so a null from the module passes straight through to
    // the caller.
    return instance.providePersonUuid(fragment);
  }
}
