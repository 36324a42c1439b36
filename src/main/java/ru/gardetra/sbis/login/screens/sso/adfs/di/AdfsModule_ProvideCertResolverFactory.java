/*
 * Supplies the SSLCertificateResolver for AD-FS by handing the Context from its provider to
 * AdfsModule.provideCertResolver each time get is called, without caching the result. The static
 * provideCertResolver lets code that already has a Context make the same call.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdfsModule_ProvideCertResolverFactory implements Factory<SSLCertificateResolver> {
  private final AdfsModule module;

  private final Provider<Context> contextProvider;

  public AdfsModule_ProvideCertResolverFactory(AdfsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SSLCertificateResolver get() {
    return provideCertResolver(module, contextProvider.get());
  }

  public static AdfsModule_ProvideCertResolverFactory create(AdfsModule module, Provider<Context> contextProvider) {
    return new AdfsModule_ProvideCertResolverFactory(module, contextProvider);
  }

  public static SSLCertificateResolver provideCertResolver(AdfsModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // successful call always returns a resolver.
    return Preconditions.checkNotNullFromProvides(instance.provideCertResolver(context));
  }
}
