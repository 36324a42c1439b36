/*
 * Creates CalendarStatisticsController objects that need a StatisticsMviFragment supplied at call
 * time alongside three injected dependencies. The providers are held from construction, and get
 * combines the caller's fragment with one fresh value from each provider via newInstance.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.calendar_statistics.StatisticsMviFragment;
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsController_Factory {
  private final Provider<Function1<? super View, ? extends CalendarStatisticsView>> viewFactoryProvider;

  private final Provider<CalendarStatisticsStoreFactory> storeFactoryProvider;

  private final Provider<CalendarStatisticsRouter> routerProvider;

  public CalendarStatisticsController_Factory(
      Provider<Function1<? super View, ? extends CalendarStatisticsView>> viewFactoryProvider,
      Provider<CalendarStatisticsStoreFactory> storeFactoryProvider,
      Provider<CalendarStatisticsRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Each call queries all three providers again, so controllers built for different fragments
  // share an instance only if a provider itself returns the same object.
  public CalendarStatisticsController get(StatisticsMviFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static CalendarStatisticsController_Factory create(
      Provider<Function1<? super View, ? extends CalendarStatisticsView>> viewFactoryProvider,
      Provider<CalendarStatisticsStoreFactory> storeFactoryProvider,
      Provider<CalendarStatisticsRouter> routerProvider) {
    return new CalendarStatisticsController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  // The view factory is a function from a View to a CalendarStatisticsView; it is passed through
  // uncalled, so building the controller creates no view.
  public static CalendarStatisticsController newInstance(
      StatisticsMviFragment fragment,
      Function1<? super View, ? extends CalendarStatisticsView> viewFactory,
      CalendarStatisticsStoreFactory storeFactory, CalendarStatisticsRouter router) {
    return new CalendarStatisticsController(fragment, viewFactory, storeFactory, router);
  }
}
