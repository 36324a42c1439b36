/*
 * Wraps the module's ResourceProvider method as a Dagger Factory. It has no dependencies of its
 * own, so it keeps only the module, and get() delegates to the static provideResourceProvider,
 * which calls the module method and rejects null.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.util.ResourceProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class DetailDocumentModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final DetailDocumentModule module;

  public DetailDocumentModule_ProvideResourceProviderFactory(DetailDocumentModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    // Each call reaches the module again, so repeated get() calls return whatever the module
    // returns, shared or not.
    return provideResourceProvider(module);
  }

  public static DetailDocumentModule_ProvideResourceProviderFactory create(
      DetailDocumentModule module) {
    return new DetailDocumentModule_ProvideResourceProviderFactory(module);
  }

  public static ResourceProvider provideResourceProvider(DetailDocumentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider());
  }
}
