/*
 * Exposes the module's provideAddFieldsComponent method, which needs the panel fragment, as a
 * Dagger Factory. get reads the fragment from a provider on each call. The scope annotation lets
 * the component memoize the result, so one AddFieldsComponent serves a component.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent;
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ExpenseReportPanelFragment;

@ScopeMetadata("ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di.ExpenseReportPanelScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpenseReportPanelModule_ProvideAddFieldsComponentFactory implements Factory<AddFieldsComponent> {
  private final ExpenseReportPanelModule module;

  // In DaggerExpenseReportPanelComponent this provider wraps the fragment given to its Factory, so
  // get always passes that same fragment.
  private final Provider<ExpenseReportPanelFragment> fragmentProvider;

  public ExpenseReportPanelModule_ProvideAddFieldsComponentFactory(ExpenseReportPanelModule module,
      Provider<ExpenseReportPanelFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddFieldsComponent get() {
    // No caching here: each get resolves the fragment and calls the module again.
    return provideAddFieldsComponent(module, fragmentProvider.get());
  }

  public static ExpenseReportPanelModule_ProvideAddFieldsComponentFactory create(
      ExpenseReportPanelModule module, Provider<ExpenseReportPanelFragment> fragmentProvider) {
    return new ExpenseReportPanelModule_ProvideAddFieldsComponentFactory(module, fragmentProvider);
  }

  public static AddFieldsComponent provideAddFieldsComponent(ExpenseReportPanelModule instance,
      ExpenseReportPanelFragment fragment) {
    // If the module returns null, this throws NullPointerException rather than letting null reach
    // the store factory or controller.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFieldsComponent(fragment));
  }
}
