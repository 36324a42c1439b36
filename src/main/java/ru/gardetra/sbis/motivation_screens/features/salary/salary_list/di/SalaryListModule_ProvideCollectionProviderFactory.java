/*
 * Supplies the salary list collection provider by delegating to
 * SalaryListModule.provideCollectionProvider(), with no other dependencies. get() calls the module
 * on every invocation; caching comes from the component, which wraps this factory in DoubleCheck.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation.generated.SalaryListCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideCollectionProviderFactory implements Factory<SalaryListCollectionProvider> {
  private final SalaryListModule module;

  public SalaryListModule_ProvideCollectionProviderFactory(SalaryListModule module) {
    this.module = module;
  }

  @Override
  public SalaryListCollectionProvider get() {
    return provideCollectionProvider(module);
  }

  public static SalaryListModule_ProvideCollectionProviderFactory create(SalaryListModule module) {
    return new SalaryListModule_ProvideCollectionProviderFactory(module);
  }

  // A null result from the module becomes a NullPointerException here instead of being injected.
  public static SalaryListCollectionProvider provideCollectionProvider(SalaryListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionProvider());
  }
}
