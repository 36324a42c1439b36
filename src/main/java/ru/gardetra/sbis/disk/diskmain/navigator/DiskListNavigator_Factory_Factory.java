/*
 * Provides DiskListNavigator.Factory, built from an MVIKotlin StoreFactory and a
 * DiskAdditionalFolderDataUseCase, both taken from providers given at construction. get resolves
 * them and hands them to newInstance, which calls the constructor, while create only wires the
 * providers into a new instance of this class.
 */
package ru.gardetra.sbis.disk.diskmain.navigator;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.domain.use_case.DiskAdditionalFolderDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskListNavigator_Factory_Factory implements Factory<DiskListNavigator.Factory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DiskAdditionalFolderDataUseCase> additionalFolderDataUseCaseProvider;

  public DiskListNavigator_Factory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DiskAdditionalFolderDataUseCase> additionalFolderDataUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.additionalFolderDataUseCaseProvider = additionalFolderDataUseCaseProvider;
  }

  // Resolves both providers on every call and returns a new DiskListNavigator.Factory each time.
  @Override
  public DiskListNavigator.Factory get() {
    return newInstance(storeFactoryProvider.get(), additionalFolderDataUseCaseProvider.get());
  }

  public static DiskListNavigator_Factory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DiskAdditionalFolderDataUseCase> additionalFolderDataUseCaseProvider) {
    return new DiskListNavigator_Factory_Factory(storeFactoryProvider, additionalFolderDataUseCaseProvider);
  }

  // Bypasses the providers for callers that already hold both dependencies, with arguments in the
  // same order as the DiskListNavigator.Factory constructor.
  public static DiskListNavigator.Factory newInstance(StoreFactory storeFactory,
      DiskAdditionalFolderDataUseCase additionalFolderDataUseCase) {
    return new DiskListNavigator.Factory(storeFactory, additionalFolderDataUseCase);
  }
}
