/*
 * Adapts EsiaModule.provideCertResolver to Dagger's Factory contract. get() reads a Context from
 * its provider, asks the module for an SSLCertificateResolver, and rejects a null result. The
 * component wraps this factory in DoubleCheck, so the module method runs once per component and
 * the resolver is reused by every SocialWebClient built there.
 */
package ru.gardetra.sbis.auth_social.esia.presentation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EsiaModule_ProvideCertResolverFactory implements Factory<SSLCertificateResolver> {
  private final EsiaModule module;

  private final Provider<Context> contextProvider;

  public EsiaModule_ProvideCertResolverFactory(EsiaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SSLCertificateResolver get() {
    return provideCertResolver(module, contextProvider.get());
  }

  public static EsiaModule_ProvideCertResolverFactory create(EsiaModule module,
      Provider<Context> contextProvider) {
    return new EsiaModule_ProvideCertResolverFactory(module, contextProvider);
  }

  public static SSLCertificateResolver provideCertResolver(EsiaModule instance, Context context) {
    // Throws a NullPointerException if the module method returns null, because this binding does
    // not allow null.
    return Preconditions.checkNotNullFromProvides(instance.provideCertResolver(context));
  }
}
