/*
 * Builds a ManageFeaturesFeature by resolving the ApplicationDependency provider at each get() and
 * passing the result to the module's provideFeatureManage through the static helper, which turns a
 * null return into a NullPointerException. Its scope metadata is empty, unlike the NavigationScope
 * factories beside it. The class caches nothing, so each get() yields whatever the module returns
 * on that call.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.saby.my.contract.ApplicationDependency;
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvideFeatureManageFactory implements Factory<ManageFeaturesFeature> {
  private final MainActivityModule module;

  // Resolved on every get() and never at construction, so the dependency need not exist when the
  // factory is created.
  private final Provider<ApplicationDependency> applicationDependencyProvider;

  public MainActivityModule_ProvideFeatureManageFactory(MainActivityModule module,
      Provider<ApplicationDependency> applicationDependencyProvider) {
    this.module = module;
    this.applicationDependencyProvider = applicationDependencyProvider;
  }

  @Override
  public ManageFeaturesFeature get() {
    return provideFeatureManage(module, applicationDependencyProvider.get());
  }

  public static MainActivityModule_ProvideFeatureManageFactory create(MainActivityModule module,
      Provider<ApplicationDependency> applicationDependencyProvider) {
    return new MainActivityModule_ProvideFeatureManageFactory(module, applicationDependencyProvider);
  }

  public static ManageFeaturesFeature provideFeatureManage(MainActivityModule instance,
      ApplicationDependency applicationDependency) {
    // Direct callers of this static method bypass the provider but not the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureManage(applicationDependency));
  }
}
