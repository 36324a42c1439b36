/*
 * Supplies an UnregisteredCertificatesComponent by resolving a ViewModelStoreOwner from its
 * provider on each get call and passing it to RegistryDiModule's
 * provideUnregisteredCertificatesComponent, through a static helper that rejects a null result.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component.UnregisteredCertificatesComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.registry.di.RegistryDiScope")
public final class RegistryDiModule_ProvideUnregisteredCertificatesComponentFactory implements Factory<UnregisteredCertificatesComponent> {
  private final RegistryDiModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public RegistryDiModule_ProvideUnregisteredCertificatesComponentFactory(RegistryDiModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public UnregisteredCertificatesComponent get() {
    // The owner is fetched anew on every call and the module method runs each time. This class
    // keeps no instance between calls, despite the RegistryDiScope scope metadata.
    return provideUnregisteredCertificatesComponent(module, storeOwnerProvider.get());
  }

  public static RegistryDiModule_ProvideUnregisteredCertificatesComponentFactory create(
      RegistryDiModule module, Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new RegistryDiModule_ProvideUnregisteredCertificatesComponentFactory(module, storeOwnerProvider);
  }

  public static UnregisteredCertificatesComponent provideUnregisteredCertificatesComponent(
      RegistryDiModule instance, ViewModelStoreOwner storeOwner) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisteredCertificatesComponent(storeOwner));
  }
}
