/*
 * Produces the MVIKotlin StoreFactory from the module's no-argument provideStoreFactory method,
 * throwing a NullPointerException if it returns null. It needs no other dependency, so get and the
 * static provideStoreFactory do the same work. The component caches this factory, so every store
 * factory built within one component receives the same StoreFactory.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.di.BusinessTripExpenseReportMviScope")
@DaggerGenerated
@QualifierMetadata
public final class BusinessTripExpenseReportModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final BusinessTripExpenseReportModule module;

  public BusinessTripExpenseReportModule_ProvideStoreFactoryFactory(
      BusinessTripExpenseReportModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each call reaches the module again. Sharing a single StoreFactory relies on the caching
    // wrapper placed around this factory.
    return provideStoreFactory(module);
  }

  public static BusinessTripExpenseReportModule_ProvideStoreFactoryFactory create(
      BusinessTripExpenseReportModule module) {
    return new BusinessTripExpenseReportModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(BusinessTripExpenseReportModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory());
  }
}
