/*
 * Supplies CalendarEventsCommandWrapper by taking a CalendarEventsCrud from its provider and
 * passing it to the module's provideEventsCommandWrapper. This class does not apply the scope
 * recorded in ScopeMetadata: every get() calls through again, and sharing comes from the
 * DoubleCheck wrapper the component puts around it.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.events_intersection.di.EventIntersectionResolveScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class EventIntersectionResolveModule_ProvideEventsCommandWrapperFactory implements Factory<CalendarEventsCommandWrapper> {
  private final EventIntersectionResolveModule module;

  private final Provider<CalendarEventsCrud> crudProvider;

  public EventIntersectionResolveModule_ProvideEventsCommandWrapperFactory(
      EventIntersectionResolveModule moduleParam, Provider<CalendarEventsCrud> crudProviderParam) {
    this.module = moduleParam;
    this.crudProvider = crudProviderParam;
  }

  // Pulls the CRUD on each get, so constructing this factory does not create a CRUD.
  @Override
  public CalendarEventsCommandWrapper get() {
    return provideEventsCommandWrapper(module, crudProvider.get());
  }

  public static EventIntersectionResolveModule_ProvideEventsCommandWrapperFactory create(
      EventIntersectionResolveModule moduleParam, Provider<CalendarEventsCrud> crudProviderParam) {
    return new EventIntersectionResolveModule_ProvideEventsCommandWrapperFactory(moduleParam, crudProviderParam);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // null wrapper is never returned from here.
  public static CalendarEventsCommandWrapper provideEventsCommandWrapper(
      EventIntersectionResolveModule instance, CalendarEventsCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsCommandWrapper(crud));
  }
}
