/*
 * Builds a ClientCardStoreDependencies by resolving eleven inputs and passing them to its
 * constructor. The inputs are a UriWrapper, the ClientService, the client, contact and folder
 * repositories, the ContactsLoader, the ClientContactsSource, the LoadClientCardContentUseCase, a
 * ClientCreator, a ClientSaver and the ClientCardDependencies. The providers are stored at
 * construction and queried only inside get(), so the factory can be wired before any dependency is
 * created. create() and newInstance() are static entry points: one builds the factory, the other
 * builds the object from ready values.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.client_details.ui.card.domain.LoadClientCardContentUseCase;
import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.ContactsLoader;
import ru.gardetra.sbis.clients_details_common.ClientCreator;
import ru.gardetra.sbis.clients_details_common.ClientSaver;
import ru.gardetra.sbis.clients_details_common.loader.ClientContactsSource;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.crm.generated.ClientService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardStoreDependencies_Factory implements Factory<ClientCardStoreDependencies> {
  /**
   * Providers are held rather than values, so each get() call draws objects from them anew. Any
   * sharing comes from how each provider behaves.
   */
  private final Provider<UriWrapper> uriWrapperProvider;

  private final Provider<ClientService> clientServiceProvider;

  private final Provider<ClientServiceRepository> clientRepositoryProvider;

  private final Provider<ContactServiceRepository> contactRepositoryProvider;

  private final Provider<ClientFolderServiceRepository> folderRepositoryProvider;

  private final Provider<ContactsLoader> contactsLoaderProvider;

  private final Provider<ClientContactsSource> contactsSourceProvider;

  private final Provider<LoadClientCardContentUseCase> contentLoaderProvider;

  private final Provider<ClientCreator> clientCreatorProvider;

  private final Provider<ClientSaver> clientSaverProvider;

  /**
   * Last of the eleven providers. Its value is the final constructor argument, and that position
   * is the same in get(), create() and newInstance().
   */
  private final Provider<ClientCardDependencies> cardDependenciesProvider;

  /**
   * No two parameters share a type. A mismatch in order between this constructor, create() and
   * newInstance() is therefore caught at compile time rather than silently swapping values.
   */
  public ClientCardStoreDependencies_Factory(Provider<UriWrapper> uriWrapperProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<ClientServiceRepository> clientRepositoryProvider,
      Provider<ContactServiceRepository> contactRepositoryProvider,
      Provider<ClientFolderServiceRepository> folderRepositoryProvider,
      Provider<ContactsLoader> contactsLoaderProvider,
      Provider<ClientContactsSource> contactsSourceProvider,
      Provider<LoadClientCardContentUseCase> contentLoaderProvider,
      Provider<ClientCreator> clientCreatorProvider, Provider<ClientSaver> clientSaverProvider,
      Provider<ClientCardDependencies> cardDependenciesProvider) {
    this.uriWrapperProvider = uriWrapperProvider;
    this.clientServiceProvider = clientServiceProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.contactsLoaderProvider = contactsLoaderProvider;
    this.contactsSourceProvider = contactsSourceProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.clientCreatorProvider = clientCreatorProvider;
    this.clientSaverProvider = clientSaverProvider;
    this.cardDependenciesProvider = cardDependenciesProvider;
  }

  @Override
  public ClientCardStoreDependencies get() {
    // Arguments are evaluated left to right, so the UriWrapper provider is queried first and the
    // ClientCardDependencies provider last. An exception in any provider stops the rest from being
    // queried, and no object is built.
    return newInstance(uriWrapperProvider.get(), clientServiceProvider.get(), clientRepositoryProvider.get(), contactRepositoryProvider.get(), folderRepositoryProvider.get(), contactsLoaderProvider.get(), contactsSourceProvider.get(), contentLoaderProvider.get(), clientCreatorProvider.get(), clientSaverProvider.get(), cardDependenciesProvider.get());
  }

  public static ClientCardStoreDependencies_Factory create(Provider<UriWrapper> uriWrapperProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<ClientServiceRepository> clientRepositoryProvider,
      Provider<ContactServiceRepository> contactRepositoryProvider,
      Provider<ClientFolderServiceRepository> folderRepositoryProvider,
      Provider<ContactsLoader> contactsLoaderProvider,
      Provider<ClientContactsSource> contactsSourceProvider,
      Provider<LoadClientCardContentUseCase> contentLoaderProvider,
      Provider<ClientCreator> clientCreatorProvider, Provider<ClientSaver> clientSaverProvider,
      Provider<ClientCardDependencies> cardDependenciesProvider) {
    return new ClientCardStoreDependencies_Factory(uriWrapperProvider, clientServiceProvider, clientRepositoryProvider, contactRepositoryProvider, folderRepositoryProvider, contactsLoaderProvider, contactsSourceProvider, contentLoaderProvider, clientCreatorProvider, clientSaverProvider, cardDependenciesProvider);
  }

  /**
   * Lets a caller that already holds all eleven values build the object without going through
   * providers.
   */
  public static ClientCardStoreDependencies newInstance(UriWrapper uriWrapper,
      ClientService clientService, ClientServiceRepository clientRepository,
      ContactServiceRepository contactRepository,
      ClientFolderServiceRepository folderRepository, ContactsLoader contactsLoader,
      ClientContactsSource contactsSource, LoadClientCardContentUseCase contentLoader,
      ClientCreator clientCreator, ClientSaver clientSaver,
      ClientCardDependencies cardDependencies) {
    // A constructor cannot return null, so unlike the module factories no null check wraps this
    // result.
    return new ClientCardStoreDependencies(uriWrapper, clientService, clientRepository, contactRepository, folderRepository, contactsLoader, contactsSource, contentLoader, clientCreator, clientSaver, cardDependencies);
  }
}
