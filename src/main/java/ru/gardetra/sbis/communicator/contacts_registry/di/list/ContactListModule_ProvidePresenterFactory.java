/*
 * Builds the contact list presenter by delegating to ContactListModule.providePresenter and
 * feeding it thirteen dependencies taken from injected Provider objects. The constructor and the
 * static create method only store the module and the providers, so nothing is resolved until get()
 * is called. Each get() call asks every provider for a value in a fixed positional order. It then
 * passes them to the static providePresenter, which calls the module and rejects a null result.
 * The static providePresenter can also be called directly with values that are already resolved,
 * which skips the providers.
 */
package ru.gardetra.sbis.communicator.contacts_registry.di.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper;
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.communicator.common.data.model.NetworkAvailability;
import ru.gardetra.sbis.communicator.contacts_registry.contract.ContactsRegistryDependency;
import ru.gardetra.sbis.communicator.contacts_registry.list.ContactListInteractor;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.contract.ContactListContract;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.invite.InviteToSabyHelper;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.model.ContactRegistryModel;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.stub_helper.ContactsStubHelper;
import ru.gardetra.sbis.communicator.contacts_registry.ui.filters.ContactsFilterHistoryProvider;
import ru.gardetra.sbis.communicator.contacts_registry.ui.folders.ContactListFoldersInteractorImpl;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * These annotations only record metadata: the binding belongs to ContactListScope, and at least
 * one input carries a javax.inject.Named qualifier. This class keeps no cached presenter, so any
 * single-instance behaviour for the scope has to come from whatever wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.contacts_registry.di.list.ContactListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ContactListModule_ProvidePresenterFactory implements Factory<ContactListContract.Presenter> {
  /**
   * Module instance whose providePresenter method does the actual construction; the field is
   * final, so the factory always delegates to the same module.
   */
  private final ContactListModule module;

  private final Provider<ContactsFilterHistoryProvider> contactsFilterHistoryProvider;

  private final Provider<ContactListInteractor> interactorProvider;

  private final Provider<ContactListFoldersInteractorImpl> foldersInteractorProvider;

  private final Provider<InviteToSabyHelper> inviteToSabyHelperProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<SelectionHelper<ContactRegistryModel>> selectionHelperProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<ObservableCheckCountHelper<ContactRegistryModel>> checkHelperProvider;

  private final Provider<ContactsRegistryDependency> contactsDependencyProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<ContactsStubHelper> contactsStubHelperProvider;

  /**
   * Boolean flag input whose value is unboxed to a primitive when it is passed on, so a provider
   * that returns null makes get() throw NullPointerException before the module is called.
   */
  private final Provider<Boolean> isViewHiddenProvider;

  public ContactListModule_ProvidePresenterFactory(ContactListModule module,
      Provider<ContactsFilterHistoryProvider> contactsFilterHistoryProvider,
      Provider<ContactListInteractor> interactorProvider,
      Provider<ContactListFoldersInteractorImpl> foldersInteractorProvider,
      Provider<InviteToSabyHelper> inviteToSabyHelperProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SelectionHelper<ContactRegistryModel>> selectionHelperProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<ObservableCheckCountHelper<ContactRegistryModel>> checkHelperProvider,
      Provider<ContactsRegistryDependency> contactsDependencyProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<ContactsStubHelper> contactsStubHelperProvider,
      Provider<Boolean> isViewHiddenProvider) {
    // Only stores references and invokes no provider, so dependencies that are costly or not yet
    // ready are not touched until get() runs.
    this.module = module;
    this.contactsFilterHistoryProvider = contactsFilterHistoryProvider;
    this.interactorProvider = interactorProvider;
    this.foldersInteractorProvider = foldersInteractorProvider;
    this.inviteToSabyHelperProvider = inviteToSabyHelperProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.selectionHelperProvider = selectionHelperProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.checkHelperProvider = checkHelperProvider;
    this.contactsDependencyProvider = contactsDependencyProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.contactsStubHelperProvider = contactsStubHelperProvider;
    this.isViewHiddenProvider = isViewHiddenProvider;
  }

  @Override
  public ContactListContract.Presenter get() {
    // Java evaluates arguments left to right, so each provider is called once per get() call in
    // that order, and each call reaches the module again. For example, two get() calls mean two
    // calls to module.providePresenter and two calls to every provider. If any provider throws,
    // the later ones are not called and no presenter is built.
    return providePresenter(module, contactsFilterHistoryProvider.get(), interactorProvider.get(), foldersInteractorProvider.get(), inviteToSabyHelperProvider.get(), loginInterfaceProvider.get(), networkUtilsProvider.get(), selectionHelperProvider.get(), scrollHelperProvider.get(), checkHelperProvider.get(), contactsDependencyProvider.get(), networkAvailabilityProvider.get(), contactsStubHelperProvider.get(), isViewHiddenProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same arguments in the same order. Adding
   * a dependency means extending the fields, the constructor, create, get and providePresenter
   * together, with the order kept aligned.
   */
  public static ContactListModule_ProvidePresenterFactory create(ContactListModule module,
      Provider<ContactsFilterHistoryProvider> contactsFilterHistoryProvider,
      Provider<ContactListInteractor> interactorProvider,
      Provider<ContactListFoldersInteractorImpl> foldersInteractorProvider,
      Provider<InviteToSabyHelper> inviteToSabyHelperProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SelectionHelper<ContactRegistryModel>> selectionHelperProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<ObservableCheckCountHelper<ContactRegistryModel>> checkHelperProvider,
      Provider<ContactsRegistryDependency> contactsDependencyProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<ContactsStubHelper> contactsStubHelperProvider,
      Provider<Boolean> isViewHiddenProvider) {
    return new ContactListModule_ProvidePresenterFactory(module, contactsFilterHistoryProvider, interactorProvider, foldersInteractorProvider, inviteToSabyHelperProvider, loginInterfaceProvider, networkUtilsProvider, selectionHelperProvider, scrollHelperProvider, checkHelperProvider, contactsDependencyProvider, networkAvailabilityProvider, contactsStubHelperProvider, isViewHiddenProvider);
  }

  /**
   * Can be used without providers by code that already holds resolved instances. isViewHidden is a
   * primitive here, so a caller cannot pass null for it.
   */
  public static ContactListContract.Presenter providePresenter(ContactListModule instance,
      ContactsFilterHistoryProvider contactsFilterHistoryProvider,
      ContactListInteractor interactor, ContactListFoldersInteractorImpl foldersInteractor,
      InviteToSabyHelper inviteToSabyHelper, LoginInterface loginInterface,
      NetworkUtils networkUtils, SelectionHelper<ContactRegistryModel> selectionHelper,
      ScrollHelper scrollHelper, ObservableCheckCountHelper<ContactRegistryModel> checkHelper,
      ContactsRegistryDependency contactsDependency, NetworkAvailability networkAvailability,
      ContactsStubHelper contactsStubHelper, boolean isViewHidden) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // neither this method nor get() ever hands back a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(contactsFilterHistoryProvider, interactor, foldersInteractor, inviteToSabyHelper, loginInterface, networkUtils, selectionHelper, scrollHelper, checkHelper, contactsDependency, networkAvailability, contactsStubHelper, isViewHidden));
  }
}
