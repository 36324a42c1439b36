/*
 * Creates CalendarCreateEventMviController objects from a Fragment known only at call time plus
 * three dependencies from the graph: a view-creating function, the store factory and a router.
 * Unlike the other factories it does not implement Dagger's Factory, since its get takes the
 * Fragment as an argument. Callers hold this object and pass the Fragment on each call.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStoreFactory;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalendarCreateEventMviController_Factory {
  // The Provider yields a Function0, not a view. This class only passes the function along and
  // never invokes it, so building the view is left to the controller.
  private final Provider<Function0<? extends CalendarCreateEventMviView>> viewFactoryProvider;

  private final Provider<CalendarCreateEventMviStoreFactory> storeFactoryProvider;

  private final Provider<CalendarCreateEventMviRouter> routerProvider;

  public CalendarCreateEventMviController_Factory(
      Provider<Function0<? extends CalendarCreateEventMviView>> viewFactoryProvider,
      Provider<CalendarCreateEventMviStoreFactory> storeFactoryProvider,
      Provider<CalendarCreateEventMviRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Resolves all three providers on every call and builds a new controller bound to the given
  // Fragment; the Fragment is not checked for null here.
  public CalendarCreateEventMviController get(Fragment fragmentLifecycleOwner) {
    return newInstance(fragmentLifecycleOwner, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static CalendarCreateEventMviController_Factory create(
      Provider<Function0<? extends CalendarCreateEventMviView>> viewFactoryProvider,
      Provider<CalendarCreateEventMviStoreFactory> storeFactoryProvider,
      Provider<CalendarCreateEventMviRouter> routerProvider) {
    return new CalendarCreateEventMviController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static CalendarCreateEventMviController newInstance(Fragment fragmentLifecycleOwner,
      Function0<? extends CalendarCreateEventMviView> viewFactory,
      CalendarCreateEventMviStoreFactory storeFactory, CalendarCreateEventMviRouter router) {
    return new CalendarCreateEventMviController(fragmentLifecycleOwner, viewFactory, storeFactory, router);
  }
}
