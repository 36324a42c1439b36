/*
 * Provides a ClientTagsMapper by calling the module's no-argument provideTagsMapper method. The
 * only state held is the module instance passed in at construction.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.client_details.ui.ClientTagsMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideTagsMapperFactory implements Factory<ClientTagsMapper> {
  private final ClientCardModule module;

  public ClientCardModule_ProvideTagsMapperFactory(ClientCardModule module) {
    this.module = module;
  }

  @Override
  public ClientTagsMapper get() {
    return provideTagsMapper(module);
  }

  public static ClientCardModule_ProvideTagsMapperFactory create(ClientCardModule module) {
    return new ClientCardModule_ProvideTagsMapperFactory(module);
  }

  public static ClientTagsMapper provideTagsMapper(ClientCardModule instance) {
    // The static form lets a caller obtain the mapper from a module instance directly. It throws
    // the same NullPointerException on a null result as get().
    return Preconditions.checkNotNullFromProvides(instance.provideTagsMapper());
  }
}
