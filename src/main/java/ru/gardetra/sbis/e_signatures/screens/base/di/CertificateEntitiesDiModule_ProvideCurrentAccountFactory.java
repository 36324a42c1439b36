/*
 * Supplies a Lazy<CurrentAccount> for the certificate-entities graph. Each request calls the
 * module's provideCurrentAccount. get() goes through the static provideCurrentAccount, which
 * component code can also call directly without a factory instance.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.Lazy;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

/**
 * Adapts the module's provideCurrentAccount to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideCurrentAccountFactory implements Factory<Lazy<CurrentAccount>> {
  private final CertificateEntitiesDiModule module;

  public CertificateEntitiesDiModule_ProvideCurrentAccountFactory(CertificateEntitiesDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<CurrentAccount> get() {
    return provideCurrentAccount(module);
  }

  public static CertificateEntitiesDiModule_ProvideCurrentAccountFactory create(CertificateEntitiesDiModule module) {
    return new CertificateEntitiesDiModule_ProvideCurrentAccountFactory(module);
  }

  public static Lazy<CurrentAccount> provideCurrentAccount(CertificateEntitiesDiModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null. This factory caches nothing, so every get() yields whatever the
    // module returns at that moment.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentAccount());
  }
}
