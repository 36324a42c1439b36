/*
 * Supplies an OvertimeCrud by calling the module's argument-free provideOvertimeCrud, wrapping it
 * in the usual create, get and static-helper path with a null check on the result.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.overtime_controller.OvertimeCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventCardsModule_ProvideOvertimeCrudFactory implements Factory<OvertimeCrud> {
  private final CalendarEventCardsModule module;

  public CalendarEventCardsModule_ProvideOvertimeCrudFactory(CalendarEventCardsModule module) {
    this.module = module;
  }

  /**
   * Each call delegates straight to the module, so whether instances are shared depends only on
   * that module method.
   */
  @Override
  public OvertimeCrud get() {
    return provideOvertimeCrud(module);
  }

  public static CalendarEventCardsModule_ProvideOvertimeCrudFactory create(
      CalendarEventCardsModule module) {
    return new CalendarEventCardsModule_ProvideOvertimeCrudFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so get never yields a null CRUD.
   */
  public static OvertimeCrud provideOvertimeCrud(CalendarEventCardsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOvertimeCrud());
  }
}
