/*
 * Supplies the CalendarEventOpenerRouter by calling the module's provideRouter with no inputs.
 * Each get asks the module again, and reuse within a component comes from the DoubleCheck wrapper
 * the component applies.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui.CalendarEventOpenerRouter;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_opener.di.CalendarEventOpenerScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventOpenerModule_ProvideRouterFactory implements Factory<CalendarEventOpenerRouter> {
  private final CalendarEventOpenerModule module;

  public CalendarEventOpenerModule_ProvideRouterFactory(CalendarEventOpenerModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventOpenerRouter get() {
    return provideRouter(module);
  }

  public static CalendarEventOpenerModule_ProvideRouterFactory create(
      CalendarEventOpenerModule module) {
    return new CalendarEventOpenerModule_ProvideRouterFactory(module);
  }

  /**
   * The module result is null-checked, so a null router surfaces as a NullPointerException at
   * first request rather than later inside the controller.
   */
  public static CalendarEventOpenerRouter provideRouter(CalendarEventOpenerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
