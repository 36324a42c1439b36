/*
 * Fills the injectable fields of an InviteMergeFragment that already exists. injectMembers takes
 * one value from each of two providers and assigns them to the fragment's controllerFactory and
 * authConfig fields through two static helpers. The helpers write the fields directly, so those
 * fields must be visible from this package. Either helper can be called on its own to set a single
 * field.
 */
package ru.gardetra.sbis.login.screens.invite.merge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeAssistedFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class InviteMergeFragment_MembersInjector implements MembersInjector<InviteMergeFragment> {
  private final Provider<InviteMergeAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public InviteMergeFragment_MembersInjector(
      Provider<InviteMergeAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<InviteMergeFragment> create(
      Provider<InviteMergeAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new InviteMergeFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  @Override
  public void injectMembers(InviteMergeFragment instance) {
    // The controller factory is assigned before the auth config. Neither value is checked here, so
    // a provider that returns null leaves the matching field null.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  // The annotation records the fully qualified name of the field this helper writes.
  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment.controllerFactory")
  public static void injectControllerFactory(InviteMergeFragment instance,
      InviteMergeAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment.authConfig")
  public static void injectAuthConfig(InviteMergeFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
