/*
 * Builds ExpenseReportController objects from a fragment given at call time plus a view factory, a
 * store factory and a router taken from providers. It does not implement Dagger's Factory
 * interface because get needs the fragment argument, and the injector classes wrap it to expose
 * that call.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.expense_report.screens.card_main.store.ExpenseReportStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpenseReportController_Factory {
  // The providers are read on every get, so a controller's dependencies follow their caching: a
  // memoized provider yields the same object each time, while an unscoped one yields a new object.
  private final Provider<Function1<? super View, ? extends ExpenseReportView>> viewFactoryProvider;

  private final Provider<ExpenseReportStoreFactory> storeFactoryProvider;

  private final Provider<ExpenseReportRouter> routerProvider;

  public ExpenseReportController_Factory(
      Provider<Function1<? super View, ? extends ExpenseReportView>> viewFactoryProvider,
      Provider<ExpenseReportStoreFactory> storeFactoryProvider,
      Provider<ExpenseReportRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public ExpenseReportController get(ExpenseReportFragment fragment) {
    // Dependencies are resolved in the order view factory, store factory, router, so a failing
    // provider throws before any controller is constructed.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static ExpenseReportController_Factory create(
      Provider<Function1<? super View, ? extends ExpenseReportView>> viewFactoryProvider,
      Provider<ExpenseReportStoreFactory> storeFactoryProvider,
      Provider<ExpenseReportRouter> routerProvider) {
    return new ExpenseReportController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  // Takes already-resolved dependencies; get calls it after reading every provider.
  public static ExpenseReportController newInstance(ExpenseReportFragment fragment,
      Function1<? super View, ? extends ExpenseReportView> viewFactory,
      ExpenseReportStoreFactory storeFactory, ExpenseReportRouter router) {
    return new ExpenseReportController(fragment, viewFactory, storeFactory, router);
  }
}
