/*
 * Supplies the service wrapper by handing the module's provideServiceWrapper a collection provider
 * taken from providerProvider. Each get resolves that dependency first, then calls the module.
 * Caching is left to the DoubleCheck wrapper that the component places around this factory, and
 * the providerProvider it passes in is itself cached.
 */
package ru.gardetra.sbis.calendar.expense_items.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.expense_items.domain.ExpenseItemsServiceWrapper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.expense_items.presentation.di.ExpenseItemsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseItemsModule_ProvideServiceWrapperFactory implements Factory<ExpenseItemsServiceWrapper> {
  private final ExpenseItemsModule module;

  private final Provider<DependencyProvider<ExpenseItemCollectionProvider>> providerProvider;

  public ExpenseItemsModule_ProvideServiceWrapperFactory(ExpenseItemsModule module,
      Provider<DependencyProvider<ExpenseItemCollectionProvider>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ExpenseItemsServiceWrapper get() {
    // The dependency is resolved on every call; with the component's cached provider, each call
    // sees the same collection provider.
    return provideServiceWrapper(module, providerProvider.get());
  }

  public static ExpenseItemsModule_ProvideServiceWrapperFactory create(ExpenseItemsModule module,
      Provider<DependencyProvider<ExpenseItemCollectionProvider>> providerProvider) {
    return new ExpenseItemsModule_ProvideServiceWrapperFactory(module, providerProvider);
  }

  public static ExpenseItemsServiceWrapper provideServiceWrapper(ExpenseItemsModule instance,
      DependencyProvider<ExpenseItemCollectionProvider> provider) {
    // Throws instead of returning null if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(provider));
  }
}
