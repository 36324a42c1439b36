/*
 * Builds a CopyingStoreFactory for Dagger from five inputs: the MVIKotlin StoreFactory, the
 * CopyingInfo, the copying and device-selection interactors, and NetworkUtils. get() resolves each
 * provider and passes the results to StoreDiModule.provideCopyingStoreFactory, then returns its
 * non-null result. Unlike the interactor factories in this package, the interactors arrive as
 * ready objects rather than Lazy wrappers, so they are obtained inside get(). The constructor and
 * create only keep references.
 */
package ru.gardetra.sbis.certificate_copying.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_copying.CopyingStoreFactory;
import ru.gardetra.sbis.certificate_copying.base.CopyingInteractor;
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.data.DeviceSelectionInteractor;
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo;
import ru.gardetra.sbis.common.util.NetworkUtils;

/**
 * StoreDiScope is recorded only as metadata. This class caches nothing, so each get() call
 * produces a new module result.
 */
@ScopeMetadata("ru.gardetra.sbis.certificate_copying.di.StoreDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreDiModule_ProvideCopyingStoreFactoryFactory implements Factory<CopyingStoreFactory> {
  private final StoreDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  // Supplies the CopyingInfo passed to the module; nothing here checks or changes it.
  private final Provider<CopyingInfo> copyingInfoProvider;

  private final Provider<CopyingInteractor> copyingInteractorProvider;

  private final Provider<DeviceSelectionInteractor> deviceSelectionInteractorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public StoreDiModule_ProvideCopyingStoreFactoryFactory(StoreDiModule module,
      Provider<StoreFactory> storeFactoryProvider, Provider<CopyingInfo> copyingInfoProvider,
      Provider<CopyingInteractor> copyingInteractorProvider,
      Provider<DeviceSelectionInteractor> deviceSelectionInteractorProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.copyingInfoProvider = copyingInfoProvider;
    this.copyingInteractorProvider = copyingInteractorProvider;
    this.deviceSelectionInteractorProvider = deviceSelectionInteractorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public CopyingStoreFactory get() {
    // Providers are resolved left to right in parameter order. If any of them throws, the later
    // providers and the module method are not reached.
    return provideCopyingStoreFactory(module, storeFactoryProvider.get(), copyingInfoProvider.get(), copyingInteractorProvider.get(), deviceSelectionInteractorProvider.get(), networkUtilsProvider.get());
  }

  public static StoreDiModule_ProvideCopyingStoreFactoryFactory create(StoreDiModule module,
      Provider<StoreFactory> storeFactoryProvider, Provider<CopyingInfo> copyingInfoProvider,
      Provider<CopyingInteractor> copyingInteractorProvider,
      Provider<DeviceSelectionInteractor> deviceSelectionInteractorProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new StoreDiModule_ProvideCopyingStoreFactoryFactory(module, storeFactoryProvider, copyingInfoProvider, copyingInteractorProvider, deviceSelectionInteractorProvider, networkUtilsProvider);
  }

  // This static form is for callers that already hold the five inputs. It skips the providers but
  // keeps the non-null check on the module's result.
  public static CopyingStoreFactory provideCopyingStoreFactory(StoreDiModule instance,
      StoreFactory storeFactory, CopyingInfo copyingInfo, CopyingInteractor copyingInteractor,
      DeviceSelectionInteractor deviceSelectionInteractor, NetworkUtils networkUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideCopyingStoreFactory(storeFactory, copyingInfo, copyingInteractor, deviceSelectionInteractor, networkUtils));
  }
}
