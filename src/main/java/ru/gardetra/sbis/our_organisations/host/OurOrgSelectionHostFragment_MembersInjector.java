/*
 * Sets the LoginInterface dependency on an OurOrgSelectionHostFragment that has already been
 * constructed, by writing the fragment's loginInterface field with a value taken from the
 * provider.
 */
package ru.gardetra.sbis.our_organisations.host;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@QualifierMetadata
@DaggerGenerated
public final class OurOrgSelectionHostFragment_MembersInjector implements MembersInjector<OurOrgSelectionHostFragment> {
  private final Provider<LoginInterface> loginInterfaceProvider;

  public OurOrgSelectionHostFragment_MembersInjector(
      Provider<LoginInterface> loginInterfaceProvider) {
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  public static MembersInjector<OurOrgSelectionHostFragment> create(
      Provider<LoginInterface> loginInterfaceProvider) {
    return new OurOrgSelectionHostFragment_MembersInjector(loginInterfaceProvider);
  }

  @Override
  public void injectMembers(OurOrgSelectionHostFragment instance) {
    // Each injection does a fresh provider lookup. Injecting the same fragment twice therefore
    // replaces the field with whatever the provider returns the second time.
    injectLoginInterface(instance, loginInterfaceProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.our_organisations.host.OurOrgSelectionHostFragment.loginInterface")
  public static void injectLoginInterface(OurOrgSelectionHostFragment instance,
      LoginInterface loginInterface) {
    // A direct field write, so loginInterface must not be private. The provider's value is in the
    // field only after this has run.
    instance.loginInterface = loginInterface;
  }
}
