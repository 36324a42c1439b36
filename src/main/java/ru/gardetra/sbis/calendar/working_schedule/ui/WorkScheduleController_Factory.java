/*
 * Assembles WorkScheduleController objects that need a Fragment known only at call time, so this
 * class does not implement Dagger's Factory interface. get takes the parent fragment and joins it
 * with values from three providers: a function that maps a View to a WorkScheduleView, the
 * schedule store factory and the router. create stores the providers for later use, and
 * newInstance performs the construction.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkScheduleController_Factory {
  // The provider yields a function, not a view; the Function1 itself is passed on to the
  // controller, so no View is built here.
  private final Provider<Function1<? super View, ? extends WorkScheduleView>> viewFactoryProvider;

  private final Provider<WorkScheduleStoreFactory> storeFactoryProvider;

  private final Provider<WorkScheduleRouter> routerProvider;

  public WorkScheduleController_Factory(Provider<Function1<? super View, ? extends WorkScheduleView>> viewFactoryProvider,
      Provider<WorkScheduleStoreFactory> storeFactoryProvider,
      Provider<WorkScheduleRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Each call asks all three providers again; the parent fragment is placed first in the
  // constructor call.
  public WorkScheduleController get(Fragment parent) {
    return newInstance(parent, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static WorkScheduleController_Factory create(
      Provider<Function1<? super View, ? extends WorkScheduleView>> viewFactoryProvider,
      Provider<WorkScheduleStoreFactory> storeFactoryProvider,
      Provider<WorkScheduleRouter> routerProvider) {
    return new WorkScheduleController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  // The parent fragment is taken as a plain argument rather than from a provider, which is why get
  // needs it as a parameter.
  public static WorkScheduleController newInstance(Fragment parent,
      Function1<? super View, ? extends WorkScheduleView> viewFactory, WorkScheduleStoreFactory storeFactory,
      WorkScheduleRouter router) {
    return new WorkScheduleController(parent, viewFactory, storeFactory, router);
  }
}
