/*
 * Adapts ExpenseItemsModule.provideServiceWrapper to Dagger's Factory interface. On each get it
 * first resolves the collection provider through providerProvider, then passes it to the module
 * method. Nothing is cached here. In DaggerExpenseItemsComponent both this factory and
 * providerProvider are DoubleCheck-wrapped, so within one component the wrapper and its input are
 * each built once.
 */
package ru.gardetra.sbis.calendar.events.expense_items.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.expense_items.domain.ExpenseItemsServiceWrapper;
import ru.gardetra.sbis.calendar.generated.ExpenseItemCollectionProvider;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.expense_items.presentation.di.ExpenseItemsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseItemsModule_ProvideServiceWrapperFactory implements Factory<ExpenseItemsServiceWrapper> {
  private final ExpenseItemsModule module;

  // Held as a Provider so the dependency is resolved only when get runs, not when this factory is
  // built.
  private final Provider<DependencyProvider<ExpenseItemCollectionProvider>> providerProvider;

  public ExpenseItemsModule_ProvideServiceWrapperFactory(ExpenseItemsModule module,
      Provider<DependencyProvider<ExpenseItemCollectionProvider>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ExpenseItemsServiceWrapper get() {
    // The dependency is fetched before the module method runs, so any failure in building it
    // surfaces here.
    return provideServiceWrapper(module, providerProvider.get());
  }

  public static ExpenseItemsModule_ProvideServiceWrapperFactory create(ExpenseItemsModule module,
      Provider<DependencyProvider<ExpenseItemCollectionProvider>> providerProvider) {
    return new ExpenseItemsModule_ProvideServiceWrapperFactory(module, providerProvider);
  }

  public static ExpenseItemsServiceWrapper provideServiceWrapper(ExpenseItemsModule instance,
      DependencyProvider<ExpenseItemCollectionProvider> provider) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(provider));
  }
}
