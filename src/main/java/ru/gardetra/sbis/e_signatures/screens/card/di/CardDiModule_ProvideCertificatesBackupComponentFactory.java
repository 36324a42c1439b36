/*
 * Supplies a CertificatesBackupComponent by asking CardDiModule for one built from a
 * ViewModelStoreOwner. get reads the owner from its provider and forwards the module and the owner
 * to the static provideCertificatesBackupComponent. That method calls the module method and,
 * through checkNotNullFromProvides, throws a NullPointerException if it returns null.
 */
package ru.gardetra.sbis.e_signatures.screens.card.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.card.di.CardDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CardDiModule_ProvideCertificatesBackupComponentFactory implements Factory<CertificatesBackupComponent> {
  private final CardDiModule module;

  // Read on each get, so the component is built for whichever owner the provider returns at that
  // moment.
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public CardDiModule_ProvideCertificatesBackupComponentFactory(CardDiModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public CertificatesBackupComponent get() {
    // This class caches nothing despite the CardDiScope metadata, so each get reaches the module
    // again.
    return provideCertificatesBackupComponent(module, storeOwnerProvider.get());
  }

  public static CardDiModule_ProvideCertificatesBackupComponentFactory create(CardDiModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new CardDiModule_ProvideCertificatesBackupComponentFactory(module, storeOwnerProvider);
  }

  public static CertificatesBackupComponent provideCertificatesBackupComponent(CardDiModule instance,
      ViewModelStoreOwner storeOwner) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertificatesBackupComponent(storeOwner));
  }
}
