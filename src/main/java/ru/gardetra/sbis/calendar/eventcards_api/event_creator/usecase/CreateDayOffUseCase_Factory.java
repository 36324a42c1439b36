/*
 * Supplies CreateDayOffUseCase to the Dagger graph, built from a single CalendarEventsCrud
 * dependency.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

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
public final class CreateDayOffUseCase_Factory implements Factory<CreateDayOffUseCase> {
  // Held as a Provider so the crud is resolved only when get runs, and resolved again on every get
  // call.
  private final Provider<CalendarEventsCrud> crudProvider;

  public CreateDayOffUseCase_Factory(Provider<CalendarEventsCrud> crudProvider) {
    this.crudProvider = crudProvider;
  }

  // Each call returns a new CreateDayOffUseCase. Whether the crud is shared between those use
  // cases depends on the Provider's scope.
  @Override
  public CreateDayOffUseCase get() {
    return newInstance(crudProvider.get());
  }

  public static CreateDayOffUseCase_Factory create(Provider<CalendarEventsCrud> crudProvider) {
    return new CreateDayOffUseCase_Factory(crudProvider);
  }

  public static CreateDayOffUseCase newInstance(CalendarEventsCrud crud) {
    return new CreateDayOffUseCase(crud);
  }
}
