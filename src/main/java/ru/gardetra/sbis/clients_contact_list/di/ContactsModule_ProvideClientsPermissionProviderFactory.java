/*
 * Builds a ClientsPermissionProvider from a ContactsModule and a ClientServiceRepository obtained
 * from its provider. The scope metadata is empty, so no per-scope caching applies and each get
 * runs the module method again.
 */
package ru.gardetra.sbis.clients_contact_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.clients.ClientsPermissionProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsModule_ProvideClientsPermissionProviderFactory implements Factory<ClientsPermissionProvider> {
  private final ContactsModule module;

  private final Provider<ClientServiceRepository> repositoryProvider;

  public ContactsModule_ProvideClientsPermissionProviderFactory(ContactsModule module,
      Provider<ClientServiceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClientsPermissionProvider get() {
    // Resolves the repository first, then hands it to the module method.
    return provideClientsPermissionProvider(module, repositoryProvider.get());
  }

  public static ContactsModule_ProvideClientsPermissionProviderFactory create(
      ContactsModule module, Provider<ClientServiceRepository> repositoryProvider) {
    // Stores the module and provider; the repository is not resolved until get.
    return new ContactsModule_ProvideClientsPermissionProviderFactory(module, repositoryProvider);
  }

  public static ClientsPermissionProvider provideClientsPermissionProvider(ContactsModule instance,
      ClientServiceRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientsPermissionProvider(repository));
  }
}
