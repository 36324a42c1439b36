/*
 * Exposes the module's provideRouter method as a Dagger Factory for the panel's
 * ExpenseReportPanelRouter. Its scope annotation lets the component memoize it, so every
 * controller from one panel component gets the same router.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelRouter;

@ScopeMetadata("ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di.ExpenseReportPanelScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpenseReportPanelModule_ProvideRouterFactory implements Factory<ExpenseReportPanelRouter> {
  private final ExpenseReportPanelModule module;

  public ExpenseReportPanelModule_ProvideRouterFactory(ExpenseReportPanelModule module) {
    this.module = module;
  }

  @Override
  public ExpenseReportPanelRouter get() {
    // No caching here: every get calls the module again, and reuse comes only from the component's
    // DoubleCheck wrapper.
    return provideRouter(module);
  }

  public static ExpenseReportPanelModule_ProvideRouterFactory create(
      ExpenseReportPanelModule module) {
    return new ExpenseReportPanelModule_ProvideRouterFactory(module);
  }

  public static ExpenseReportPanelRouter provideRouter(ExpenseReportPanelModule instance) {
    // If the module method returns null, this throws NullPointerException rather than passing null
    // on to the panel controller.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
