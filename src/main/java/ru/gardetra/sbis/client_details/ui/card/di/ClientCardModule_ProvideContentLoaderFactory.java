/*
 * Assembles a LoadClientCardContentUseCase from three inputs, a ClientLoader, a
 * ResponsibleModelLoader and a ClientTagsMapper, each taken from its own provider and passed to
 * the module's provideContentLoader method. The static create() builds the factory from the module
 * and the providers. The static provideContentLoader() lets a caller skip the providers and pass
 * ready values. Either way, the result is checked for null before it is returned.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.client_details.ui.ClientTagsMapper;
import ru.gardetra.sbis.client_details.ui.card.domain.LoadClientCardContentUseCase;
import ru.gardetra.sbis.client_details.ui.card.domain.ResponsibleModelLoader;
import ru.gardetra.sbis.clients_details_common.loader.ClientLoader;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideContentLoaderFactory implements Factory<LoadClientCardContentUseCase> {
  private final ClientCardModule module;

  private final Provider<ClientLoader> clientLoaderProvider;

  private final Provider<ResponsibleModelLoader> responsibleModelLoaderProvider;

  /**
   * Supplies the mapper passed as the third argument; the argument order in get() and the static
   * helper must match the module method's parameter order.
   */
  private final Provider<ClientTagsMapper> tagsMapperProvider;

  public ClientCardModule_ProvideContentLoaderFactory(ClientCardModule module,
      Provider<ClientLoader> clientLoaderProvider,
      Provider<ResponsibleModelLoader> responsibleModelLoaderProvider,
      Provider<ClientTagsMapper> tagsMapperProvider) {
    this.module = module;
    this.clientLoaderProvider = clientLoaderProvider;
    this.responsibleModelLoaderProvider = responsibleModelLoaderProvider;
    this.tagsMapperProvider = tagsMapperProvider;
  }

  @Override
  public LoadClientCardContentUseCase get() {
    // Java evaluates these arguments left to right, so the client loader provider is asked first,
    // and the first provider that throws decides which exception get() raises.
    return provideContentLoader(module, clientLoaderProvider.get(), responsibleModelLoaderProvider.get(), tagsMapperProvider.get());
  }

  public static ClientCardModule_ProvideContentLoaderFactory create(ClientCardModule module,
      Provider<ClientLoader> clientLoaderProvider,
      Provider<ResponsibleModelLoader> responsibleModelLoaderProvider,
      Provider<ClientTagsMapper> tagsMapperProvider) {
    return new ClientCardModule_ProvideContentLoaderFactory(module, clientLoaderProvider, responsibleModelLoaderProvider, tagsMapperProvider);
  }

  public static LoadClientCardContentUseCase provideContentLoader(ClientCardModule instance,
      ClientLoader clientLoader, ResponsibleModelLoader responsibleModelLoader,
      ClientTagsMapper tagsMapper) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentLoader(clientLoader, responsibleModelLoader, tagsMapper));
  }
}
