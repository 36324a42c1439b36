/*
 * Creates CalendarActivityMviController objects that need a fragment known only at call time,
 * alongside three values taken from providers. Unlike a Factory, get takes the
 * CalendarActivityMviFragment as an argument, so the caller supplies it. The view factory
 * function, the store factory and the router come from the held providers on each call.
 * newInstance forwards all four to the controller constructor.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.screens.calendar_activity.CalendarActivityMviFragment;
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.CalendarActivityMviStoreFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarActivityMviController_Factory {
  /**
   * Holds a function from a View to a CalendarActivityMviView. Because of the wildcard bounds, a
   * function may accept any supertype of View and may return any subtype of the view type.
   */
  private final Provider<Function1<? super View, ? extends CalendarActivityMviView>> viewFactoryProvider;

  private final Provider<CalendarActivityMviStoreFactory> storeFactoryProvider;

  private final Provider<CalendarActivityMviRouter> routerProvider;

  public CalendarActivityMviController_Factory(
      Provider<Function1<? super View, ? extends CalendarActivityMviView>> viewFactoryProvider,
      Provider<CalendarActivityMviStoreFactory> storeFactoryProvider,
      Provider<CalendarActivityMviRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Builds a new controller on every call. The fragment argument is not stored, so one factory can
   * serve several fragments.
   */
  public CalendarActivityMviController get(CalendarActivityMviFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static CalendarActivityMviController_Factory create(
      Provider<Function1<? super View, ? extends CalendarActivityMviView>> viewFactoryProvider,
      Provider<CalendarActivityMviStoreFactory> storeFactoryProvider,
      Provider<CalendarActivityMviRouter> routerProvider) {
    return new CalendarActivityMviController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static CalendarActivityMviController newInstance(
      CalendarActivityMviFragment fragment,
      Function1<? super View, ? extends CalendarActivityMviView> viewFactory,
      CalendarActivityMviStoreFactory storeFactory, CalendarActivityMviRouter router) {
    return new CalendarActivityMviController(fragment, viewFactory, storeFactory, router);
  }
}
