/*
 * Supplies CalendarEventsCrud directly from the module's provideEventsCrud and takes no inputs. In
 * the component it is the root of the CRUD, command wrapper and repository chain.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class EventIntersectionResolveModule_ProvideEventsCrudFactory implements Factory<CalendarEventsCrud> {
  private final EventIntersectionResolveModule module;

  public EventIntersectionResolveModule_ProvideEventsCrudFactory(
      EventIntersectionResolveModule moduleParam) {
    this.module = moduleParam;
  }

  // Calls the module on every get; any single-instance guarantee comes from the DoubleCheck
  // wrapper the component adds.
  @Override
  public CalendarEventsCrud get() {
    return provideEventsCrud(module);
  }

  public static EventIntersectionResolveModule_ProvideEventsCrudFactory create(EventIntersectionResolveModule moduleParam) {
    return new EventIntersectionResolveModule_ProvideEventsCrudFactory(moduleParam);
  }

  // A null from the module throws NullPointerException instead of being returned.
  public static CalendarEventsCrud provideEventsCrud(EventIntersectionResolveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsCrud());
  }
}
