/*
 * Builds the screen's MVI router by passing a DocOpener from its provider into the module's
 * provideRouter method. It fails with a NullPointerException if the module returns null. In the
 * component, the DocOpener provider is the cached DocOpener factory, and this factory is itself
 * cached, so each component gets one router built around one DocOpener.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui.BusinessTripExpenseReportMviRouter;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.di.BusinessTripExpenseReportMviScope")
@DaggerGenerated
@QualifierMetadata
public final class BusinessTripExpenseReportModule_ProvideRouterFactory implements Factory<BusinessTripExpenseReportMviRouter> {
  private final BusinessTripExpenseReportModule module;

  private final Provider<DocOpener> docOpenerProvider;

  public BusinessTripExpenseReportModule_ProvideRouterFactory(
      BusinessTripExpenseReportModule module, Provider<DocOpener> docOpenerProvider) {
    this.module = module;
    this.docOpenerProvider = docOpenerProvider;
  }

  @Override
  public BusinessTripExpenseReportMviRouter get() {
    // The DocOpener is resolved here, not in the constructor. Because its provider is lazy, the
    // DocOpener, and through it the parent's common dependency, is only created when the router is
    // first needed.
    return provideRouter(module, docOpenerProvider.get());
  }

  public static BusinessTripExpenseReportModule_ProvideRouterFactory create(
      BusinessTripExpenseReportModule module, Provider<DocOpener> docOpenerProvider) {
    return new BusinessTripExpenseReportModule_ProvideRouterFactory(module, docOpenerProvider);
  }

  public static BusinessTripExpenseReportMviRouter provideRouter(
      BusinessTripExpenseReportModule module, DocOpener docOpener) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter(docOpener));
  }
}
