/*
 * Supplies a SocialViewModel from EntryModule.provideSocialViewModelDelegate, which combines a
 * SocialAuthRouter, an EntrySocialRequestDelegate, the AuthConfig and the AuthDependency. Each
 * get() call asks the four providers for values in that order and passes them, with the module, to
 * the static provideSocialViewModelDelegate. That method forwards to the module and rejects a null
 * result. The SocialAuthRouter input has the type that EntryModule_ProvideSocialAuthRouterFactory
 * produces, so one module binding can feed the other.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntrySocialRequestDelegate;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EntryModule_ProvideSocialViewModelDelegateFactory implements Factory<SocialViewModel> {
  private final EntryModule module;

  /**
   * This routerProvider yields a SocialAuthRouter, not the EntryRouter taken by the router
   * factory.
   */
  private final Provider<SocialAuthRouter> routerProvider;

  private final Provider<EntrySocialRequestDelegate> entrySocialRequestDelegateProvider;

  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<AuthDependency> authDependencyProvider;

  public EntryModule_ProvideSocialViewModelDelegateFactory(EntryModule module,
      Provider<SocialAuthRouter> routerProvider,
      Provider<EntrySocialRequestDelegate> entrySocialRequestDelegateProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<AuthDependency> authDependencyProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.entrySocialRequestDelegateProvider = entrySocialRequestDelegateProvider;
    this.authConfigProvider = authConfigProvider;
    this.authDependencyProvider = authDependencyProvider;
  }

  @Override
  public SocialViewModel get() {
    // Providers are resolved left to right; if one throws, the later ones are not asked and the
    // module is not called.
    return provideSocialViewModelDelegate(module, routerProvider.get(), entrySocialRequestDelegateProvider.get(), authConfigProvider.get(), authDependencyProvider.get());
  }

  public static EntryModule_ProvideSocialViewModelDelegateFactory create(EntryModule module,
      Provider<SocialAuthRouter> routerProvider,
      Provider<EntrySocialRequestDelegate> entrySocialRequestDelegateProvider,
      Provider<AuthConfig> authConfigProvider, Provider<AuthDependency> authDependencyProvider) {
    return new EntryModule_ProvideSocialViewModelDelegateFactory(module, routerProvider, entrySocialRequestDelegateProvider, authConfigProvider, authDependencyProvider);
  }

  /**
   * The static form builds the value from arguments that are already resolved; its argument order
   * follows the module method and must stay aligned with it.
   */
  public static SocialViewModel provideSocialViewModelDelegate(EntryModule instance,
      SocialAuthRouter router, EntrySocialRequestDelegate entrySocialRequestDelegate,
      AuthConfig authConfig, AuthDependency authDependency) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialViewModelDelegate(router, entrySocialRequestDelegate, authConfig, authDependency));
  }
}
