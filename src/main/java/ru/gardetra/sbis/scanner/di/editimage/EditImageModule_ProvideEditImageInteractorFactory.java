/*
 * Builds the EditImageInteractor by pulling a corner-coordinates mapper, a UriWrapper and a
 * scanner API DependencyProvider from their providers and passing them to the module's
 * provideEditImageInteractor(). The providers are held, not resolved, at construction, so nothing
 * is fetched until get() runs. Because the component wraps this factory in DoubleCheck, get() runs
 * once per component.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor;
import ru.gardetra.sbis.scanner.data.mapper.CornerCoordinatesListMapper;
import ru.gardetra.sbis.scanner.generated.ScannerApi;

@ScopeMetadata("ru.gardetra.sbis.scanner.di.editimage.EditImageScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditImageModule_ProvideEditImageInteractorFactory implements Factory<EditImageInteractor> {
  private final EditImageModule module;

  // Cached in the component, so every get() receives the same mapper.
  private final Provider<CornerCoordinatesListMapper> coordinatesListMapperProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  private final Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  public EditImageModule_ProvideEditImageInteractorFactory(EditImageModule module,
      Provider<CornerCoordinatesListMapper> coordinatesListMapperProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider) {
    this.module = module;
    this.coordinatesListMapperProvider = coordinatesListMapperProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.scannerApiProvider = scannerApiProvider;
  }

  @Override
  public EditImageInteractor get() {
    // Dependencies are resolved in argument order: mapper first, then UriWrapper, then API. A
    // provider that throws stops the chain before the module is called.
    return provideEditImageInteractor(module, coordinatesListMapperProvider.get(), uriWrapperProvider.get(), scannerApiProvider.get());
  }

  public static EditImageModule_ProvideEditImageInteractorFactory create(EditImageModule module,
      Provider<CornerCoordinatesListMapper> coordinatesListMapperProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider) {
    return new EditImageModule_ProvideEditImageInteractorFactory(module, coordinatesListMapperProvider, uriWrapperProvider, scannerApiProvider);
  }

  public static EditImageInteractor provideEditImageInteractor(EditImageModule instance,
      CornerCoordinatesListMapper coordinatesListMapper, UriWrapper uriWrapper,
      DependencyProvider<ScannerApi> scannerApiDependencyProvider) {
    // A null from the module becomes a NullPointerException here instead of a null interactor in
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideEditImageInteractor(coordinatesListMapper, uriWrapper, scannerApiDependencyProvider));
  }
}
