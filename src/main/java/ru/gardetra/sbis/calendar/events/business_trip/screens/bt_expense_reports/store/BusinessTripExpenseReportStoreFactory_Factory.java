/*
 * Builds a BusinessTripExpenseReportStoreFactory for Dagger from two providers: an MVIKotlin
 * StoreFactory and the list of BusinessTripReportData expense reports. get() takes one value from
 * each provider on every call and passes them to newInstance, which calls the constructor
 * directly. create() only wraps the providers, so nothing is resolved until get() runs.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripExpenseReportStoreFactory_Factory implements Factory<BusinessTripExpenseReportStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<List<BusinessTripReportData>> expenseReportsProvider;

  public BusinessTripExpenseReportStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<List<BusinessTripReportData>> expenseReportsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.expenseReportsProvider = expenseReportsProvider;
  }

  @Override
  public BusinessTripExpenseReportStoreFactory get() {
    // Nothing is cached here: each call asks both providers again and builds a new store factory,
    // so any reuse depends on how the providers themselves are scoped.
    return newInstance(storeFactoryProvider.get(), expenseReportsProvider.get());
  }

  public static BusinessTripExpenseReportStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<List<BusinessTripReportData>> expenseReportsProvider) {
    return new BusinessTripExpenseReportStoreFactory_Factory(storeFactoryProvider, expenseReportsProvider);
  }

  /**
   * This static entry point skips the providers, so a caller that already holds the two values can
   * build the object with the same argument order.
   */
  public static BusinessTripExpenseReportStoreFactory newInstance(StoreFactory storeFactory,
      List<BusinessTripReportData> expenseReports) {
    return new BusinessTripExpenseReportStoreFactory(storeFactory, expenseReports);
  }
}
