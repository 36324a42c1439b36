/*
 * Builds the selection store factory from the generic MVIKotlin StoreFactory and the selection
 * interactor. get() resolves the StoreFactory provider first and the interactor provider second,
 * then hands both to the module and checks its result for null. The chain runs dependency, then
 * repository, then interactor, then this store factory, so building one triggers the earlier links
 * through their providers. The recorded scope is VirtualBackgroundSelectionScope.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundSelectionInteractor;
import ru.gardetra.sbis.videocall.virtual_background.store.VirtualBackgroundSelectionStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.videocall.virtual_background.di.VirtualBackgroundSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class VirtualBackgroundSelectionModule_ProvideStoreFactoryFactory implements Factory<VirtualBackgroundSelectionStoreFactory> {
  private final VirtualBackgroundSelectionModule module;

  /**
   * The generic MVIKotlin StoreFactory, which in the default store factory binding comes from the
   * module with no other inputs.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Resolving this provider builds the interactor and, through it, the repository.
   */
  private final Provider<VirtualBackgroundSelectionInteractor> interactorProvider;

  public VirtualBackgroundSelectionModule_ProvideStoreFactoryFactory(
      VirtualBackgroundSelectionModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<VirtualBackgroundSelectionInteractor> interactorProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VirtualBackgroundSelectionStoreFactory get() {
    // Arguments are evaluated left to right, so the StoreFactory is obtained before the
    // interactor, and both are obtained before the module runs.
    return provideStoreFactory(module, storeFactoryProvider.get(), interactorProvider.get());
  }

  public static VirtualBackgroundSelectionModule_ProvideStoreFactoryFactory create(
      VirtualBackgroundSelectionModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<VirtualBackgroundSelectionInteractor> interactorProvider) {
    return new VirtualBackgroundSelectionModule_ProvideStoreFactoryFactory(module, storeFactoryProvider, interactorProvider);
  }

  public static VirtualBackgroundSelectionStoreFactory provideStoreFactory(
      VirtualBackgroundSelectionModule instance, StoreFactory storeFactory,
      VirtualBackgroundSelectionInteractor interactor) {
    // Rejects a null store factory with a NullPointerException, so the store is never created from
    // a null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory(storeFactory, interactor));
  }
}
