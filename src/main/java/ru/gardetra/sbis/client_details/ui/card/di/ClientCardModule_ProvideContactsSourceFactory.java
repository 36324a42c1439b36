/*
 * Builds a ClientContactsSource from a ContactsLoader: get() takes the loader from its provider
 * and passes it to the module's provideContactsSource method, whose result must be non-null. Each
 * call resolves the loader again and calls the module again, and nothing is stored between calls.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ContactsLoader;
import ru.gardetra.sbis.clients_details_common.loader.ClientContactsSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideContactsSourceFactory implements Factory<ClientContactsSource> {
  private final ClientCardModule module;

  private final Provider<ContactsLoader> contactsLoaderProvider;

  public ClientCardModule_ProvideContactsSourceFactory(ClientCardModule module,
      Provider<ContactsLoader> contactsLoaderProvider) {
    this.module = module;
    this.contactsLoaderProvider = contactsLoaderProvider;
  }

  @Override
  public ClientContactsSource get() {
    // A loader is requested from the provider on every call, so whether the same loader is reused
    // depends on that provider.
    return provideContactsSource(module, contactsLoaderProvider.get());
  }

  public static ClientCardModule_ProvideContactsSourceFactory create(ClientCardModule module,
      Provider<ContactsLoader> contactsLoaderProvider) {
    return new ClientCardModule_ProvideContactsSourceFactory(module, contactsLoaderProvider);
  }

  public static ClientContactsSource provideContactsSource(ClientCardModule instance,
      ContactsLoader contactsLoader) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsSource(contactsLoader));
  }
}
