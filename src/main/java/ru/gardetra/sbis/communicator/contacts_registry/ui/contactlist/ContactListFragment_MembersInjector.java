/*
 * Fills a ContactListFragment's three dependencies: a view-model factory, a swipe-menu view pool
 * lifecycle manager and a NetworkUtils. The providers are captured once, through create or the
 * constructor. Each injectMembers call then takes a value from every provider and passes it to a
 * static setter for that dependency. These static setters can also be called on their own to set a
 * single dependency.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.communicator.common.util.SwipeMenuViewPoolLifecycleManager;
import ru.gardetra.sbis.communicator.contacts_registry.di.factories.ContactFoldersViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  /**
   * Each provider is queried on every injectMembers call; whether get returns a shared or a new
   * instance depends on how it was bound.
   */
  private final Provider<ContactFoldersViewModelFactory> viewModelFactoryProvider;

  private final Provider<SwipeMenuViewPoolLifecycleManager> swipeMenuViewPoolLifecycleManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public ContactListFragment_MembersInjector(
      Provider<ContactFoldersViewModelFactory> viewModelFactoryProvider,
      Provider<SwipeMenuViewPoolLifecycleManager> swipeMenuViewPoolLifecycleManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.swipeMenuViewPoolLifecycleManagerProvider = swipeMenuViewPoolLifecycleManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<ContactListFragment> create(
      Provider<ContactFoldersViewModelFactory> viewModelFactoryProvider,
      Provider<SwipeMenuViewPoolLifecycleManager> swipeMenuViewPoolLifecycleManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new ContactListFragment_MembersInjector(viewModelFactoryProvider, swipeMenuViewPoolLifecycleManagerProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    // The order is fixed: factory, then swipe manager, then network utils. An exception from any
    // get leaves the dependencies after it unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSwipeMenuViewPoolLifecycleManager(instance, swipeMenuViewPoolLifecycleManagerProvider.get());
    injectSetNetworkUtils$contacts_registry_release(instance, networkUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.ContactListFragment.viewModelFactory")
  public static void injectViewModelFactory(ContactListFragment instance,
      ContactFoldersViewModelFactory viewModelFactory) {
    // Writes the field directly, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.ContactListFragment.swipeMenuViewPoolLifecycleManager")
  public static void injectSwipeMenuViewPoolLifecycleManager(ContactListFragment instance,
      SwipeMenuViewPoolLifecycleManager swipeMenuViewPoolLifecycleManager) {
    instance.swipeMenuViewPoolLifecycleManager = swipeMenuViewPoolLifecycleManager;
  }

  public static void injectSetNetworkUtils$contacts_registry_release(ContactListFragment instance,
      NetworkUtils networkUtils) {
    // Unlike the other two, this goes through the fragment's setter rather than a field write, so
    // any logic in that setter runs here.
    instance.setNetworkUtils$contacts_registry_release(networkUtils);
  }
}
