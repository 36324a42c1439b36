/*
 * Creates ExpenseReportPanelController objects for a given ExpenseReportPanelFragment. The caller
 * passes in the fragment, and it is combined with a view factory, a store factory, a router and
 * the additional-fields component drawn from providers. Unlike a plain factory it has no
 * argument-free get(), so the fragment has to exist before a controller can be built. create and
 * the constructor only store providers; nothing is resolved until get(fragment) runs.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent;
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ExpenseReportPanelFragment;
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store.ExpenseReportPanelStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseReportPanelController_Factory {
  // Function from a View to the panel view; the controller receives the function itself, so no
  // View is needed at the time the controller is built.
  private final Provider<Function1<? super View, ? extends ExpenseReportPanelView>> viewFactoryProvider;

  private final Provider<ExpenseReportPanelStoreFactory> storeFactoryProvider;

  private final Provider<ExpenseReportPanelRouter> routerProvider;

  private final Provider<AddFieldsComponent> additionalFieldsComponentProvider;

  public ExpenseReportPanelController_Factory(
      Provider<Function1<? super View, ? extends ExpenseReportPanelView>> viewFactoryProvider,
      Provider<ExpenseReportPanelStoreFactory> storeFactoryProvider,
      Provider<ExpenseReportPanelRouter> routerProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
  }

  // Each call resolves all four providers again and builds a new controller, so two calls with the
  // same fragment yield two distinct controllers.
  public ExpenseReportPanelController get(ExpenseReportPanelFragment reportFragment) {
    return newInstance(reportFragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), additionalFieldsComponentProvider.get());
  }

  public static ExpenseReportPanelController_Factory create(
      Provider<Function1<? super View, ? extends ExpenseReportPanelView>> viewFactoryProvider,
      Provider<ExpenseReportPanelStoreFactory> storeFactoryProvider,
      Provider<ExpenseReportPanelRouter> routerProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider) {
    return new ExpenseReportPanelController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, additionalFieldsComponentProvider);
  }

  // Argument order mirrors the controller constructor: the fragment first, then the four provided
  // dependencies.
  public static ExpenseReportPanelController newInstance(ExpenseReportPanelFragment reportFragment,
      Function1<? super View, ? extends ExpenseReportPanelView> viewFactory,
      ExpenseReportPanelStoreFactory storeFactory, ExpenseReportPanelRouter router,
      AddFieldsComponent additionalFieldsComponent) {
    return new ExpenseReportPanelController(reportFragment, viewFactory, storeFactory, router, additionalFieldsComponent);
  }
}
