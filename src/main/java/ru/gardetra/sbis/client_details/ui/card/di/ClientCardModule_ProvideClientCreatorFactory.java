/*
 * Supplies a ClientCreator by fetching a ClientServiceRepository and a ContactServiceRepository
 * from their providers and passing both to ClientCardModule.provideClientCreator. The providers
 * are stored, not resolved, at construction, so the repositories are fetched only when get runs.
 * The static provideClientCreator lets a caller that already holds both repositories skip the
 * providers, and both paths apply the same non-null check.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository;
import ru.gardetra.sbis.clients_details_common.ClientCreator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideClientCreatorFactory implements Factory<ClientCreator> {
  private final ClientCardModule module;

  /**
   * Asked for a repository on every get, never at construction.
   */
  private final Provider<ClientServiceRepository> clientRepositoryProvider;

  private final Provider<ContactServiceRepository> contactRepositoryProvider;

  public ClientCardModule_ProvideClientCreatorFactory(ClientCardModule module,
      Provider<ClientServiceRepository> clientRepositoryProvider,
      Provider<ContactServiceRepository> contactRepositoryProvider) {
    this.module = module;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public ClientCreator get() {
    // The client repository is resolved before the contact repository, matching the module
    // method's argument order. Both providers are queried again on every call.
    return provideClientCreator(module, clientRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static ClientCardModule_ProvideClientCreatorFactory create(ClientCardModule module,
      Provider<ClientServiceRepository> clientRepositoryProvider,
      Provider<ContactServiceRepository> contactRepositoryProvider) {
    return new ClientCardModule_ProvideClientCreatorFactory(module, clientRepositoryProvider, contactRepositoryProvider);
  }

  public static ClientCreator provideClientCreator(ClientCardModule instance,
      ClientServiceRepository clientRepository, ContactServiceRepository contactRepository) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideClientCreator(clientRepository, contactRepository));
  }
}
