/*
 * Supplies the EventIntersectionResolveRouter directly from the module's provideRouter and takes
 * no inputs. The component memoizes it and passes it to the controller factory.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionResolveRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.events_intersection.di.EventIntersectionResolveScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class EventIntersectionResolveModule_ProvideRouterFactory implements Factory<EventIntersectionResolveRouter> {
  private final EventIntersectionResolveModule module;

  public EventIntersectionResolveModule_ProvideRouterFactory(
      EventIntersectionResolveModule moduleParam) {
    this.module = moduleParam;
  }

  // Delegates to the static method so both paths share the same null check.
  @Override
  public EventIntersectionResolveRouter get() {
    return provideRouter(module);
  }

  public static EventIntersectionResolveModule_ProvideRouterFactory create(
      EventIntersectionResolveModule moduleParam) {
    return new EventIntersectionResolveModule_ProvideRouterFactory(moduleParam);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
  // router is returned from here.
  public static EventIntersectionResolveRouter provideRouter(
      EventIntersectionResolveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
