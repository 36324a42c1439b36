/*
 * Supplies a DocOpener by reading the CalendarCommonDependency from its provider and passing it to
 * the module's provideDocOpener method. get defers that lookup until a DocOpener is actually
 * requested. The static provideDocOpener does the same work for callers that already hold the
 * dependency. A null result from the module is rejected by Dagger's Preconditions check instead of
 * being handed on.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.di.BusinessTripExpenseReportMviScope")
@DaggerGenerated
@QualifierMetadata
public final class BusinessTripExpenseReportModule_ProvideDocOpenerFactory implements Factory<DocOpener> {
  private final BusinessTripExpenseReportModule module;

  private final Provider<CalendarCommonDependency> dependencyProvider;

  public BusinessTripExpenseReportModule_ProvideDocOpenerFactory(
      BusinessTripExpenseReportModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DocOpener get() {
    // The dependency is fetched on each call. The single DocOpener per component comes from the
    // DoubleCheck wrapper the component puts around this factory.
    return provideDocOpener(module, dependencyProvider.get());
  }

  public static BusinessTripExpenseReportModule_ProvideDocOpenerFactory create(
      BusinessTripExpenseReportModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    return new BusinessTripExpenseReportModule_ProvideDocOpenerFactory(module, dependencyProvider);
  }

  public static DocOpener provideDocOpener(BusinessTripExpenseReportModule module,
      CalendarCommonDependency dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDocOpener(dependency));
  }
}
