/*
 * Fills the hostController field of an already created HostFragment: injectMembers asks the
 * provider for a controller and passes it to the static injectHostController, which writes the
 * field directly.
 */
package ru.gardetra.sbis.crypto_operation.host.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.host.mvi.HostController;

@QualifierMetadata
@DaggerGenerated
public final class HostFragment_MembersInjector implements MembersInjector<HostFragment> {
  private final Provider<HostController> hostControllerProvider;

  public HostFragment_MembersInjector(Provider<HostController> hostControllerProvider) {
    this.hostControllerProvider = hostControllerProvider;
  }

  public static MembersInjector<HostFragment> create(
      Provider<HostController> hostControllerProvider) {
    return new HostFragment_MembersInjector(hostControllerProvider);
  }

  @Override
  public void injectMembers(HostFragment instance) {
    // The provider is asked again on each injection, so calling this twice on one fragment
    // replaces the field with whatever the provider returns the second time.
    injectHostController(instance, hostControllerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.crypto_operation.host.ui.HostFragment.hostController")
  public static void injectHostController(HostFragment instance, HostController hostController) {
    // A direct field write, which only compiles while hostController is not private.
    instance.hostController = hostController;
  }
}
