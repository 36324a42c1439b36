/*
 * Supplies DiskMviStoreFactory instances by taking five dependencies from providers and passing
 * them to the constructor: a store factory, a folder-data use case, a chips use-case factory, an
 * attachment-details-args factory and a mass-operation flag provider. Two of these dependencies
 * are factory interfaces, DiskChipsUseCases.Factory and DiskAttachmentDetailsArgsFactory.Factory.
 * The store factory therefore receives creators that still need a runtime argument, not finished
 * objects. The providers are captured once at construction and queried only when get runs.
 */
package ru.gardetra.sbis.disk.diskmain.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.diskmain.list_component.DiskMassOperationEnabledProvider;
import ru.gardetra.sbis.disk.domain.use_case.DiskAdditionalFolderDataUseCase;
import ru.gardetra.sbis.disk.domain.use_case.DiskChipsUseCases;

/**
 * The binding is unscoped and get does no caching, so every call yields a new DiskMviStoreFactory
 * and queries all five providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiskMviStoreFactory_Factory implements Factory<DiskMviStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DiskAdditionalFolderDataUseCase> additionalFolderDataUseCaseProvider;

  private final Provider<DiskChipsUseCases.Factory> chipsUseCasesFactoryProvider;

  private final Provider<DiskAttachmentDetailsArgsFactory.Factory> attachmentDetailsArgsFactoryProvider;

  private final Provider<DiskMassOperationEnabledProvider> massOperationEnabledProvider;

  public DiskMviStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DiskAdditionalFolderDataUseCase> additionalFolderDataUseCaseProvider,
      Provider<DiskChipsUseCases.Factory> chipsUseCasesFactoryProvider,
      Provider<DiskAttachmentDetailsArgsFactory.Factory> attachmentDetailsArgsFactoryProvider,
      Provider<DiskMassOperationEnabledProvider> massOperationEnabledProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.additionalFolderDataUseCaseProvider = additionalFolderDataUseCaseProvider;
    this.chipsUseCasesFactoryProvider = chipsUseCasesFactoryProvider;
    this.attachmentDetailsArgsFactoryProvider = attachmentDetailsArgsFactoryProvider;
    this.massOperationEnabledProvider = massOperationEnabledProvider;
  }

  /**
   * Calls the providers in constructor order. Because the five parameter types all differ, a
   * reordering mistake fails to compile instead of wiring the wrong object.
   */
  @Override
  public DiskMviStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), additionalFolderDataUseCaseProvider.get(), chipsUseCasesFactoryProvider.get(), attachmentDetailsArgsFactoryProvider.get(), massOperationEnabledProvider.get());
  }

  public static DiskMviStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<DiskAdditionalFolderDataUseCase> additionalFolderDataUseCaseProvider,
      Provider<DiskChipsUseCases.Factory> chipsUseCasesFactoryProvider,
      Provider<DiskAttachmentDetailsArgsFactory.Factory> attachmentDetailsArgsFactoryProvider,
      Provider<DiskMassOperationEnabledProvider> massOperationEnabledProvider) {
    return new DiskMviStoreFactory_Factory(storeFactoryProvider, additionalFolderDataUseCaseProvider, chipsUseCasesFactoryProvider, attachmentDetailsArgsFactoryProvider, massOperationEnabledProvider);
  }

  /**
   * Static path that skips the providers entirely, so a caller can build the store factory from
   * ready instances using the same argument order as get.
   */
  public static DiskMviStoreFactory newInstance(StoreFactory storeFactory,
      DiskAdditionalFolderDataUseCase additionalFolderDataUseCase,
      DiskChipsUseCases.Factory chipsUseCasesFactory,
      DiskAttachmentDetailsArgsFactory.Factory attachmentDetailsArgsFactory,
      DiskMassOperationEnabledProvider massOperationEnabledProvider) {
    return new DiskMviStoreFactory(storeFactory, additionalFolderDataUseCase, chipsUseCasesFactory, attachmentDetailsArgsFactory, massOperationEnabledProvider);
  }
}
