/*
 * Supplies a ClientSaver by fetching the client, contact and folder repositories from their
 * providers and passing them to ClientCardModule.provideClientSaver. Resolution is deferred until
 * get runs and repeats on every call. The static method takes ready-made repositories for callers
 * that already have them.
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
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository;
import ru.gardetra.sbis.clients_details_common.ClientSaver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideClientSaverFactory implements Factory<ClientSaver> {
  private final ClientCardModule module;

  private final Provider<ClientServiceRepository> clientRepositoryProvider;

  private final Provider<ContactServiceRepository> contactRepositoryProvider;

  /**
   * Stored unresolved, like the other two providers, until get runs.
   */
  private final Provider<ClientFolderServiceRepository> folderRepositoryProvider;

  public ClientCardModule_ProvideClientSaverFactory(ClientCardModule module,
      Provider<ClientServiceRepository> clientRepositoryProvider,
      Provider<ContactServiceRepository> contactRepositoryProvider,
      Provider<ClientFolderServiceRepository> folderRepositoryProvider) {
    this.module = module;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  @Override
  public ClientSaver get() {
    // Repositories are fetched in the module method's argument order: client, contact, folder.
    return provideClientSaver(module, clientRepositoryProvider.get(), contactRepositoryProvider.get(), folderRepositoryProvider.get());
  }

  public static ClientCardModule_ProvideClientSaverFactory create(ClientCardModule module,
      Provider<ClientServiceRepository> clientRepositoryProvider,
      Provider<ContactServiceRepository> contactRepositoryProvider,
      Provider<ClientFolderServiceRepository> folderRepositoryProvider) {
    return new ClientCardModule_ProvideClientSaverFactory(module, clientRepositoryProvider, contactRepositoryProvider, folderRepositoryProvider);
  }

  public static ClientSaver provideClientSaver(ClientCardModule instance,
      ClientServiceRepository clientRepository, ContactServiceRepository contactRepository,
      ClientFolderServiceRepository folderRepository) {
    // A null saver from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideClientSaver(clientRepository, contactRepository, folderRepository));
  }
}
