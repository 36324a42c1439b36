/*
 * Adapts ExpenseItemsModule.provideExpenseItemCollectionProvider to Dagger's Factory interface.
 * get calls the module method on every call and caches nothing itself. In
 * DaggerExpenseItemsComponent this factory is wrapped in DoubleCheck, which is what limits it to
 * one instance per component. The ScopeMetadata annotation records that this binding belongs to
 * ExpenseItemsScope.
 */
package ru.gardetra.sbis.calendar.events.expense_items.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.ExpenseItemCollectionProvider;
import ru.gardetra.sbis.common.data.DependencyProvider;

@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.expense_items.presentation.di.ExpenseItemsScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseItemsModule_ProvideExpenseItemCollectionProviderFactory implements Factory<DependencyProvider<ExpenseItemCollectionProvider>> {
  private final ExpenseItemsModule module;

  public ExpenseItemsModule_ProvideExpenseItemCollectionProviderFactory(
      ExpenseItemsModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ExpenseItemCollectionProvider> get() {
    // Delegates to the static method so the component and this factory share one null-checked
    // path.
    return provideExpenseItemCollectionProvider(module);
  }

  public static ExpenseItemsModule_ProvideExpenseItemCollectionProviderFactory create(
      ExpenseItemsModule module) {
    return new ExpenseItemsModule_ProvideExpenseItemCollectionProviderFactory(module);
  }

  public static DependencyProvider<ExpenseItemCollectionProvider> provideExpenseItemCollectionProvider(
      ExpenseItemsModule instance) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideExpenseItemCollectionProvider());
  }
}
