/*
 * Builds ScheduleVacationTimelineController objects for Dagger. The fragment is supplied at call
 * time, while the view factory, store factory and router come from three providers held in fields.
 * create wraps the providers. get(fragment) then pulls one value from each provider and passes all
 * four arguments to newInstance, which calls the controller constructor directly.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineFragment;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationTimelineStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationTimelineController_Factory {
  /**
   * Supplies the function that turns a View into a ScheduleVacationTimelineView; its get() runs
   * again on every get(fragment) call, not once at construction.
   */
  private final Provider<Function1<? super View, ? extends ScheduleVacationTimelineView>> viewFactoryProvider;

  private final Provider<ScheduleVacationTimelineStoreFactory> storeFactoryProvider;

  private final Provider<ScheduleVacationTimelineRouter> routerProvider;

  public ScheduleVacationTimelineController_Factory(
      Provider<Function1<? super View, ? extends ScheduleVacationTimelineView>> viewFactoryProvider,
      Provider<ScheduleVacationTimelineStoreFactory> storeFactoryProvider,
      Provider<ScheduleVacationTimelineRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static ScheduleVacationTimelineController_Factory create(
      Provider<Function1<? super View, ? extends ScheduleVacationTimelineView>> viewFactoryProvider,
      Provider<ScheduleVacationTimelineStoreFactory> storeFactoryProvider,
      Provider<ScheduleVacationTimelineRouter> routerProvider) {
    return new ScheduleVacationTimelineController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds all three dependencies can build a
   * controller without a factory instance.
   */
  public static ScheduleVacationTimelineController newInstance(ScheduleVacationTimelineFragment fragment,
      Function1<? super View, ? extends ScheduleVacationTimelineView> viewFactory,
      ScheduleVacationTimelineStoreFactory storeFactory, ScheduleVacationTimelineRouter router) {
    return new ScheduleVacationTimelineController(fragment, viewFactory, storeFactory, router);
  }

  /**
   * Each call reads all three providers again, so whether two controllers share a router or store
   * factory depends on how those providers are scoped.
   */
  public ScheduleVacationTimelineController get(ScheduleVacationTimelineFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }
}
