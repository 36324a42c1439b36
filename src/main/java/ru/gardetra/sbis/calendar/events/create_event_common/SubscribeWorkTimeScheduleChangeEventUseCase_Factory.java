/*
 * Builds a SubscribeWorkTimeScheduleChangeEventUseCase for Dagger from a CalendarEventsCrud taken
 * from the supplied provider. Each get() creates a new use case around whatever crud the provider
 * returns at that moment. newInstance lets callers that already hold a crud skip the provider.
 */
package ru.gardetra.sbis.calendar.events.create_event_common;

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
    "KotlinInternalInJava"
})
public final class SubscribeWorkTimeScheduleChangeEventUseCase_Factory implements Factory<SubscribeWorkTimeScheduleChangeEventUseCase> {
  private final Provider<CalendarEventsCrud> crudProvider;

  public SubscribeWorkTimeScheduleChangeEventUseCase_Factory(
      Provider<CalendarEventsCrud> crudProvider) {
    this.crudProvider = crudProvider;
  }

  @Override
  public SubscribeWorkTimeScheduleChangeEventUseCase get() {
    // The provider is read here and not in the constructor, so the crud is resolved only when a
    // use case is asked for.
    return newInstance(crudProvider.get());
  }

  public static SubscribeWorkTimeScheduleChangeEventUseCase_Factory create(
      Provider<CalendarEventsCrud> crudProvider) {
    return new SubscribeWorkTimeScheduleChangeEventUseCase_Factory(crudProvider);
  }

  public static SubscribeWorkTimeScheduleChangeEventUseCase newInstance(CalendarEventsCrud crud) {
    return new SubscribeWorkTimeScheduleChangeEventUseCase(crud);
  }
}
