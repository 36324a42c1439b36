/*
 * Builds CalendarMapMviController objects by combining a fragment supplied by the caller with
 * three dependencies drawn from providers: a view factory, the store factory and a router. Unlike
 * a plain factory it has no argument-free get(), so the fragment never comes from the graph and
 * must be passed in on every call.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.screens.calendar_map.CalendarMapMviFragment;
import ru.gardetra.sbis.calendar.screens.calendar_map.store.CalendarMapMviStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapMviController_Factory {
  // Function that turns an Android View into a CalendarMapMviView; the wildcards accept any
  // function that takes View or a supertype and returns a CalendarMapMviView subtype.
  private final Provider<Function1<? super View, ? extends CalendarMapMviView>> viewFactoryProvider;

  private final Provider<CalendarMapMviStoreFactory> storeFactoryProvider;

  private final Provider<CalendarMapMviRouter> routerProvider;

  public CalendarMapMviController_Factory(
      Provider<Function1<? super View, ? extends CalendarMapMviView>> viewFactoryProvider,
      Provider<CalendarMapMviStoreFactory> storeFactoryProvider,
      Provider<CalendarMapMviRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public CalendarMapMviController get(CalendarMapMviFragment fragment) {
    // Each call fetches fresh values from the three providers and builds a new controller bound to
    // the given fragment.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static CalendarMapMviController_Factory create(
      Provider<Function1<? super View, ? extends CalendarMapMviView>> viewFactoryProvider,
      Provider<CalendarMapMviStoreFactory> storeFactoryProvider,
      Provider<CalendarMapMviRouter> routerProvider) {
    return new CalendarMapMviController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static CalendarMapMviController newInstance(CalendarMapMviFragment fragment,
      Function1<? super View, ? extends CalendarMapMviView> viewFactory,
      CalendarMapMviStoreFactory storeFactory, CalendarMapMviRouter router) {
    return new CalendarMapMviController(fragment, viewFactory, storeFactory, router);
  }
}
