/*
 * Dagger factory for FacesSelectionComponentViewModelProvider, which needs a FacesSelectionLoader
 * and a RecipientSelectionResultManager. Both arrive as providers through the constructor or
 * create, and get resolves them on each call before handing them to newInstance. newInstance can
 * also be called with ready objects, bypassing the providers.
 */
package ru.gardetra.sbis.edo.faces.selection.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionLoader;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacesSelectionComponentViewModelProvider_Factory implements Factory<FacesSelectionComponentViewModelProvider> {
  // Resolved anew on each get; whether that yields a fresh loader depends on the binding behind
  // the provider.
  private final Provider<FacesSelectionLoader> facesSelectionLoaderProvider;

  private final Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider;

  public FacesSelectionComponentViewModelProvider_Factory(Provider<FacesSelectionLoader> facesSelectionLoaderProvider, Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider) {
    this.facesSelectionLoaderProvider = facesSelectionLoaderProvider;
    this.recipientSelectionManagerProvider = recipientSelectionManagerProvider;
  }

  @Override
  public FacesSelectionComponentViewModelProvider get() {
    // The loader provider is asked first, then the manager provider, matching the constructor's
    // parameter order; a loader provider that throws stops the call before the manager is
    // resolved.
    return newInstance(facesSelectionLoaderProvider.get(), recipientSelectionManagerProvider.get());
  }

  public static FacesSelectionComponentViewModelProvider_Factory create(Provider<FacesSelectionLoader> facesSelectionLoaderProvider, Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider) {
    return new FacesSelectionComponentViewModelProvider_Factory(facesSelectionLoaderProvider, recipientSelectionManagerProvider);
  }

  public static FacesSelectionComponentViewModelProvider newInstance(FacesSelectionLoader facesSelectionLoader, RecipientSelectionResultManager recipientSelectionManager) {
    return new FacesSelectionComponentViewModelProvider(facesSelectionLoader, recipientSelectionManager);
  }
}
