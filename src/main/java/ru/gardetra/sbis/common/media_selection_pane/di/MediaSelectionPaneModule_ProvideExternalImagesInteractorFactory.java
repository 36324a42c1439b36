/*
 * Adapts MediaSelectionPaneModule.provideExternalImagesInteractor to Dagger's Factory interface.
 * get() pulls a ContentResolver from its provider and asks the module for a new interactor. The
 * static method lets a component call the module directly without a Provider.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.externalmedia.ExternalMediaInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaSelectionPaneModule_ProvideExternalImagesInteractorFactory implements Factory<ExternalMediaInteractor> {
  private final MediaSelectionPaneModule module;

  private final Provider<ContentResolver> contentResolverProvider;

  public MediaSelectionPaneModule_ProvideExternalImagesInteractorFactory(
      MediaSelectionPaneModule module, Provider<ContentResolver> contentResolverProvider) {
    this.module = module;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ExternalMediaInteractor get() {
    // The ContentResolver provider is queried on every get(), so each interactor wraps whatever
    // resolver the provider returns at that moment.
    return provideExternalImagesInteractor(module, contentResolverProvider.get());
  }

  public static MediaSelectionPaneModule_ProvideExternalImagesInteractorFactory create(
      MediaSelectionPaneModule module, Provider<ContentResolver> contentResolverProvider) {
    return new MediaSelectionPaneModule_ProvideExternalImagesInteractorFactory(module, contentResolverProvider);
  }

  public static ExternalMediaInteractor provideExternalImagesInteractor(
      MediaSelectionPaneModule instance, ContentResolver contentResolver) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalImagesInteractor(contentResolver));
  }
}
