/*
 * Builds the MVI controller for the calendar map informer screen. It combines a fragment supplied
 * at call time with a view factory, a store factory and a router taken from providers. It does not
 * implement Factory because its get() needs the fragment as an argument, which the graph cannot
 * supply. The caller hands the fragment in and receives a controller wired to it.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.screens.calendar_map_informer.CalendarMapInformerMviFragment;
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.CalendarMapInformerMviStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarMapInformerMviController_Factory {
  /**
   * Yields a function from a View to the screen's MVI view, not a view instance. The controller
   * therefore receives the means to build its view rather than the view itself.
   */
  private final Provider<Function1<? super View, ? extends CalendarMapInformerMviView>> viewFactoryProvider;

  private final Provider<CalendarMapInformerMviStoreFactory> storeFactoryProvider;

  private final Provider<CalendarMapInformerMviRouter> routerProvider;

  public CalendarMapInformerMviController_Factory(
      Provider<Function1<? super View, ? extends CalendarMapInformerMviView>> viewFactoryProvider,
      Provider<CalendarMapInformerMviStoreFactory> storeFactoryProvider,
      Provider<CalendarMapInformerMviRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * The fragment is passed unchanged as the first constructor argument. The other three values are
   * read from their providers on every call, and each call constructs a separate controller.
   */
  public CalendarMapInformerMviController get(CalendarMapInformerMviFragment arg) {
    return newInstance(arg, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static CalendarMapInformerMviController_Factory create(
      Provider<Function1<? super View, ? extends CalendarMapInformerMviView>> viewFactoryProvider,
      Provider<CalendarMapInformerMviStoreFactory> storeFactoryProvider,
      Provider<CalendarMapInformerMviRouter> routerProvider) {
    return new CalendarMapInformerMviController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static CalendarMapInformerMviController newInstance(CalendarMapInformerMviFragment screen,
      Function1<? super View, ? extends CalendarMapInformerMviView> viewFactory,
      CalendarMapInformerMviStoreFactory storeFactory, CalendarMapInformerMviRouter router) {
    return new CalendarMapInformerMviController(screen, viewFactory, storeFactory, router);
  }
}
