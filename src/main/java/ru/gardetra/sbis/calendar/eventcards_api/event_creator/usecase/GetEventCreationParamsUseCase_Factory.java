/*
 * Supplies GetEventCreationParamsUseCase to the Dagger graph, building it from the
 * CalendarEventsCrud binding.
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
public final class GetEventCreationParamsUseCase_Factory implements Factory<GetEventCreationParamsUseCase> {
  // Resolved lazily: the crud is fetched only inside get, never in the constructor.
  private final Provider<CalendarEventsCrud> eventsCrudProvider;

  public GetEventCreationParamsUseCase_Factory(Provider<CalendarEventsCrud> eventsCrudProvider) {
    this.eventsCrudProvider = eventsCrudProvider;
  }

  // Returns a new use case on each call. Whether the underlying crud is shared between calls
  // depends entirely on how the Provider is scoped.
  @Override
  public GetEventCreationParamsUseCase get() {
    return newInstance(eventsCrudProvider.get());
  }

  public static GetEventCreationParamsUseCase_Factory create(
      Provider<CalendarEventsCrud> eventsCrudProvider) {
    return new GetEventCreationParamsUseCase_Factory(eventsCrudProvider);
  }

  // A static path that skips the Provider and simply constructs the use case from the given crud.
  public static GetEventCreationParamsUseCase newInstance(CalendarEventsCrud eventsCrud) {
    return new GetEventCreationParamsUseCase(eventsCrud);
  }
}
