/*
 * Exposes the module's provideDocflowApi method as a Dagger Factory for DocflowApiProvider. Its
 * scope annotation lets the component wrap it in DoubleCheck, so one DocflowApiProvider serves
 * each panel component.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di.ExpenseReportPanelScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpenseReportPanelModule_ProvideDocflowApiFactory implements Factory<DocflowApiProvider> {
  private final ExpenseReportPanelModule module;

  public ExpenseReportPanelModule_ProvideDocflowApiFactory(ExpenseReportPanelModule module) {
    this.module = module;
  }

  @Override
  public DocflowApiProvider get() {
    // No caching here: every get calls the module again, and reuse comes only from the component's
    // DoubleCheck wrapper.
    return provideDocflowApi(module);
  }

  public static ExpenseReportPanelModule_ProvideDocflowApiFactory create(
      ExpenseReportPanelModule module) {
    return new ExpenseReportPanelModule_ProvideDocflowApiFactory(module);
  }

  public static DocflowApiProvider provideDocflowApi(ExpenseReportPanelModule instance) {
    // If the module method returns null, this throws NullPointerException rather than passing null
    // into the panel store factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDocflowApi());
  }
}
