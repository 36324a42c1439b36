/*
 * Exposes the module's provideStoreFactory method as a Dagger Factory for the MVIKotlin
 * StoreFactory. Its scope annotation lets the component memoize it, so one StoreFactory serves
 * each component.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.expense_report.screens.card_main.di.ExpenseReportScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpenseReportModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ExpenseReportModule module;

  public ExpenseReportModule_ProvideStoreFactoryFactory(ExpenseReportModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // No caching here: every get calls the module again, and reuse comes only from the component's
    // DoubleCheck wrapper.
    return provideStoreFactory(module);
  }

  public static ExpenseReportModule_ProvideStoreFactoryFactory create(ExpenseReportModule module) {
    return new ExpenseReportModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ExpenseReportModule instance) {
    // If the module method returns null, this throws NullPointerException rather than passing null
    // into ExpenseReportStoreFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
