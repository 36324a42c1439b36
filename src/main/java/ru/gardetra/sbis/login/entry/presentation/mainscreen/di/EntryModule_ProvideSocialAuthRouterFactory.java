/*
 * Supplies a SocialAuthRouter that EntryModule.provideSocialAuthRouter builds from an EntryRouter.
 * Each get() call resolves the router provider and hands the router to the static
 * provideSocialAuthRouter, which forwards it to the module.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter;

/**
 * The scope is recorded only as metadata; this class caches nothing, so each get() call invokes
 * the module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EntryModule_ProvideSocialAuthRouterFactory implements Factory<SocialAuthRouter> {
  private final EntryModule module;

  private final Provider<EntryRouter> routerProvider;

  public EntryModule_ProvideSocialAuthRouterFactory(EntryModule module,
      Provider<EntryRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SocialAuthRouter get() {
    return provideSocialAuthRouter(module, routerProvider.get());
  }

  public static EntryModule_ProvideSocialAuthRouterFactory create(EntryModule module,
      Provider<EntryRouter> routerProvider) {
    return new EntryModule_ProvideSocialAuthRouterFactory(module, routerProvider);
  }

  public static SocialAuthRouter provideSocialAuthRouter(EntryModule instance,
      EntryRouter router) {
    // A null from the module raises a NullPointerException through checkNotNullFromProvides
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialAuthRouter(router));
  }
}
