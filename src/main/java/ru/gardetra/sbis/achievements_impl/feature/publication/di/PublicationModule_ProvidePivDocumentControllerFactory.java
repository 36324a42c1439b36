/*
 * Supplies the controller source for the publication graph by calling providePivDocumentController
 * on the PublicationModule it was built with. Both get and the static method follow one path, and
 * a null result throws NullPointerException through checkNotNullFromProvides before reaching any
 * consumer. Nothing is cached here, so each get calls the module method again.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.piv_document.generated.PivDocumentController;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationModule_ProvidePivDocumentControllerFactory implements Factory<DependencyProvider<PivDocumentController>> {
  private final PublicationModule module;

  public PublicationModule_ProvidePivDocumentControllerFactory(PublicationModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PivDocumentController> get() {
    return providePivDocumentController(module);
  }

  public static PublicationModule_ProvidePivDocumentControllerFactory create(
      PublicationModule module) {
    return new PublicationModule_ProvidePivDocumentControllerFactory(module);
  }

  public static DependencyProvider<PivDocumentController> providePivDocumentController(
      PublicationModule instance) {
    // The module is passed in explicitly so that the static form works without a factory object.
    return Preconditions.checkNotNullFromProvides(instance.providePivDocumentController());
  }
}
