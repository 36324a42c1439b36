/*
 * Produces CryptographyApi by delegating to the module's provideCryptographyApi. get and the
 * static method do the same work, and the static form takes the module as an argument.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di.MobileSignatureApprovalDiScope")
@QualifierMetadata
@DaggerGenerated
public final class MobileSignatureApprovalDiModule_ProvideCryptographyApiFactory implements Factory<CryptographyApi> {
  private final MobileSignatureApprovalDiModule module;

  public MobileSignatureApprovalDiModule_ProvideCryptographyApiFactory(
      MobileSignatureApprovalDiModule module) {
    this.module = module;
  }

  @Override
  public CryptographyApi get() {
    // Every call reaches the module again; the single shared instance per component comes from the
    // DoubleCheck wrapper the component puts around this factory.
    return provideCryptographyApi(module);
  }

  public static MobileSignatureApprovalDiModule_ProvideCryptographyApiFactory create(
      MobileSignatureApprovalDiModule module) {
    return new MobileSignatureApprovalDiModule_ProvideCryptographyApiFactory(module);
  }

  public static CryptographyApi provideCryptographyApi(MobileSignatureApprovalDiModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptographyApi());
  }
}
