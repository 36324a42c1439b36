/*
 * Builds ExpenseReportPanelStoreFactory instances by pulling four dependencies from providers and
 * passing them to its constructor. The providers are fixed at construction, and get() asks each of
 * them for a value at call time. Whether a dependency is shared or fresh therefore depends on the
 * provider handed in, not on this class. newInstance is the one place that calls the constructor,
 * used both by get() and by callers that already hold the four values.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent;
import ru.gardetra.sbis.calendar.expense_report.data.CreatorPanelExpenseItem;
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider;

/**
 * Records that a javax.inject.Named qualifier takes part in this binding's dependencies; it is
 * metadata only and does not change what get() does.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseReportPanelStoreFactory_Factory implements Factory<ExpenseReportPanelStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CreatorPanelExpenseItem> dataExpenseItemProvider;

  private final Provider<AddFieldsComponent> additionalFieldsComponentProvider;

  private final Provider<DocflowApiProvider> docflowApiProvider;

  public ExpenseReportPanelStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CreatorPanelExpenseItem> dataExpenseItemProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider,
      Provider<DocflowApiProvider> docflowApiProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dataExpenseItemProvider = dataExpenseItemProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
    this.docflowApiProvider = docflowApiProvider;
  }

  @Override
  public ExpenseReportPanelStoreFactory get() {
    // Providers are queried in constructor parameter order; if one throws, the later ones are not
    // asked and no store factory is built.
    return newInstance(storeFactoryProvider.get(), dataExpenseItemProvider.get(), additionalFieldsComponentProvider.get(), docflowApiProvider.get());
  }

  public static ExpenseReportPanelStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CreatorPanelExpenseItem> dataExpenseItemProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider,
      Provider<DocflowApiProvider> docflowApiProvider) {
    return new ExpenseReportPanelStoreFactory_Factory(storeFactoryProvider, dataExpenseItemProvider, additionalFieldsComponentProvider, docflowApiProvider);
  }

  public static ExpenseReportPanelStoreFactory newInstance(StoreFactory storeFactory,
      CreatorPanelExpenseItem dataExpenseItem, AddFieldsComponent additionalFieldsComponent,
      DocflowApiProvider docflowApi) {
    return new ExpenseReportPanelStoreFactory(storeFactory, dataExpenseItem, additionalFieldsComponent, docflowApi);
  }
}
