/*
 * Stores a SelectOrgAssistedFactory into the fragment's controllerFactory field so the fragment
 * can later build its controller. injectMembers takes one value from the provider on each call and
 * passes it to the static injectControllerFactory. DaggerSelectOrgComponent calls that static
 * method directly.
 */
package ru.gardetra.sbis.login.screens.reg.select_org;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.reg.select_org.di.SelectOrgAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class SelectOrgFragment_MembersInjector implements MembersInjector<SelectOrgFragment> {
  private final Provider<SelectOrgAssistedFactory> controllerFactoryProvider;

  public SelectOrgFragment_MembersInjector(Provider<SelectOrgAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<SelectOrgFragment> create(Provider<SelectOrgAssistedFactory> controllerFactoryProvider) {
    return new SelectOrgFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(SelectOrgFragment instance) {
    // The provider is asked again on every injection, so whether two fragments share a factory
    // depends on the provider passed to create.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment.controllerFactory")
  public static void injectControllerFactory(SelectOrgFragment instance,
      SelectOrgAssistedFactory controllerFactory) {
    // Writing the field from this class requires it to be non-private in SelectOrgFragment.
    instance.controllerFactory = controllerFactory;
  }
}
