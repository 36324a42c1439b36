/*
 * Fills the authConfig field of a ProxyNotSetFragment that already exists, taking the value from
 * an injected provider each time injectMembers runs.
 */
package ru.gardetra.sbis.login.screens.proxy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;

@QualifierMetadata
@DaggerGenerated
public final class ProxyNotSetFragment_MembersInjector implements MembersInjector<ProxyNotSetFragment> {
  private final Provider<AuthConfig> authConfigProvider;

  public ProxyNotSetFragment_MembersInjector(Provider<AuthConfig> authConfigProvider) {
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<ProxyNotSetFragment> create(
      Provider<AuthConfig> authConfigProvider) {
    return new ProxyNotSetFragment_MembersInjector(authConfigProvider);
  }

  @Override
  public void injectMembers(ProxyNotSetFragment instance) {
    injectAuthConfig(instance, authConfigProvider.get());
  }

  /**
   * Writes the field directly, so authConfig must stay non-private and reachable from this
   * package. Until injection runs, the field keeps its default value, which is null for this
   * reference type.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.proxy.ProxyNotSetFragment.authConfig")
  public static void injectAuthConfig(ProxyNotSetFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
