/*
 * Builds EventIntersectionResolveController objects from three providers plus a fragment that the
 * caller passes in. Unlike a plain Dagger Factory, get takes an EventIntersectionResolveFragment
 * argument, because the fragment is not among the providers. On each call the view factory, store
 * factory and router are resolved afresh, and newInstance passes them with the fragment to the
 * controller constructor.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.eventcards.events_intersection.EventIntersectionResolveFragment;
import ru.gardetra.sbis.calendar.eventcards.events_intersection.store.EventIntersectionResolveStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventIntersectionResolveController_Factory {
  // This provider yields a function, not a view. The function turns an android View into an
  // EventIntersectionResolveView, so the controller receives the means to build its view rather
  // than a ready view.
  private final Provider<Function1<? super View, ? extends EventIntersectionResolveView>> viewFactoryProvider;

  private final Provider<EventIntersectionResolveStoreFactory> storeFactoryProvider;

  private final Provider<EventIntersectionResolveRouter> routerProvider;

  public EventIntersectionResolveController_Factory(
      Provider<Function1<? super View, ? extends EventIntersectionResolveView>> viewFactoryProvider,
      Provider<EventIntersectionResolveStoreFactory> storeFactoryProvider,
      Provider<EventIntersectionResolveRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // The fragment comes from the caller while the other three arguments come from providers on
  // every call. As a result, two calls with the same fragment still build two separate
  // controllers.
  public EventIntersectionResolveController get(EventIntersectionResolveFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static EventIntersectionResolveController_Factory create(
      Provider<Function1<? super View, ? extends EventIntersectionResolveView>> viewFactoryProvider,
      Provider<EventIntersectionResolveStoreFactory> storeFactoryProvider,
      Provider<EventIntersectionResolveRouter> routerProvider) {
    // Only stores the providers. Nothing is resolved until get is called with a fragment.
    return new EventIntersectionResolveController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static EventIntersectionResolveController newInstance(
      EventIntersectionResolveFragment fragment,
      Function1<? super View, ? extends EventIntersectionResolveView> viewFactory,
      EventIntersectionResolveStoreFactory storeFactory, EventIntersectionResolveRouter router) {
    // Argument order must match the controller constructor: fragment, view factory, store factory,
    // router.
    return new EventIntersectionResolveController(fragment, viewFactory, storeFactory, router);
  }
}
