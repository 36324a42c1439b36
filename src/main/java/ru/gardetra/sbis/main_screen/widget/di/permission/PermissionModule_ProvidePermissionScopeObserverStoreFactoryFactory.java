/*
 * Supplies a PermissionScopeObserverStoreFactory by combining an MVIKotlin StoreFactory with a
 * PermissionServiceInteractor through PermissionModule.providePermissionScopeObserverStoreFactory.
 * Both inputs are providers read on every get(), the StoreFactory first, and the module's result
 * is null-checked before it is returned. In DaggerPermissionComponent both input providers are
 * wrapped in DoubleCheck, so the same StoreFactory and interactor reach every call within one
 * component.
 */
package ru.gardetra.sbis.main_screen.widget.di.permission;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionServiceInteractor;
import ru.gardetra.sbis.main_screen.widget.domain.store.PermissionScopeObserverStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.permission.PermissionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionModule_ProvidePermissionScopeObserverStoreFactoryFactory implements Factory<PermissionScopeObserverStoreFactory> {
  private final PermissionModule module;

  // Held as a provider, so no StoreFactory is obtained until get() runs.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<PermissionServiceInteractor> interactorProvider;

  public PermissionModule_ProvidePermissionScopeObserverStoreFactoryFactory(
      PermissionModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<PermissionServiceInteractor> interactorProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PermissionScopeObserverStoreFactory get() {
    return providePermissionScopeObserverStoreFactory(module, storeFactoryProvider.get(), interactorProvider.get());
  }

  public static PermissionModule_ProvidePermissionScopeObserverStoreFactoryFactory create(
      PermissionModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<PermissionServiceInteractor> interactorProvider) {
    return new PermissionModule_ProvidePermissionScopeObserverStoreFactoryFactory(module, storeFactoryProvider, interactorProvider);
  }

  public static PermissionScopeObserverStoreFactory providePermissionScopeObserverStoreFactory(
      PermissionModule instance, StoreFactory storeFactory,
      PermissionServiceInteractor interactor) {
    // Throws a NullPointerException if the module returns null. Callers that already hold resolved
    // inputs may call this static method directly.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionScopeObserverStoreFactory(storeFactory, interactor));
  }
}
