/*
 * Supplies DiskFolderMenuStoreFactory objects built from two dependencies, a StoreFactory and
 * DiskFolderDataUseCases. create() and the constructor only store the two providers. get()
 * resolves both and passes them to newInstance, which can also be called on its own when both
 * values are already at hand.
 */
package ru.gardetra.sbis.disk.folder_menu.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.domain.use_case.DiskFolderDataUseCases;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiskFolderMenuStoreFactory_Factory implements Factory<DiskFolderMenuStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DiskFolderDataUseCases> folderDataUseCasesProvider;

  public DiskFolderMenuStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DiskFolderDataUseCases> folderDataUseCasesProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.folderDataUseCasesProvider = folderDataUseCasesProvider;
  }

  @Override
  public DiskFolderMenuStoreFactory get() {
    // Java evaluates arguments left to right, so the StoreFactory provider is asked before the
    // use-case provider. Each call yields a fresh menu store factory.
    return newInstance(storeFactoryProvider.get(), folderDataUseCasesProvider.get());
  }

  public static DiskFolderMenuStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DiskFolderDataUseCases> folderDataUseCasesProvider) {
    return new DiskFolderMenuStoreFactory_Factory(storeFactoryProvider, folderDataUseCasesProvider);
  }

  public static DiskFolderMenuStoreFactory newInstance(StoreFactory storeFactory,
      DiskFolderDataUseCases folderDataUseCases) {
    return new DiskFolderMenuStoreFactory(storeFactory, folderDataUseCases);
  }
}
