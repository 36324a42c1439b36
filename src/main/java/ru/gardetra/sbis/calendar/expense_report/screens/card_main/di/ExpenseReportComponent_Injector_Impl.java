/*
 * Adapts ExpenseReportController_Factory to the ExpenseReportComponent.Injector interface, so a
 * fragment passed to inject gets back a newly built ExpenseReportController.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportController;
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportController_Factory;
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpenseReportComponent_Injector_Impl implements ExpenseReportComponent.Injector {
  private final ExpenseReportController_Factory delegateFactory;

  public ExpenseReportComponent_Injector_Impl(ExpenseReportController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExpenseReportController inject(ExpenseReportFragment fragment) {
    // Delegates each call with the fragment passed here; nothing is cached, so every call yields a
    // separate controller.
    return delegateFactory.get(fragment);
  }

  // Both static methods wrap one new injector in an InstanceFactory, which keeps returning that
  // object; they differ only in returning a javax.inject or a dagger.internal Provider.
  public static Provider<ExpenseReportComponent.Injector> create(
      ExpenseReportController_Factory delegateFactory) {
    return InstanceFactory.create(new ExpenseReportComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExpenseReportComponent.Injector> createFactoryProvider(
      ExpenseReportController_Factory delegateFactory) {
    return InstanceFactory.create(new ExpenseReportComponent_Injector_Impl(delegateFactory));
  }
}
