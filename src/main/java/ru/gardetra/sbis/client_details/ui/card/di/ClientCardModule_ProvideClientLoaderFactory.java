/*
 * Supplies a ClientLoader by gathering four inputs from their providers: the client, folder and
 * group repositories and a ClientContactsSource. All four go to
 * ClientCardModule.provideClientLoader. None is resolved at construction. Every get resolves all
 * four and asks the module for a loader, and the static provideClientLoader does the same for
 * callers that already hold the inputs.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.client_group.ClientGroupRepository;
import ru.gardetra.sbis.clients_details_common.loader.ClientContactsSource;
import ru.gardetra.sbis.clients_details_common.loader.ClientLoader;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideClientLoaderFactory implements Factory<ClientLoader> {
  private final ClientCardModule module;

  private final Provider<ClientServiceRepository> clientRepositoryProvider;

  private final Provider<ClientFolderServiceRepository> folderRepositoryProvider;

  private final Provider<ClientGroupRepository> groupRepositoryProvider;

  /**
   * The contacts source is resolved last, after the three repositories.
   */
  private final Provider<ClientContactsSource> contactsSourceProvider;

  public ClientCardModule_ProvideClientLoaderFactory(ClientCardModule module,
      Provider<ClientServiceRepository> clientRepositoryProvider,
      Provider<ClientFolderServiceRepository> folderRepositoryProvider,
      Provider<ClientGroupRepository> groupRepositoryProvider,
      Provider<ClientContactsSource> contactsSourceProvider) {
    this.module = module;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.contactsSourceProvider = contactsSourceProvider;
  }

  @Override
  public ClientLoader get() {
    // Providers are queried in parameter order: client, folder, group, contacts. A provider that
    // throws stops the call before the module is reached.
    return provideClientLoader(module, clientRepositoryProvider.get(), folderRepositoryProvider.get(), groupRepositoryProvider.get(), contactsSourceProvider.get());
  }

  public static ClientCardModule_ProvideClientLoaderFactory create(ClientCardModule module,
      Provider<ClientServiceRepository> clientRepositoryProvider,
      Provider<ClientFolderServiceRepository> folderRepositoryProvider,
      Provider<ClientGroupRepository> groupRepositoryProvider,
      Provider<ClientContactsSource> contactsSourceProvider) {
    return new ClientCardModule_ProvideClientLoaderFactory(module, clientRepositoryProvider, folderRepositoryProvider, groupRepositoryProvider, contactsSourceProvider);
  }

  public static ClientLoader provideClientLoader(ClientCardModule instance,
      ClientServiceRepository clientRepository, ClientFolderServiceRepository folderRepository,
      ClientGroupRepository groupRepository, ClientContactsSource contactsSource) {
    // A null loader from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClientLoader(clientRepository, folderRepository, groupRepository, contactsSource));
  }
}
