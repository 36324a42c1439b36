/*
 * Supplies the MVIKotlin StoreFactory from the module's provideStoreFactory and takes no inputs.
 * The component memoizes it and hands it to the screen's store factory.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.events_intersection.di.EventIntersectionResolveScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class EventIntersectionResolveModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final EventIntersectionResolveModule module;

  public EventIntersectionResolveModule_ProvideStoreFactoryFactory(
      EventIntersectionResolveModule moduleParam) {
    this.module = moduleParam;
  }

  // Calls the module on each get; caching is left to the component.
  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static EventIntersectionResolveModule_ProvideStoreFactoryFactory create(EventIntersectionResolveModule moduleParam) {
    return new EventIntersectionResolveModule_ProvideStoreFactoryFactory(moduleParam);
  }

  // A null StoreFactory from the module throws NullPointerException rather than being passed on to
  // the store.
  public static StoreFactory provideStoreFactory(EventIntersectionResolveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
