/*
 * Builds a SecurityViewModelFactory from a router, two Boolean flags, a LoginInterface and an
 * AuthSecurityRepository, each pulled from its own provider. The two Boolean providers carry named
 * flags like those from SecurityModule_ProvideWithPasswordFactory and
 * SecurityModule_ProvideWithQrFactory. Both are typed Provider<Boolean>, so only their position in
 * the constructor and in newInstance keeps them apart.
 */
package ru.gardetra.sbis.auth_settings.security.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.security.data.AuthSecurityRepository;
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityRouter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata
@QualifierMetadata({
        "javax.inject.Named"
})
@DaggerGenerated
public final class SecurityViewModelFactory_Factory implements Factory<SecurityViewModelFactory> {
  private final Provider<SecurityRouter> routerProvider;

  // This must be the password flag: swapping it with withQrProvider still compiles, since both are
  // Provider<Boolean>, but it would exchange the two settings.
  private final Provider<Boolean> withPasswordProvider;

  private final Provider<Boolean> withQrProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<AuthSecurityRepository> securityRepositoryProvider;

  public SecurityViewModelFactory_Factory(Provider<SecurityRouter> routerProvider,
      Provider<Boolean> withPasswordProvider, Provider<Boolean> withQrProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<AuthSecurityRepository> securityRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.withPasswordProvider = withPasswordProvider;
    this.withQrProvider = withQrProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public SecurityViewModelFactory get() {
    // The five providers are resolved left to right on each call, and the Boolean results unbox
    // into newInstance's primitive parameters, so a provider returning null would throw a
    // NullPointerException here.
    return newInstance(routerProvider.get(), withPasswordProvider.get(), withQrProvider.get(), loginInterfaceProvider.get(), securityRepositoryProvider.get());
  }

  public static SecurityViewModelFactory_Factory create(Provider<SecurityRouter> routerProvider,
      Provider<Boolean> withPasswordProvider, Provider<Boolean> withQrProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<AuthSecurityRepository> securityRepositoryProvider) {
    return new SecurityViewModelFactory_Factory(routerProvider, withPasswordProvider, withQrProvider, loginInterfaceProvider, securityRepositoryProvider);
  }

  public static SecurityViewModelFactory newInstance(SecurityRouter router, boolean withPassword,
      boolean withQr, LoginInterface loginInterface, AuthSecurityRepository securityRepository) {
    return new SecurityViewModelFactory(router, withPassword, withQr, loginInterface, securityRepository);
  }
}
