/*
 * Dagger factory that creates a new VersionSettingsVmFactory on each get call. It passes in the
 * repository obtained from repositoryProvider at that moment.
 */
package ru.gardetra.sbis.v_checker.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.v_checker.data.VersionRepository;

/**
 * ScopeMetadata is empty, so no scope is recorded, and get builds a fresh instance every time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionSettingsVmFactory_Factory implements Factory<VersionSettingsVmFactory> {
  private final Provider<VersionRepository> repositoryProvider;

  public VersionSettingsVmFactory_Factory(Provider<VersionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VersionSettingsVmFactory get() {
    return newInstance(repositoryProvider.get());
  }

  public static VersionSettingsVmFactory_Factory create(
      Provider<VersionRepository> repositoryProvider) {
    return new VersionSettingsVmFactory_Factory(repositoryProvider);
  }

  /**
   * newInstance calls the constructor directly, so code that already holds a VersionRepository can
   * skip the provider.
   */
  public static VersionSettingsVmFactory newInstance(VersionRepository repository) {
    return new VersionSettingsVmFactory(repository);
  }
}
