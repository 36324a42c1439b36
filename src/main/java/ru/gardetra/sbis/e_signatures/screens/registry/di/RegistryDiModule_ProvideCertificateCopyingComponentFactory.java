/*
 * Supplies the CertificateCopyingComponent for the registry graph by passing the
 * ViewModelStoreOwner from storeOwnerProvider to RegistryDiModule. get() and the static method
 * share one path, and the static method rejects a null result.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelStoreOwner;
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.registry.di.RegistryDiScope")
public final class RegistryDiModule_ProvideCertificateCopyingComponentFactory implements Factory<CertificateCopyingComponent> {
  private final RegistryDiModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public RegistryDiModule_ProvideCertificateCopyingComponentFactory(RegistryDiModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public CertificateCopyingComponent get() {
    // Each call resolves the owner again and calls the module again; nothing is cached in this
    // class.
    return provideCertificateCopyingComponent(module, storeOwnerProvider.get());
  }

  public static RegistryDiModule_ProvideCertificateCopyingComponentFactory create(RegistryDiModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new RegistryDiModule_ProvideCertificateCopyingComponentFactory(module, storeOwnerProvider);
  }

  public static CertificateCopyingComponent provideCertificateCopyingComponent(RegistryDiModule instance,
      ViewModelStoreOwner storeOwner) {
    // A null from the module throws NullPointerException here instead of reaching the component's
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateCopyingComponent(storeOwner));
  }
}
