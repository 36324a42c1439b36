/*
 * Supplies CreateWorkDayUseCase to the Dagger graph from one CalendarEventsCrud dependency, in the
 * same shape as the day-off factory above.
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
public final class CreateWorkDayUseCase_Factory implements Factory<CreateWorkDayUseCase> {
  private final Provider<CalendarEventsCrud> crudProvider;

  public CreateWorkDayUseCase_Factory(Provider<CalendarEventsCrud> crudProvider) {
    this.crudProvider = crudProvider;
  }

  // Resolves crudProvider once per call and hands the result to newInstance, so every call yields
  // a separate use case object.
  @Override
  public CreateWorkDayUseCase get() {
    return newInstance(crudProvider.get());
  }

  public static CreateWorkDayUseCase_Factory create(Provider<CalendarEventsCrud> crudProvider) {
    return new CreateWorkDayUseCase_Factory(crudProvider);
  }

  // Can be called directly with a ready CalendarEventsCrud, bypassing providers; it adds no
  // checks.
  public static CreateWorkDayUseCase newInstance(CalendarEventsCrud crud) {
    return new CreateWorkDayUseCase(crud);
  }
}
