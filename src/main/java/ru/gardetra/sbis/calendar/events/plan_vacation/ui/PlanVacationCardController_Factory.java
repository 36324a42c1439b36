/*
 * Builds PlanVacationCardController instances by pairing one caller-supplied
 * PlanVacationCardFragment with three dependencies taken from Dagger providers: a function that
 * turns a View into a PlanVacationCardView, a store factory and a router. The providers are
 * captured once, through either the constructor or the static create, and are read only when get
 * runs.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationCardFragment;
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlanVacationCardController_Factory {
  private final Provider<Function1<? super View, ? extends PlanVacationCardView>> viewFactoryProvider;

  private final Provider<PlanVacationCardStoreFactory> storeFactoryProvider;

  private final Provider<PlanVacationCardRouter> routerProvider;

  public PlanVacationCardController_Factory(
      Provider<Function1<? super View, ? extends PlanVacationCardView>> viewFactoryProvider,
      Provider<PlanVacationCardStoreFactory> storeFactoryProvider,
      Provider<PlanVacationCardRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static PlanVacationCardController_Factory create(
      Provider<Function1<? super View, ? extends PlanVacationCardView>> viewFactoryProvider,
      Provider<PlanVacationCardStoreFactory> storeFactoryProvider,
      Provider<PlanVacationCardRouter> routerProvider) {
    return new PlanVacationCardController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all four values.
   */
  public static PlanVacationCardController newInstance(PlanVacationCardFragment viewModelStoreOwner,
      Function1<? super View, ? extends PlanVacationCardView> viewFactory,
      PlanVacationCardStoreFactory storeFactory, PlanVacationCardRouter router) {
    return new PlanVacationCardController(viewModelStoreOwner, viewFactory, storeFactory, router);
  }

  /**
   * The fragment cannot come from a provider, so the caller passes it on each call. Every call to
   * get asks all three providers again and builds a new controller.
   */
  public PlanVacationCardController get(PlanVacationCardFragment viewModelStoreOwner) {
    return newInstance(viewModelStoreOwner, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }
}
