/*
 * Supplies GetEventStartTimeUseCase to the Dagger graph from one CalendarEventsCrud dependency.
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
public final class GetEventStartTimeUseCase_Factory implements Factory<GetEventStartTimeUseCase> {
  // Stored unresolved; the constructor never calls it, so this class requests no crud until the
  // first get.
  private final Provider<CalendarEventsCrud> crudProvider;

  public GetEventStartTimeUseCase_Factory(Provider<CalendarEventsCrud> crudProvider) {
    this.crudProvider = crudProvider;
  }

  // Pulls one crud from the Provider per call and wraps it in a newly constructed use case.
  @Override
  public GetEventStartTimeUseCase get() {
    return newInstance(crudProvider.get());
  }

  // The graph's entry point; it only stores the given Provider.
  public static GetEventStartTimeUseCase_Factory create(
      Provider<CalendarEventsCrud> crudProvider) {
    return new GetEventStartTimeUseCase_Factory(crudProvider);
  }

  public static GetEventStartTimeUseCase newInstance(CalendarEventsCrud crud) {
    return new GetEventStartTimeUseCase(crud);
  }
}
