/*
 * Fills the router field of an AuthorityListSupportFragment. injectMembers takes a router from the
 * held provider and passes it to injectRouter, which writes the field directly.
 */
package ru.gardetra.sbis.signature.authority.list.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouterImpl;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorityListSupportFragment_MembersInjector implements MembersInjector<AuthorityListSupportFragment> {
  private final Provider<AuthorityListRouterImpl> routerProvider;

  public AuthorityListSupportFragment_MembersInjector(Provider<AuthorityListRouterImpl> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AuthorityListSupportFragment> create(
      Provider<AuthorityListRouterImpl> routerProvider) {
    return new AuthorityListSupportFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(AuthorityListSupportFragment instance) {
    // Each injection asks the provider again; whether the same router comes back depends on how
    // that provider is scoped.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListSupportFragment.router")
  public static void injectRouter(AuthorityListSupportFragment instance,
      AuthorityListRouterImpl router) {
    // Writes the field directly, so it must stay visible from this package and mutable.
    instance.router = router;
  }
}
