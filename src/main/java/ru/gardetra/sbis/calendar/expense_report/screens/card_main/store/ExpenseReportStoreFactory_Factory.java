/*
 * Builds ExpenseReportStoreFactory objects from a StoreFactory provider. The scope annotation
 * carries no scope, and get constructs a new object on every call.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpenseReportStoreFactory_Factory implements Factory<ExpenseReportStoreFactory> {
  // Read in get rather than in the constructor, so the StoreFactory is resolved only when a store
  // factory is actually requested.
  private final Provider<StoreFactory> storeFactoryProvider;

  public ExpenseReportStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public ExpenseReportStoreFactory get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static ExpenseReportStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new ExpenseReportStoreFactory_Factory(storeFactoryProvider);
  }

  // Direct constructor call used by get once the StoreFactory has been resolved.
  public static ExpenseReportStoreFactory newInstance(StoreFactory storeFactory) {
    return new ExpenseReportStoreFactory(storeFactory);
  }
}
