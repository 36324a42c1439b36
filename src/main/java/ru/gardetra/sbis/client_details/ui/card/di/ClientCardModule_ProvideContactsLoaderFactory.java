/*
 * Builds a ContactsLoader by taking a ContactService from its provider, passing it to the module's
 * provideContactsLoader method and rejecting a null result. get() repeats this on every call and
 * keeps no instance of its own.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ContactsLoader;
import ru.gardetra.sbis.crm.generated.ContactService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideContactsLoaderFactory implements Factory<ContactsLoader> {
  private final ClientCardModule module;

  private final Provider<ContactService> contactServiceProvider;

  public ClientCardModule_ProvideContactsLoaderFactory(ClientCardModule module,
      Provider<ContactService> contactServiceProvider) {
    this.module = module;
    this.contactServiceProvider = contactServiceProvider;
  }

  @Override
  public ContactsLoader get() {
    // The ContactService is resolved before the module method runs, so an exception from that
    // provider stops the call before the module is reached.
    return provideContactsLoader(module, contactServiceProvider.get());
  }

  public static ClientCardModule_ProvideContactsLoaderFactory create(ClientCardModule module,
      Provider<ContactService> contactServiceProvider) {
    return new ClientCardModule_ProvideContactsLoaderFactory(module, contactServiceProvider);
  }

  public static ContactsLoader provideContactsLoader(ClientCardModule instance,
      ContactService contactService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsLoader(contactService));
  }
}
