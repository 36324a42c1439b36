/*
 * Exposes the module's provideRouter method as a Dagger Factory for the card screen's
 * ExpenseReportRouter. Its scope annotation lets the component wrap it in DoubleCheck, so one
 * router serves each component.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportRouter;

@ScopeMetadata("ru.gardetra.sbis.calendar.expense_report.screens.card_main.di.ExpenseReportScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpenseReportModule_ProvideRouterFactory implements Factory<ExpenseReportRouter> {
  private final ExpenseReportModule module;

  public ExpenseReportModule_ProvideRouterFactory(ExpenseReportModule module) {
    this.module = module;
  }

  @Override
  public ExpenseReportRouter get() {
    // No caching here: every get calls the module again, and reuse comes only from the component's
    // DoubleCheck wrapper.
    return provideRouter(module);
  }

  public static ExpenseReportModule_ProvideRouterFactory create(ExpenseReportModule module) {
    return new ExpenseReportModule_ProvideRouterFactory(module);
  }

  public static ExpenseReportRouter provideRouter(ExpenseReportModule instance) {
    // If the module method returns null, this throws NullPointerException rather than passing null
    // on to the controller.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
