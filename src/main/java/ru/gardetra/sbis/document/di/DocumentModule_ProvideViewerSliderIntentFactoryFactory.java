/*
 * Creates a ViewerSliderIntentFactory by passing a DocumentDependency to
 * DocumentModule.provideViewerSliderIntentFactory. The dependency is looked up from its provider
 * only inside get(), once per call, and nothing produced is cached in this class.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.DocumentDependency;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideViewerSliderIntentFactoryFactory implements Factory<ViewerSliderIntentFactory> {
  private final DocumentModule module;

  private final Provider<DocumentDependency> documentDependencyProvider;

  public DocumentModule_ProvideViewerSliderIntentFactoryFactory(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    this.module = module;
    this.documentDependencyProvider = documentDependencyProvider;
  }

  @Override
  public ViewerSliderIntentFactory get() {
    return provideViewerSliderIntentFactory(module, documentDependencyProvider.get());
  }

  // Same as calling the constructor. Neither argument is checked, so a null module or provider
  // fails only when get() runs.
  public static DocumentModule_ProvideViewerSliderIntentFactoryFactory create(
      DocumentModule module, Provider<DocumentDependency> documentDependencyProvider) {
    return new DocumentModule_ProvideViewerSliderIntentFactoryFactory(module, documentDependencyProvider);
  }

  public static ViewerSliderIntentFactory provideViewerSliderIntentFactory(DocumentModule instance,
      DocumentDependency documentDependency) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewerSliderIntentFactory(documentDependency));
  }
}
