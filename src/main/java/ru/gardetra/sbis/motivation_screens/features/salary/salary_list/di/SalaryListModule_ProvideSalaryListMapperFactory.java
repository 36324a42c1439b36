/*
 * Builds the SalaryListMapper from a ResourceProvider and the SalaryListStore via
 * SalaryListModule. The mapper is one of the four inputs of the component holder binding. So this
 * binding ties the store into the list display chain that ends at the controller, which receives
 * the store type directly as well. Each get() invokes the module method anew, and a null result
 * fails fast.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListMapper;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.SalaryListStore;

/**
 * Dagger factory for the list mapper binding. The scope named in ScopeMetadata is not enforced by
 * this class.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideSalaryListMapperFactory implements Factory<SalaryListMapper> {
  private final SalaryListModule module;

  // Provider of ResourceProvider. It is named without the usual suffix, but it is a Provider like
  // the other fields.
  private final Provider<ResourceProvider> resourceProvider;

  // The store type that the controller binding also receives.
  private final Provider<SalaryListStore> storeProvider;

  public SalaryListModule_ProvideSalaryListMapperFactory(SalaryListModule module,
      Provider<ResourceProvider> resourceProvider, Provider<SalaryListStore> storeProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SalaryListMapper get() {
    // The resource provider is resolved before the store, following argument order.
    return provideSalaryListMapper(module, resourceProvider.get(), storeProvider.get());
  }

  // Static creation path equivalent to the constructor.
  public static SalaryListModule_ProvideSalaryListMapperFactory create(SalaryListModule module,
      Provider<ResourceProvider> resourceProvider, Provider<SalaryListStore> storeProvider) {
    return new SalaryListModule_ProvideSalaryListMapperFactory(module, resourceProvider, storeProvider);
  }

  // Direct route used by get(). It can also take existing values without providers.
  public static SalaryListMapper provideSalaryListMapper(SalaryListModule instance,
      ResourceProvider resourceProvider, SalaryListStore store) {
    // Throws NullPointerException instead of returning a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideSalaryListMapper(resourceProvider, store));
  }
}
