/*
 * Supplies GetEventCreationParamsShortUseCase to the Dagger graph from a single CalendarEventsCrud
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
public final class GetEventCreationParamsShortUseCase_Factory implements Factory<GetEventCreationParamsShortUseCase> {
  // This has the same dependency type as the full event-creation-params factory, so both use cases
  // receive whatever the graph binds for CalendarEventsCrud.
  private final Provider<CalendarEventsCrud> crudProvider;

  public GetEventCreationParamsShortUseCase_Factory(Provider<CalendarEventsCrud> crudProvider) {
    this.crudProvider = crudProvider;
  }

  // Every call resolves the crud anew and returns a fresh use case; nothing is cached at this
  // level.
  @Override
  public GetEventCreationParamsShortUseCase get() {
    return newInstance(crudProvider.get());
  }

  public static GetEventCreationParamsShortUseCase_Factory create(
      Provider<CalendarEventsCrud> crudProvider) {
    return new GetEventCreationParamsShortUseCase_Factory(crudProvider);
  }

  // Usable without the graph, for example with a crud built by hand.
  public static GetEventCreationParamsShortUseCase newInstance(CalendarEventsCrud crud) {
    return new GetEventCreationParamsShortUseCase(crud);
  }
}
