/*
 * Combines an ExpenseReportCrud and a CoroutineDispatcher into an ExpenseReportViewUsecaseWrapper
 * via BusinessTripModule.provideExpenseReportViewUsecaseWrapper. get() fetches the crud first and
 * the dispatcher second, then passes both to the static helper, which calls the module and rejects
 * null. It mirrors the business-trip use-case wrapper factory, with expense-report crud in place
 * of the command wrapper.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud;
import ru.gardetra.sbis.calendar.usecase.business_trip.ExpenseReportViewUsecaseWrapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideExpenseReportViewUsecaseWrapperFactory implements Factory<ExpenseReportViewUsecaseWrapper> {
  private final BusinessTripModule module;

  // Source of the crud, the same type that
  // BusinessTripModule_ProvideExpenseReportViewControllerCrudFactory produces.
  private final Provider<ExpenseReportCrud> crudProvider;

  // Dispatcher given to the module with the crud; which one is injected depends on the qualifier.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BusinessTripModule_ProvideExpenseReportViewUsecaseWrapperFactory(BusinessTripModule module,
      Provider<ExpenseReportCrud> crudProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ExpenseReportViewUsecaseWrapper get() {
    // Both providers are read on every call, so each returned wrapper is built from freshly
    // obtained inputs.
    return provideExpenseReportViewUsecaseWrapper(module, crudProvider.get(), ioDispatcherProvider.get());
  }

  public static BusinessTripModule_ProvideExpenseReportViewUsecaseWrapperFactory create(
      BusinessTripModule module, Provider<ExpenseReportCrud> crudProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BusinessTripModule_ProvideExpenseReportViewUsecaseWrapperFactory(module, crudProvider, ioDispatcherProvider);
  }

  public static ExpenseReportViewUsecaseWrapper provideExpenseReportViewUsecaseWrapper(
      BusinessTripModule instance, ExpenseReportCrud crud, CoroutineDispatcher ioDispatcher) {
    // NullPointerException is thrown if the module produces no wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideExpenseReportViewUsecaseWrapper(crud, ioDispatcher));
  }
}
