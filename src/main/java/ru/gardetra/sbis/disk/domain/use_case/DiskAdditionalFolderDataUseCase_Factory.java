/*
 * Supplies DiskAdditionalFolderDataUseCase by handing it the DependencyProvider<FolderApi>
 * obtained from its single provider. The use case receives that wrapper, not a FolderApi itself.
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
 * The class is marked with the PerApp scope, yet get builds a new object on each call. Keeping one
 * instance per app is left to whatever caches this factory's output.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class DiskAdditionalFolderDataUseCase_Factory implements Factory<DiskAdditionalFolderDataUseCase> {
  private final Provider<DependencyProvider<FolderApi>> folderApiProvider;

  public DiskAdditionalFolderDataUseCase_Factory(
      Provider<DependencyProvider<FolderApi>> folderApiProvider) {
    this.folderApiProvider = folderApiProvider;
  }

  @Override
  public DiskAdditionalFolderDataUseCase get() {
    return newInstance(folderApiProvider.get());
  }

  public static DiskAdditionalFolderDataUseCase_Factory create(
      Provider<DependencyProvider<FolderApi>> folderApiProvider) {
    return new DiskAdditionalFolderDataUseCase_Factory(folderApiProvider);
  }

  public static DiskAdditionalFolderDataUseCase newInstance(
      DependencyProvider<FolderApi> folderApi) {
    return new DiskAdditionalFolderDataUseCase(folderApi);
  }
}
