/*
 * Hands out DataLoadingIndicatorControllerCrud instances for bindings recorded under the
 * CalendarMainScope scope, passing each request to CalendarMainModule. The factory keeps no cache
 * of its own, so every get() calls the module method again.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.data_loading_indicator_controller.DataLoadingIndicatorControllerCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMainModule_ProvideDataLoadingIndicatorCrud$calendar_releaseFactory implements Factory<DataLoadingIndicatorControllerCrud> {
  private final CalendarMainModule module;

  public CalendarMainModule_ProvideDataLoadingIndicatorCrud$calendar_releaseFactory(
      CalendarMainModule module) {
    this.module = module;
  }

  @Override
  public DataLoadingIndicatorControllerCrud get() {
    // Routes through the static helper so that instance callers and static callers share the same
    // null check.
    return provideDataLoadingIndicatorCrud$calendar_release(module);
  }

  public static CalendarMainModule_ProvideDataLoadingIndicatorCrud$calendar_releaseFactory create(
      CalendarMainModule module) {
    return new CalendarMainModule_ProvideDataLoadingIndicatorCrud$calendar_releaseFactory(module);
  }

  public static DataLoadingIndicatorControllerCrud provideDataLoadingIndicatorCrud$calendar_release(
      CalendarMainModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so dependents of this binding
    // never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataLoadingIndicatorCrud$calendar_release());
  }
}
