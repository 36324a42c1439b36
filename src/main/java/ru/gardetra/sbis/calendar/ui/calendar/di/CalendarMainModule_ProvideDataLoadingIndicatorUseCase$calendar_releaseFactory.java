/*
 * Builds a DataLoadingIndicatorUseCase from a DataLoadingIndicatorControllerCrud. get() first
 * pulls the crud from its provider, then passes it to the CalendarMainModule method and
 * null-checks what comes back. Nothing is stored between calls, so each get() repeats both steps.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.data_loading.DataLoadingIndicatorUseCase;
import ru.gardetra.sbis.crud.data_loading_indicator_controller.DataLoadingIndicatorControllerCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMainModule_ProvideDataLoadingIndicatorUseCase$calendar_releaseFactory implements Factory<DataLoadingIndicatorUseCase> {
  private final CalendarMainModule module;

  // Source of the crud argument; it is queried once per get() call, so whether the crud is fresh
  // or shared depends on how this provider was built.
  private final Provider<DataLoadingIndicatorControllerCrud> crudProvider;

  public CalendarMainModule_ProvideDataLoadingIndicatorUseCase$calendar_releaseFactory(
      CalendarMainModule module, Provider<DataLoadingIndicatorControllerCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public DataLoadingIndicatorUseCase get() {
    // The crud is fetched before the module runs, so a failure inside the crud provider surfaces
    // before any use case is created.
    return provideDataLoadingIndicatorUseCase$calendar_release(module, crudProvider.get());
  }

  public static CalendarMainModule_ProvideDataLoadingIndicatorUseCase$calendar_releaseFactory create(
      CalendarMainModule module, Provider<DataLoadingIndicatorControllerCrud> crudProvider) {
    return new CalendarMainModule_ProvideDataLoadingIndicatorUseCase$calendar_releaseFactory(module, crudProvider);
  }

  public static DataLoadingIndicatorUseCase provideDataLoadingIndicatorUseCase$calendar_release(
      CalendarMainModule instance, DataLoadingIndicatorControllerCrud crud) {
    // Rejects a null use case from the module with an exception rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideDataLoadingIndicatorUseCase$calendar_release(crud));
  }
}
