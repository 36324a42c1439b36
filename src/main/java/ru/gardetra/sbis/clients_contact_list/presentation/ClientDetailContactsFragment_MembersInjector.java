/*
 * Fills the two injected fields of a ClientDetailContactsFragment from the providers passed in at
 * construction. injectMembers takes one value from each provider, first the contacts service
 * wrapper factory and then the contact mapper factory. It hands each value to a static setter that
 * writes the fragment field directly. The static setters can also be called on their own with
 * values already in hand, which skips the providers. The injector holds no state but the two
 * providers, so one instance can inject any number of fragments.
 */
package ru.gardetra.sbis.clients_contact_list.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_contact_list.data.ContactMapperFactory;
import ru.gardetra.sbis.clients_datasource.conctacts.ClientContactsCrud3ServiceWrapperFactory;

/**
 * @see ClientDetailContactsFragment
 */
@DaggerGenerated
@QualifierMetadata
public final class ClientDetailContactsFragment_MembersInjector
        implements MembersInjector<ClientDetailContactsFragment> {
    private final Provider<ClientContactsCrud3ServiceWrapperFactory>
        clientContactsCrud3ServiceWrapperFactoryProvider;

    private final Provider<ContactMapperFactory> contactMapperFactoryProvider;

    public ClientDetailContactsFragment_MembersInjector(
            Provider<ClientContactsCrud3ServiceWrapperFactory> clientContactsCrud3ServiceWrapperFactoryProvider, Provider<ContactMapperFactory> contactMapperFactoryProvider) {
        this.clientContactsCrud3ServiceWrapperFactoryProvider = clientContactsCrud3ServiceWrapperFactoryProvider;
        this.contactMapperFactoryProvider = contactMapperFactoryProvider;
    }

    public static MembersInjector<ClientDetailContactsFragment> create(
            Provider<ClientContactsCrud3ServiceWrapperFactory> clientContactsCrud3ServiceWrapperFactoryProvider, Provider<ContactMapperFactory> contactMapperFactoryProvider) {
        return new ClientDetailContactsFragment_MembersInjector(clientContactsCrud3ServiceWrapperFactoryProvider, contactMapperFactoryProvider);
    }

    /**
     * Calls get() on each provider once for every fragment injected, so each fragment receives
     * whatever its provider returns at that moment.
     */
    @Override
    public void injectMembers(ClientDetailContactsFragment instance) {
        injectClientContactsCrud3ServiceWrapperFactory(instance,
                clientContactsCrud3ServiceWrapperFactoryProvider.get());
        injectContactMapperFactory(instance, contactMapperFactoryProvider.get());
    }

    @InjectedFieldSignature("ru.gardetra.sbis.clients_contact_list.presentation.ClientDetailContactsFragment.clientContactsCrud3ServiceWrapperFactory")
    public static void injectClientContactsCrud3ServiceWrapperFactory(
            ClientDetailContactsFragment instance,
            ClientContactsCrud3ServiceWrapperFactory clientContactsCrud3ServiceWrapperFactory) {
        // Assigns straight to the field from outside the fragment class, so the field cannot be
        // private; a null argument is stored as is.
        instance.clientContactsCrud3ServiceWrapperFactory = clientContactsCrud3ServiceWrapperFactory;
    }

    @InjectedFieldSignature("ru.gardetra.sbis.clients_contact_list.presentation.ClientDetailContactsFragment.contactMapperFactory")
    public static void injectContactMapperFactory(ClientDetailContactsFragment instance,
                                                  ContactMapperFactory contactMapperFactory) {
        // Works the same way as the setter above, and the two setters do not depend on each
        // other's order.
        instance.contactMapperFactory = contactMapperFactory;
    }
}
