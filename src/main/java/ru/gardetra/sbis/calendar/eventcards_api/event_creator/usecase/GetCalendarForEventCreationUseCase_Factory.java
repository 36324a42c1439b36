/*
 * Supplies GetCalendarForEventCreationUseCase to the Dagger graph, built from a CalendarCrud
 * parameterised with CalendarDto.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;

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
public final class GetCalendarForEventCreationUseCase_Factory implements Factory<GetCalendarForEventCreationUseCase> {
  // The type argument is part of the binding key, so the graph must provide exactly
  // CalendarCrud<CalendarDto>. A CalendarCrud with a different type argument would not satisfy it.
  private final Provider<CalendarCrud<CalendarDto>> calendarCrudProvider;

  public GetCalendarForEventCreationUseCase_Factory(
      Provider<CalendarCrud<CalendarDto>> calendarCrudProvider) {
    this.calendarCrudProvider = calendarCrudProvider;
  }

  // Resolves the crud through the Provider on every call and builds a new use case from it.
  @Override
  public GetCalendarForEventCreationUseCase get() {
    return newInstance(calendarCrudProvider.get());
  }

  public static GetCalendarForEventCreationUseCase_Factory create(
      Provider<CalendarCrud<CalendarDto>> calendarCrudProvider) {
    return new GetCalendarForEventCreationUseCase_Factory(calendarCrudProvider);
  }

  // A direct construction path that takes an already-resolved crud; nothing is validated or
  // cached.
  public static GetCalendarForEventCreationUseCase newInstance(
      CalendarCrud<CalendarDto> calendarCrud) {
    return new GetCalendarForEventCreationUseCase(calendarCrud);
  }
}
