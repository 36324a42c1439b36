/*
 * Supplies a ResponsibleModelLoader straight from the module's no-argument
 * provideResponsibleModelLoader method, so the factory depends on nothing but the module instance.
 * Each get() call invokes the module method again.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.client_details.ui.card.domain.ResponsibleModelLoader;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideResponsibleModelLoaderFactory implements Factory<ResponsibleModelLoader> {
  private final ClientCardModule module;

  public ClientCardModule_ProvideResponsibleModelLoaderFactory(ClientCardModule module) {
    this.module = module;
  }

  @Override
  public ResponsibleModelLoader get() {
    // No providers are involved, so only the module method or the null check can throw here.
    return provideResponsibleModelLoader(module);
  }

  public static ClientCardModule_ProvideResponsibleModelLoaderFactory create(
      ClientCardModule module) {
    return new ClientCardModule_ProvideResponsibleModelLoaderFactory(module);
  }

  public static ResponsibleModelLoader provideResponsibleModelLoader(ClientCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResponsibleModelLoader());
  }
}
