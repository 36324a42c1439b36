/*
 * Builds a ContactsPermissionProvider from a ContactsModule and a ContactServiceRepository taken
 * from a provider. The scope metadata is empty, so each get calls the module method again and no
 * instance is cached here.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsPermissionProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsModule_ProvideContactsPermissionProviderFactory implements Factory<ContactsPermissionProvider> {
  private final ContactsModule module;

  private final Provider<ContactServiceRepository> repositoryProvider;

  public ContactsModule_ProvideContactsPermissionProviderFactory(ContactsModule module,
      Provider<ContactServiceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactsPermissionProvider get() {
    // Resolves the repository from its provider first, then passes it to the module.
    return provideContactsPermissionProvider(module, repositoryProvider.get());
  }

  public static ContactsModule_ProvideContactsPermissionProviderFactory create(
      ContactsModule module, Provider<ContactServiceRepository> repositoryProvider) {
    // Stores the module and the provider; the repository is not fetched until get.
    return new ContactsModule_ProvideContactsPermissionProviderFactory(module, repositoryProvider);
  }

  public static ContactsPermissionProvider provideContactsPermissionProvider(ContactsModule instance,
      ContactServiceRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsPermissionProvider(repository));
  }
}
