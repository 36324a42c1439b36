/*
 * Supplies the CalendarEventsCrud for the event-opener scope by calling the module's
 * provideEventsCrud, with no other dependencies. Each get calls the module again. Single-instance
 * behaviour comes only from the DoubleCheck wrapper the component puts around this factory.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_opener.di.CalendarEventOpenerScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventOpenerModule_ProvideEventsCrudFactory implements Factory<CalendarEventsCrud> {
  private final CalendarEventOpenerModule module;

  public CalendarEventOpenerModule_ProvideEventsCrudFactory(CalendarEventOpenerModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    return provideEventsCrud(module);
  }

  public static CalendarEventOpenerModule_ProvideEventsCrudFactory create(
      CalendarEventOpenerModule module) {
    return new CalendarEventOpenerModule_ProvideEventsCrudFactory(module);
  }

  /**
   * A null from the module method fails here with a NullPointerException, so it never reaches the
   * repository that depends on it.
   */
  public static CalendarEventsCrud provideEventsCrud(CalendarEventOpenerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsCrud());
  }
}
