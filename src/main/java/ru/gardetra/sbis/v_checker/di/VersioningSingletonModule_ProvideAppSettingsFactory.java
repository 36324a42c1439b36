/*
 * Supplies the versioning settings by having the module turn the settings provider passed to
 * create() into a VersioningSettings. get() resolves that provider and delegates to the static
 * provideAppSettings. This factory keeps no result between calls; single-instance behavior comes
 * from the component's DoubleCheck wrapper.
 */
package ru.gardetra.sbis.v_checker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.v_checker.contract.VersioningSettings;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningSingletonModule_ProvideAppSettingsFactory implements Factory<VersioningSettings> {
  private final VersioningSingletonModule module;

  private final Provider<VersioningSettings.Provider> providerProvider;

  public VersioningSingletonModule_ProvideAppSettingsFactory(VersioningSingletonModule module,
      Provider<VersioningSettings.Provider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public VersioningSettings get() {
    return provideAppSettings(module, providerProvider.get());
  }

  public static VersioningSingletonModule_ProvideAppSettingsFactory create(
      VersioningSingletonModule module,
      Provider<VersioningSettings.Provider> providerProvider) {
    return new VersioningSingletonModule_ProvideAppSettingsFactory(module, providerProvider);
  }

  public static VersioningSettings provideAppSettings(VersioningSingletonModule instance,
      VersioningSettings.Provider provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null settings.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettings(provider));
  }
}
