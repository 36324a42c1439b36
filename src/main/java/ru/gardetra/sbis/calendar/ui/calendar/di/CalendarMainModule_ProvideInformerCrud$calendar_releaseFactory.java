/*
 * Supplies an InformerControllerCrud to Dagger by delegating to the CalendarMainModule instance it
 * holds, and null-checks the result. get() goes through the static provide method, so callers that
 * have a module but no factory follow the same path.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.informer_controller.InformerControllerCrud;

/**
 * The scope is recorded only as metadata. get() keeps no instance and calls the module on every
 * invocation.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMainModule_ProvideInformerCrud$calendar_releaseFactory implements Factory<InformerControllerCrud> {
  private final CalendarMainModule module;

  public CalendarMainModule_ProvideInformerCrud$calendar_releaseFactory(CalendarMainModule module) {
    this.module = module;
  }

  @Override
  public InformerControllerCrud get() {
    return provideInformerCrud$calendar_release(module);
  }

  public static CalendarMainModule_ProvideInformerCrud$calendar_releaseFactory create(
      CalendarMainModule module) {
    return new CalendarMainModule_ProvideInformerCrud$calendar_releaseFactory(module);
  }

  public static InformerControllerCrud provideInformerCrud$calendar_release(
      CalendarMainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInformerCrud$calendar_release());
  }
}
