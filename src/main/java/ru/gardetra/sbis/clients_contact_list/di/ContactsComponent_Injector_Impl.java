/*
 * Adapts ContactsController_Factory to the ContactsComponent.Injector interface. A caller passes a
 * fragment and three runtime arguments, and the factory supplies the remaining dependencies. Both
 * static methods wrap a new instance in InstanceFactory, whose get returns that same instance
 * every time.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.ClientsAccessMode;
import ru.gardetra.sbis.clients_contact_list.ClientsContactListFragment;
import ru.gardetra.sbis.clients_contact_list.ui.ContactsController;
import ru.gardetra.sbis.clients_contact_list.ui.ContactsController_Factory;
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig;
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode;

@DaggerGenerated
public final class ContactsComponent_Injector_Impl implements ContactsComponent.Injector {
  private final ContactsController_Factory delegateFactory;

  public ContactsComponent_Injector_Impl(ContactsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactsController inject(ClientsContactListFragment frag,
      ContactSelectionMode contactSelectionMode, ContactFilterConfig contactFilterConfig,
      ClientsAccessMode clientsAccessMode) {
    // Each call asks the factory for a controller, passing the four arguments through in the same
    // order.
    return delegateFactory.get(frag, contactSelectionMode, contactFilterConfig, clientsAccessMode);
  }

  public static Provider<ContactsComponent.Injector> create(
      ContactsController_Factory delegateFactory) {
    // Returns the javax.inject Provider type.
    return InstanceFactory.create(new ContactsComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Builds the same wrapper as create but typed as Dagger's own Provider, for callers that expect
   * that type.
   */
  public static dagger.internal.Provider<ContactsComponent.Injector> createFactoryProvider(
      ContactsController_Factory delegateFactory) {
    return InstanceFactory.create(new ContactsComponent_Injector_Impl(delegateFactory));
  }
}
