/*
 * Adapts MediaSelectionPaneModule.provideFileInteractor to Dagger's Factory interface. It takes
 * the Context from a Provider on each get() and returns a new FileInteractor each time.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.FileInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaSelectionPaneModule_ProvideFileInteractorFactory implements Factory<FileInteractor> {
  private final MediaSelectionPaneModule module;

  private final Provider<Context> contextProvider;

  public MediaSelectionPaneModule_ProvideFileInteractorFactory(MediaSelectionPaneModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileInteractor get() {
    return provideFileInteractor(module, contextProvider.get());
  }

  public static MediaSelectionPaneModule_ProvideFileInteractorFactory create(
      MediaSelectionPaneModule module, Provider<Context> contextProvider) {
    // create only stores the module and the provider; no FileInteractor is made until get() is
    // called.
    return new MediaSelectionPaneModule_ProvideFileInteractorFactory(module, contextProvider);
  }

  public static FileInteractor provideFileInteractor(MediaSelectionPaneModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException here instead of a null FileInteractor.
    return Preconditions.checkNotNullFromProvides(instance.provideFileInteractor(context));
  }
}
