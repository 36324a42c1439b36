/*
 * Supplies DiskViewModeUseCases by fetching the DependencyProvider<FolderApi> from its single
 * provider and passing that wrapper, not a FolderApi, to the constructor.
 */
package ru.gardetra.sbis.disk.domain.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.disk.generated.FolderApi;

/**
 * The PerApp scope is only metadata here, and get always builds a new instance, so a single shared
 * one depends on caching applied outside this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class DiskViewModeUseCases_Factory implements Factory<DiskViewModeUseCases> {
  private final Provider<DependencyProvider<FolderApi>> folderApiProvider;

  public DiskViewModeUseCases_Factory(Provider<DependencyProvider<FolderApi>> folderApiProvider) {
    this.folderApiProvider = folderApiProvider;
  }

  @Override
  public DiskViewModeUseCases get() {
    return newInstance(folderApiProvider.get());
  }

  public static DiskViewModeUseCases_Factory create(
      Provider<DependencyProvider<FolderApi>> folderApiProvider) {
    return new DiskViewModeUseCases_Factory(folderApiProvider);
  }

  /**
   * Static shortcut that builds the use case from an existing DependencyProvider, bypassing the
   * stored provider.
   */
  public static DiskViewModeUseCases newInstance(DependencyProvider<FolderApi> folderApi) {
    return new DiskViewModeUseCases(folderApi);
  }
}
