/*
 * Produces SocialWebClient objects for Dagger, each built around an SSLCertificateResolver. The
 * resolver provider is kept from construction and consulted only inside get(). Every get()
 * therefore creates a new client from whatever resolver the provider returns at that moment.
 */
package ru.gardetra.sbis.auth_social.socialauth.utils.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialWebClient_Factory implements Factory<SocialWebClient> {
  private final Provider<SSLCertificateResolver> certResolverProvider;

  public SocialWebClient_Factory(Provider<SSLCertificateResolver> certResolverProvider) {
    this.certResolverProvider = certResolverProvider;
  }

  @Override
  public SocialWebClient get() {
    // A null provider field would surface here as a NullPointerException, because the constructor
    // stores its argument without checking it.
    return newInstance(certResolverProvider.get());
  }

  public static SocialWebClient_Factory create(
      Provider<SSLCertificateResolver> certResolverProvider) {
    return new SocialWebClient_Factory(certResolverProvider);
  }

  // Takes a resolver directly and skips the provider, so a client can be built from an existing
  // resolver.
  public static SocialWebClient newInstance(SSLCertificateResolver certResolver) {
    return new SocialWebClient(certResolver);
  }
}
