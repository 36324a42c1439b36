/*
 * Adapts ExpenseReportPanelController_Factory to ExpenseReportPanelComponent.Injector, so a panel
 * fragment passed to inject is turned into an ExpenseReportPanelController by that factory.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ExpenseReportPanelFragment;
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelController;
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpenseReportPanelComponent_Injector_Impl implements ExpenseReportPanelComponent.Injector {
  private final ExpenseReportPanelController_Factory delegateFactory;

  public ExpenseReportPanelComponent_Injector_Impl(ExpenseReportPanelController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExpenseReportPanelController inject(ExpenseReportPanelFragment fragment) {
    // Delegates every call to the controller factory with the fragment passed here; this class
    // caches nothing.
    return delegateFactory.get(fragment);
  }

  // Both static methods wrap one new injector in an InstanceFactory, which keeps returning that
  // object; they differ only in returning a javax.inject or a dagger.internal Provider.
  public static Provider<ExpenseReportPanelComponent.Injector> create(
      ExpenseReportPanelController_Factory delegateFactory) {
    return InstanceFactory.create(new ExpenseReportPanelComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExpenseReportPanelComponent.Injector> createFactoryProvider(
      ExpenseReportPanelController_Factory delegateFactory) {
    return InstanceFactory.create(new ExpenseReportPanelComponent_Injector_Impl(delegateFactory));
  }
}
