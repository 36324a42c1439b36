/*
 * Supplies GetTimeOffInputOptionsUseCase to the Dagger graph from a TimeOffCrud dependency, the
 * only use case here fed by that crud type.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCrud;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetTimeOffInputOptionsUseCase_Factory implements Factory<GetTimeOffInputOptionsUseCase> {
  // Resolved only inside get, once per call.
  private final Provider<TimeOffCrud> crudProvider;

  public GetTimeOffInputOptionsUseCase_Factory(Provider<TimeOffCrud> crudProvider) {
    this.crudProvider = crudProvider;
  }

  // Each call yields a new use case built around whatever the TimeOffCrud Provider returns at that
  // moment.
  @Override
  public GetTimeOffInputOptionsUseCase get() {
    return newInstance(crudProvider.get());
  }

  public static GetTimeOffInputOptionsUseCase_Factory create(Provider<TimeOffCrud> crudProvider) {
    return new GetTimeOffInputOptionsUseCase_Factory(crudProvider);
  }

  // Direct construction with a ready TimeOffCrud; no checks are made.
  public static GetTimeOffInputOptionsUseCase newInstance(TimeOffCrud crud) {
    return new GetTimeOffInputOptionsUseCase(crud);
  }
}
