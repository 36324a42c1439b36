/*
 * Supplies SsoLauncherVmFactory instances to Dagger: get pulls an MsalFeature.Provider from the
 * held provider on each call and passes it to newInstance. Nothing is cached here, so every get
 * call builds a new factory object.
 */
package ru.gardetra.sbis.login.screens.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoLauncherVmFactory_Factory implements Factory<SsoLauncherVmFactory> {
  private final Provider<MsalFeature.Provider> msalProvider;

  public SsoLauncherVmFactory_Factory(Provider<MsalFeature.Provider> msalProvider) {
    this.msalProvider = msalProvider;
  }

  @Override
  public SsoLauncherVmFactory get() {
    return newInstance(msalProvider.get());
  }

  public static SsoLauncherVmFactory_Factory create(Provider<MsalFeature.Provider> msalProvider) {
    return new SsoLauncherVmFactory_Factory(msalProvider);
  }

  // Entry point for callers that already hold a resolved MSAL provider; it skips the Provider step
  // and adds no null check on the argument.
  public static SsoLauncherVmFactory newInstance(MsalFeature.Provider msal) {
    return new SsoLauncherVmFactory(msal);
  }
}
