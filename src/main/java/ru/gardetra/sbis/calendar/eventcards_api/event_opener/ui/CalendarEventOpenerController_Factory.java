/*
 * Builds CalendarEventOpenerController objects whose host Fragment is passed in by the caller at
 * build time, while the view factory, store factory and router come from injected providers.
 * Unlike a plain Dagger Factory it has no no-argument get(), because the Fragment cannot come from
 * a provider.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.calendar.eventcards_api.event_opener.store.CalendarEventOpenerStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventOpenerController_Factory {
  /**
   * Provides the Function0 itself, so no view is created here; the controller receives the
   * function and decides when to call it.
   */
  private final Provider<Function0<? extends CalendarEventOpenerView>> viewFactoryProvider;

  private final Provider<CalendarEventOpenerStoreFactory> storeFactoryProvider;

  private final Provider<CalendarEventOpenerRouter> routerProvider;

  public CalendarEventOpenerController_Factory(
      Provider<Function0<? extends CalendarEventOpenerView>> viewFactoryProvider,
      Provider<CalendarEventOpenerStoreFactory> storeFactoryProvider,
      Provider<CalendarEventOpenerRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Each call pulls values from all three providers again and builds a new controller around the
   * given fragment.
   */
  public CalendarEventOpenerController get(Fragment hostFragment) {
    return newInstance(hostFragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static CalendarEventOpenerController_Factory create(
      Provider<Function0<? extends CalendarEventOpenerView>> viewFactoryProvider,
      Provider<CalendarEventOpenerStoreFactory> storeFactoryProvider,
      Provider<CalendarEventOpenerRouter> routerProvider) {
    return new CalendarEventOpenerController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static CalendarEventOpenerController newInstance(Fragment hostFragment,
      Function0<? extends CalendarEventOpenerView> viewFactory,
      CalendarEventOpenerStoreFactory storeFactory, CalendarEventOpenerRouter router) {
    return new CalendarEventOpenerController(hostFragment, viewFactory, storeFactory, router);
  }
}
