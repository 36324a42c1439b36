/*
 * Creates a ScheduleVacationListFilterController, which needs a ScheduleVacationListFilterFragment
 * known only when get(fragment) is called. Because of that runtime argument the class does not
 * implement Factory. The four provider-backed dependencies are resolved on each call and combined
 * with the fragment. The fragment is never stored here, so one factory can serve any number of
 * fragments.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ScheduleVacationListFilterFragment;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store.ScheduleVacationListFilterStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationListFilterController_Factory {
  // Yields a function from View to ScheduleVacationListFilterView; the function itself is handed
  // to the controller and is not invoked here.
  private final Provider<Function1<? super View, ? extends ScheduleVacationListFilterView>> viewFactoryProvider;

  private final Provider<ScheduleVacationListFilterStoreFactory> storeFactoryProvider;

  private final Provider<ScheduleVacationListFilterRouter> routerProvider;

  // Boxed so it can come from a Provider; its value is unboxed when passed to newInstance's
  // boolean parameter.
  private final Provider<Boolean> withChangesProvider;

  public ScheduleVacationListFilterController_Factory(
      Provider<Function1<? super View, ? extends ScheduleVacationListFilterView>> viewFactoryProvider,
      Provider<ScheduleVacationListFilterStoreFactory> storeFactoryProvider,
      Provider<ScheduleVacationListFilterRouter> routerProvider,
      Provider<Boolean> withChangesProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.withChangesProvider = withChangesProvider;
  }

  // Each call builds a separate controller. If withChangesProvider returns null, unboxing into the
  // boolean parameter throws NullPointerException before the controller is constructed.
  public ScheduleVacationListFilterController get(ScheduleVacationListFilterFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), withChangesProvider.get());
  }

  // Only captures the providers; resolution waits for get(fragment).
  public static ScheduleVacationListFilterController_Factory create(
      Provider<Function1<? super View, ? extends ScheduleVacationListFilterView>> viewFactoryProvider,
      Provider<ScheduleVacationListFilterStoreFactory> storeFactoryProvider,
      Provider<ScheduleVacationListFilterRouter> routerProvider,
      Provider<Boolean> withChangesProvider) {
    return new ScheduleVacationListFilterController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, withChangesProvider);
  }

  // Takes already resolved values; the fragment goes first, matching the controller constructor's
  // parameter order.
  public static ScheduleVacationListFilterController newInstance(
      ScheduleVacationListFilterFragment fragment,
      Function1<? super View, ? extends ScheduleVacationListFilterView> viewFactory,
      ScheduleVacationListFilterStoreFactory storeFactory,
      ScheduleVacationListFilterRouter router, boolean withChanges) {
    return new ScheduleVacationListFilterController(fragment, viewFactory, storeFactory, router, withChanges);
  }
}
