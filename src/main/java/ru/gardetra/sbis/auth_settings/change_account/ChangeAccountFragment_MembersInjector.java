/*
 * Fills the controllerFactory field of a ChangeAccountFragment with the assisted factory that
 * later builds its controller. The component calls the static injectControllerFactory directly,
 * while injectMembers serves callers that hold only this injector.
 */
package ru.gardetra.sbis.auth_settings.change_account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.change_account.di.ChangeAccountAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountFragment_MembersInjector implements MembersInjector<ChangeAccountFragment> {
  private final Provider<ChangeAccountAssistedFactory> controllerFactoryProvider;

  public ChangeAccountFragment_MembersInjector(
      Provider<ChangeAccountAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<ChangeAccountFragment> create(
      Provider<ChangeAccountAssistedFactory> controllerFactoryProvider) {
    return new ChangeAccountFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeAccountFragment instance) {
    // Each call asks the provider anew, so whether fragments share one factory depends on the
    // provider passed to the constructor.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.change_account.ChangeAccountFragment.controllerFactory")
  public static void injectControllerFactory(ChangeAccountFragment instance,
      ChangeAccountAssistedFactory controllerFactory) {
    // Writes the field directly rather than through a setter, so the fragment's controllerFactory
    // must stay non-private and is null until this runs.
    instance.controllerFactory = controllerFactory;
  }
}
