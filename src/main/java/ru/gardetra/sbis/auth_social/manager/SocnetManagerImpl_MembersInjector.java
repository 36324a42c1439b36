/*
 * Writes the four injectable fields of SocnetManagerImpl, which are assigned directly and so must
 * be reachable from this package. injectMembers pulls one value from each held javax Provider in a
 * fixed order: auth options, host-change provider, network utils, debouncer. The static inject
 * methods set a single field from a value the caller already has. DaggerSocialSingletonComponent
 * uses only these static methods, so the provider fields matter only to callers of create and
 * injectMembers.
 */
package ru.gardetra.sbis.auth_social.manager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.design.utils.DebounceActionHandler;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.verification_decl.login.OnHostChangedEventProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocnetManagerImpl_MembersInjector implements MembersInjector<SocnetManagerImpl> {
  // Whether repeated injections receive the same object depends on what these supplied providers
  // return from get.
  private final Provider<AuthOptions> authOptionsProvider;

  private final Provider<OnHostChangedEventProvider> onHostChangedEventProvider;

  private final Provider<NetworkUtils> netUtilsProvider;

  private final Provider<DebounceActionHandler> debouncerProvider;

  public SocnetManagerImpl_MembersInjector(Provider<AuthOptions> authOptionsProvider,
      Provider<OnHostChangedEventProvider> onHostChangedEventProvider,
      Provider<NetworkUtils> netUtilsProvider, Provider<DebounceActionHandler> debouncerProvider) {
    this.authOptionsProvider = authOptionsProvider;
    this.onHostChangedEventProvider = onHostChangedEventProvider;
    this.netUtilsProvider = netUtilsProvider;
    this.debouncerProvider = debouncerProvider;
  }

  public static MembersInjector<SocnetManagerImpl> create(Provider<AuthOptions> authOptionsProvider,
      Provider<OnHostChangedEventProvider> onHostChangedEventProvider,
      Provider<NetworkUtils> netUtilsProvider, Provider<DebounceActionHandler> debouncerProvider) {
    return new SocnetManagerImpl_MembersInjector(authOptionsProvider, onHostChangedEventProvider, netUtilsProvider, debouncerProvider);
  }

  @Override
  public void injectMembers(SocnetManagerImpl instance) {
    // Each provider's get is called exactly once per injectMembers call, in this order.
    injectAuthOptions(instance, authOptionsProvider.get());
    injectOnHostChangedEventProvider(instance, onHostChangedEventProvider.get());
    injectNetUtils(instance, netUtilsProvider.get());
    injectDebouncer(instance, debouncerProvider.get());
  }

  // The annotation names the target field so tooling can link this setter to
  // SocnetManagerImpl.authOptions.
  @InjectedFieldSignature("ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl.authOptions")
  public static void injectAuthOptions(SocnetManagerImpl instance, AuthOptions authOptions) {
    // Plain assignment with no null check: a null value is stored as given and replaces any
    // earlier one.
    instance.authOptions = authOptions;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl.onHostChangedEventProvider")
  public static void injectOnHostChangedEventProvider(SocnetManagerImpl instance,
      OnHostChangedEventProvider onHostChangedEventProvider) {
    instance.onHostChangedEventProvider = onHostChangedEventProvider;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl.netUtils")
  public static void injectNetUtils(SocnetManagerImpl instance, NetworkUtils netUtils) {
    instance.netUtils = netUtils;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl.debouncer")
  public static void injectDebouncer(SocnetManagerImpl instance, DebounceActionHandler debouncer) {
    instance.debouncer = debouncer;
  }
}
