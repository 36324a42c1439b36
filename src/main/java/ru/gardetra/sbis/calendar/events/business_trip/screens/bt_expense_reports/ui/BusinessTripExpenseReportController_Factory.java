/*
 * Assembles a BusinessTripExpenseReportController for one BusinessTripExpenseReportFragment by
 * combining that fragment with three Dagger-provided parts: a function that turns a View into a
 * BusinessTripExpenseReportView, the expense report store factory, and the MVI router. Unlike an
 * ordinary Dagger Factory, it implements no interface, and its get takes the fragment as an
 * argument, so the caller passes the fragment in at call time instead of the graph looking it up.
 * Each get reads all three providers afresh and hands everything to newInstance, which calls the
 * controller constructor in the order fragment, view factory, store factory, router.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.BusinessTripExpenseReportFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.store.BusinessTripExpenseReportStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripExpenseReportController_Factory {
  /**
   * Supplies a function from an Android View to a BusinessTripExpenseReportView; the wildcards let
   * any function that accepts a View supertype and returns a subtype fit here.
   */
  private final Provider<Function1<? super View, ? extends BusinessTripExpenseReportView>> viewFactoryProvider;

  private final Provider<BusinessTripExpenseReportStoreFactory> storeFactoryProvider;

  private final Provider<BusinessTripExpenseReportMviRouter> routerProvider;

  public BusinessTripExpenseReportController_Factory(
      Provider<Function1<? super View, ? extends BusinessTripExpenseReportView>> viewFactoryProvider,
      Provider<BusinessTripExpenseReportStoreFactory> storeFactoryProvider,
      Provider<BusinessTripExpenseReportMviRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public BusinessTripExpenseReportController get(BusinessTripExpenseReportFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static BusinessTripExpenseReportController_Factory create(
      Provider<Function1<? super View, ? extends BusinessTripExpenseReportView>> viewFactoryProvider,
      Provider<BusinessTripExpenseReportStoreFactory> storeFactoryProvider,
      Provider<BusinessTripExpenseReportMviRouter> routerProvider) {
    return new BusinessTripExpenseReportController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static BusinessTripExpenseReportController newInstance(
      BusinessTripExpenseReportFragment fragment,
      Function1<? super View, ? extends BusinessTripExpenseReportView> viewFactory,
      BusinessTripExpenseReportStoreFactory storeFactory, BusinessTripExpenseReportMviRouter router) {
    return new BusinessTripExpenseReportController(fragment, viewFactory, storeFactory, router);
  }
}
