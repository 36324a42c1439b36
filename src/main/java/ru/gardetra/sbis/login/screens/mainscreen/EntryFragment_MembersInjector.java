/*
 * Fills three injected fields of an EntryFragment from providers handed in at construction: the
 * auth config, the screen arguments and the controller's assisted factory. injectMembers pulls one
 * value from each provider, in that order, and writes it straight into the fragment. Each static
 * inject method does the same for one field and can also be called on its own. The fragment's
 * fields are assigned directly, so they must stay visible to this package.
 */
package ru.gardetra.sbis.login.screens.mainscreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryAssistedFactory;
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EntryFragment_MembersInjector implements MembersInjector<EntryFragment> {
  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<EntryScreenArgs> entryScreenArgsProvider;

  private final Provider<EntryAssistedFactory> controllerFactoryProvider;

  // Only the providers are stored here, so no dependency is created until injectMembers runs.
  public EntryFragment_MembersInjector(Provider<AuthConfig> authConfigProvider, Provider<EntryScreenArgs> entryScreenArgsProvider, Provider<EntryAssistedFactory> controllerFactoryProvider) {
    this.authConfigProvider = authConfigProvider;
    this.entryScreenArgsProvider = entryScreenArgsProvider;
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<EntryFragment> create(Provider<AuthConfig> authConfigProvider, Provider<EntryScreenArgs> entryScreenArgsProvider, Provider<EntryAssistedFactory> controllerFactoryProvider) {
    return new EntryFragment_MembersInjector(authConfigProvider, entryScreenArgsProvider, controllerFactoryProvider);
  }

  // Every call asks each provider anew, so an unscoped binding yields fresh objects for each
  // injection. The fragment must be injected before it reads any of these fields.
  @Override
  public void injectMembers(EntryFragment instance) {
    injectAuthConfig(instance, authConfigProvider.get());
    injectEntryScreenArgs(instance, entryScreenArgsProvider.get());
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.mainscreen.EntryFragment.authConfig")
  public static void injectAuthConfig(EntryFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.mainscreen.EntryFragment.entryScreenArgs")
  public static void injectEntryScreenArgs(EntryFragment instance, EntryScreenArgs entryScreenArgs) {
    instance.entryScreenArgs = entryScreenArgs;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.mainscreen.EntryFragment.controllerFactory")
  public static void injectControllerFactory(EntryFragment instance, EntryAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
