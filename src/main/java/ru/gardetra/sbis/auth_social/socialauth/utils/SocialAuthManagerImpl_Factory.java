/*
 * Builds SocialAuthManagerImpl for Dagger from seven providers: six authorizers plus the
 * SocialAuthPrefs store. The providers are captured once, through create() or the constructor, and
 * are only dereferenced when get() runs, so no dependency is looked up until a manager is
 * requested. Each get() takes one value from every provider and passes them to newInstance(),
 * which calls the manager's constructor directly. newInstance() can also be called on its own with
 * objects the caller already holds.
 */
package ru.gardetra.sbis.auth_social.socialauth.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.socialauth.data.SocialAuthPrefs;
import ru.gardetra.sbis.auth_social.socialauth.utils.authorizer.AppleAuthorizer;
import ru.gardetra.sbis.auth_social.socialauth.utils.authorizer.EsiaAuthorizer;
import ru.gardetra.sbis.auth_social.socialauth.utils.authorizer.GoogleAuthorizer;
import ru.gardetra.sbis.auth_social.socialauth.utils.authorizer.MoreAuthorizer;
import ru.gardetra.sbis.auth_social.socialauth.utils.authorizer.VKAuthorizer;
import ru.gardetra.sbis.auth_social.socialauth.utils.authorizer.YandexAuthorizer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialAuthManagerImpl_Factory implements Factory<SocialAuthManagerImpl> {
  // The providers stay fixed for the factory's lifetime, and none is checked for null here. A null
  // provider therefore fails with a NullPointerException only when get() dereferences it, not when
  // the factory is built.
  private final Provider<VKAuthorizer> vkAuthorizerProvider;

  private final Provider<GoogleAuthorizer> googleAuthorizerProvider;

  private final Provider<YandexAuthorizer> yandexAuthrizerProvider;

  private final Provider<EsiaAuthorizer> esiaAuthorizerProvider;

  private final Provider<AppleAuthorizer> appleAuthorizerProvider;

  private final Provider<MoreAuthorizer> moreAuthorizerProvider;

  private final Provider<SocialAuthPrefs> prefsProvider;

  public SocialAuthManagerImpl_Factory(Provider<VKAuthorizer> vkAuthorizerProvider,
      Provider<GoogleAuthorizer> googleAuthorizerProvider,
      Provider<YandexAuthorizer> yandexAuthrizerProvider,
      Provider<EsiaAuthorizer> esiaAuthorizerProvider,
      Provider<AppleAuthorizer> appleAuthorizerProvider,
      Provider<MoreAuthorizer> moreAuthorizerProvider, Provider<SocialAuthPrefs> prefsProvider) {
    this.vkAuthorizerProvider = vkAuthorizerProvider;
    this.googleAuthorizerProvider = googleAuthorizerProvider;
    this.yandexAuthrizerProvider = yandexAuthrizerProvider;
    this.esiaAuthorizerProvider = esiaAuthorizerProvider;
    this.appleAuthorizerProvider = appleAuthorizerProvider;
    this.moreAuthorizerProvider = moreAuthorizerProvider;
    this.prefsProvider = prefsProvider;
  }

  // Queries the providers in constructor-argument order, from VK through prefs, on every call, and
  // always constructs a new manager. Whether the authorizers and prefs inside it are shared
  // between managers depends only on what each provider returns.
  @Override
  public SocialAuthManagerImpl get() {
    return newInstance(vkAuthorizerProvider.get(), googleAuthorizerProvider.get(), yandexAuthrizerProvider.get(), esiaAuthorizerProvider.get(), appleAuthorizerProvider.get(), moreAuthorizerProvider.get(), prefsProvider.get());
  }

  // Does the same as the constructor. It returns a new factory on each call, because each factory
  // must keep its own set of providers.
  public static SocialAuthManagerImpl_Factory create(Provider<VKAuthorizer> vkAuthorizerProvider,
      Provider<GoogleAuthorizer> googleAuthorizerProvider,
      Provider<YandexAuthorizer> yandexAuthrizerProvider,
      Provider<EsiaAuthorizer> esiaAuthorizerProvider,
      Provider<AppleAuthorizer> appleAuthorizerProvider,
      Provider<MoreAuthorizer> moreAuthorizerProvider, Provider<SocialAuthPrefs> prefsProvider) {
    return new SocialAuthManagerImpl_Factory(vkAuthorizerProvider, googleAuthorizerProvider, yandexAuthrizerProvider, esiaAuthorizerProvider, appleAuthorizerProvider, moreAuthorizerProvider, prefsProvider);
  }

  // Skips the providers entirely, so already-built authorizers and prefs can be handed straight to
  // the manager's constructor in this positional order.
  public static SocialAuthManagerImpl newInstance(VKAuthorizer vkAuthorizer,
      GoogleAuthorizer googleAuthorizer, YandexAuthorizer yandexAuthorizer,
      EsiaAuthorizer esiaAuthorizer, AppleAuthorizer appleAuthorizer, MoreAuthorizer moreAuthorizer,
      SocialAuthPrefs prefs) {
    return new SocialAuthManagerImpl(vkAuthorizer, googleAuthorizer, yandexAuthorizer, esiaAuthorizer, appleAuthorizer, moreAuthorizer, prefs);
  }
}
