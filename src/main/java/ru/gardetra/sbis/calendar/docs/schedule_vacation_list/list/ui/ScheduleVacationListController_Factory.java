/*
 * Builds a ScheduleVacationListController for a given ScheduleVacationListFragment by combining
 * that fragment with a view factory, a store factory and a router taken from injection providers.
 * create wraps the three providers once. Each later get call resolves the providers and passes
 * everything to newInstance, which calls the controller's constructor.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationListController_Factory {
  // Supplies the function that turns a root View into a ScheduleVacationListView. It is resolved
  // again on every get call, so whether controllers share one function depends on the provider's
  // binding, not on this class.
  private final Provider<Function1<? super View, ? extends ScheduleVacationListView>> viewFactoryProvider;

  private final Provider<ScheduleVacationListStoreFactory> storeFactoryProvider;

  private final Provider<ScheduleVacationListRouter> routerProvider;

  public ScheduleVacationListController_Factory(
      Provider<Function1<? super View, ? extends ScheduleVacationListView>> viewFactoryProvider,
      Provider<ScheduleVacationListStoreFactory> storeFactoryProvider,
      Provider<ScheduleVacationListRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public ScheduleVacationListController get(ScheduleVacationListFragment fragment) {
    // Each provider is read once per call, in the order view factory, store factory, router. The
    // fragment comes from the caller rather than from a provider, so one factory instance can
    // build controllers for any fragment.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static ScheduleVacationListController_Factory create(
      Provider<Function1<? super View, ? extends ScheduleVacationListView>> viewFactoryProvider,
      Provider<ScheduleVacationListStoreFactory> storeFactoryProvider,
      Provider<ScheduleVacationListRouter> routerProvider) {
    return new ScheduleVacationListController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static ScheduleVacationListController newInstance(ScheduleVacationListFragment fragment,
      Function1<? super View, ? extends ScheduleVacationListView> viewFactory,
      ScheduleVacationListStoreFactory storeFactory, ScheduleVacationListRouter router) {
    return new ScheduleVacationListController(fragment, viewFactory, storeFactory, router);
  }
}
