/*
 * Fills the two dependency fields of an OurOrgListFragment from providers given at construction.
 * injectMembers takes one value from each provider and hands it to a static setter that assigns
 * the fragment's field directly. The setters can also be called on their own with a ready value.
 */
package ru.gardetra.sbis.our_organisations.list.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStoreFactory;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@QualifierMetadata
public final class OurOrgListFragment_MembersInjector implements MembersInjector<OurOrgListFragment> {
  /**
   * Queried once per injectMembers call, so each injected fragment gets whatever this provider
   * returns at that moment.
   */
  private final Provider<OurOrgListStoreFactory> ourOrgListStoreFactoryProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public OurOrgListFragment_MembersInjector(
      Provider<OurOrgListStoreFactory> ourOrgListStoreFactoryProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.ourOrgListStoreFactoryProvider = ourOrgListStoreFactoryProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  public static MembersInjector<OurOrgListFragment> create(
      Provider<OurOrgListStoreFactory> ourOrgListStoreFactoryProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new OurOrgListFragment_MembersInjector(ourOrgListStoreFactoryProvider, loginInterfaceProvider);
  }

  /**
   * Sets the store factory before the login interface; a null instance fails with
   * NullPointerException inside the first setter, after the first provider has already been
   * queried.
   */
  @Override
  public void injectMembers(OurOrgListFragment instance) {
    injectOurOrgListStoreFactory(instance, ourOrgListStoreFactoryProvider.get());
    injectLoginInterface(instance, loginInterfaceProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.our_organisations.list.view.OurOrgListFragment.ourOrgListStoreFactory")
  public static void injectOurOrgListStoreFactory(OurOrgListFragment instance,
      OurOrgListStoreFactory ourOrgListStoreFactory) {
    // Writes the field directly, so the fragment's field must stay visible to this package rather
    // than private.
    instance.ourOrgListStoreFactory = ourOrgListStoreFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.our_organisations.list.view.OurOrgListFragment.loginInterface")
  public static void injectLoginInterface(OurOrgListFragment instance,
      LoginInterface loginInterface) {
    instance.loginInterface = loginInterface;
  }
}
