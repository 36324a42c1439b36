/*
 * Supplies an ExpenseReportCrud from BusinessTripModule.provideExpenseReportViewControllerCrud,
 * with the module as its only input. get() forwards to the static helper, which makes the module
 * call and checks the result for null. The crud feeds the expense-report use-case wrapper factory
 * below.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideExpenseReportViewControllerCrudFactory implements Factory<ExpenseReportCrud> {
  private final BusinessTripModule module;

  public BusinessTripModule_ProvideExpenseReportViewControllerCrudFactory(BusinessTripModule module) {
    this.module = module;
  }

  @Override
  public ExpenseReportCrud get() {
    // Calls the module on every request; nothing is cached in this class.
    return provideExpenseReportViewControllerCrud(module);
  }

  public static BusinessTripModule_ProvideExpenseReportViewControllerCrudFactory create(
      BusinessTripModule module) {
    return new BusinessTripModule_ProvideExpenseReportViewControllerCrudFactory(module);
  }

  public static ExpenseReportCrud provideExpenseReportViewControllerCrud(BusinessTripModule instance) {
    // A null crud raises NullPointerException here rather than later in its consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideExpenseReportViewControllerCrud());
  }
}
