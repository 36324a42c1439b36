/*
 * Builds a ContactsReader from a ContactsModule and a ContactServiceRepository supplied by a
 * provider. With empty scope metadata, every get produces a fresh call to the module method.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsReader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsModule_ProvideContactsReaderFactory implements Factory<ContactsReader> {
  private final ContactsModule module;

  private final Provider<ContactServiceRepository> repositoryProvider;

  public ContactsModule_ProvideContactsReaderFactory(ContactsModule module,
      Provider<ContactServiceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactsReader get() {
    // The repository is fetched from its provider on each call before the module is asked for the
    // reader.
    return provideContactsReader(module, repositoryProvider.get());
  }

  public static ContactsModule_ProvideContactsReaderFactory create(ContactsModule module,
      Provider<ContactServiceRepository> repositoryProvider) {
    // Only stores its arguments.
    return new ContactsModule_ProvideContactsReaderFactory(module, repositoryProvider);
  }

  public static ContactsReader provideContactsReader(ContactsModule instance,
      ContactServiceRepository repository) {
    // A null reader from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsReader(repository));
  }
}
