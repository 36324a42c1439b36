/*
 * Produces an SSLCertificateResolver by passing a Context from the provider to
 * AppleModule.provideCertResolver. get() reads the context and delegates to the static method,
 * which throws NullPointerException if the module returns null. The class keeps no instance.
 * DaggerAppleComponent wraps it in DoubleCheck, so every SocialWebClient built in one component
 * shares the same resolver.
 */
package ru.gardetra.sbis.auth_social.apple.presentation.di;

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
public final class AppleModule_ProvideCertResolverFactory implements Factory<SSLCertificateResolver> {
  private final AppleModule module;

  private final Provider<Context> contextProvider;

  public AppleModule_ProvideCertResolverFactory(AppleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SSLCertificateResolver get() {
    // In DaggerAppleComponent the Context comes from an InstanceFactory, so it is the very object
    // passed to the component factory.
    return provideCertResolver(module, contextProvider.get());
  }

  public static AppleModule_ProvideCertResolverFactory create(AppleModule module,
      Provider<Context> contextProvider) {
    return new AppleModule_ProvideCertResolverFactory(module, contextProvider);
  }

  public static SSLCertificateResolver provideCertResolver(AppleModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertResolver(context));
  }
}
