/*
 * Supplies the expense item collection provider by calling
 * ExpenseItemsModule.provideExpenseItemCollectionProvider. get delegates to the public static
 * method. The factory itself caches nothing, so each get calls the module again; the component
 * wraps the factory in DoubleCheck to keep one instance.
 */
package ru.gardetra.sbis.calendar.expense_items.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.expense_items.presentation.di.ExpenseItemsScope")
@QualifierMetadata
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
    return provideExpenseItemCollectionProvider(module);
  }

  public static ExpenseItemsModule_ProvideExpenseItemCollectionProviderFactory create(
      ExpenseItemsModule module) {
    return new ExpenseItemsModule_ProvideExpenseItemCollectionProviderFactory(module);
  }

  public static DependencyProvider<ExpenseItemCollectionProvider> provideExpenseItemCollectionProvider(
      ExpenseItemsModule instance) {
    // A null result from the module method fails here with an exception, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideExpenseItemCollectionProvider());
  }
}
