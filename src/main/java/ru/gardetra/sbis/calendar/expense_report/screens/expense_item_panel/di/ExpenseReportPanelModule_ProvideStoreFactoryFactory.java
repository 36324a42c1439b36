/*
 * Supplies the MVIKotlin StoreFactory for the expense item panel by asking
 * ExpenseReportPanelModule for it and rejecting a null result. The module is the only state kept,
 * and nothing is cached here: every get() calls the module method again.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di.ExpenseReportPanelScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseReportPanelModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ExpenseReportPanelModule module;

  public ExpenseReportPanelModule_ProvideStoreFactoryFactory(ExpenseReportPanelModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ExpenseReportPanelModule_ProvideStoreFactoryFactory create(
      ExpenseReportPanelModule module) {
    return new ExpenseReportPanelModule_ProvideStoreFactoryFactory(module);
  }

  // Throws a NullPointerException if the module method returns null, so a consumer never receives
  // a null StoreFactory from this path.
  public static StoreFactory provideStoreFactory(ExpenseReportPanelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
