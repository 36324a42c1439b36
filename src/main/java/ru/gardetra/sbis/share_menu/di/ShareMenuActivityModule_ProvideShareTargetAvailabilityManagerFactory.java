/*
 * Supplies a ShareTargetAvailabilityManager by handing the share menu dependency to the module's
 * provideShareTargetAvailabilityManager. get reads the dependency provider every time and builds
 * through the module again. Only the DoubleCheck wrapper in the activity component makes the
 * manager one per component. A null from the module throws NullPointerException.
 */
package ru.gardetra.sbis.share_menu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.share_menu.ShareTargetAvailabilityManager;
import ru.gardetra.sbis.share_menu.contract.ShareMenuDependency;

@ScopeMetadata("ru.gardetra.sbis.share_menu.di.ShareMenuActivityScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareMenuActivityModule_ProvideShareTargetAvailabilityManagerFactory implements Factory<ShareTargetAvailabilityManager> {
  private final ShareMenuActivityModule module;

  private final Provider<ShareMenuDependency> dependencyProvider;

  public ShareMenuActivityModule_ProvideShareTargetAvailabilityManagerFactory(
      ShareMenuActivityModule module, Provider<ShareMenuDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ShareTargetAvailabilityManager get() {
    return provideShareTargetAvailabilityManager(module, dependencyProvider.get());
  }

  // It takes providers rather than values, so the dependency is read only when get is called.
  public static ShareMenuActivityModule_ProvideShareTargetAvailabilityManagerFactory create(
      ShareMenuActivityModule module, Provider<ShareMenuDependency> dependencyProvider) {
    return new ShareMenuActivityModule_ProvideShareTargetAvailabilityManagerFactory(module, dependencyProvider);
  }

  public static ShareTargetAvailabilityManager provideShareTargetAvailabilityManager(
      ShareMenuActivityModule instance, ShareMenuDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareTargetAvailabilityManager(dependency));
  }
}
