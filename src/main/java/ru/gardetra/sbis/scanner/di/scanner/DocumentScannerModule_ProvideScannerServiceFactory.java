/*
 * Builds the document scanner service by calling the module's provideScannerService with a
 * DependencyProvider of ScannerApi and a corner point mapper. The API dependency is passed on as
 * the DependencyProvider itself, not unwrapped to a ScannerApi. Each get reads both providers
 * first, then calls the module, and rejects a null result.
 */
package ru.gardetra.sbis.scanner.di.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.scanner.data.DocumentScannerService;
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper;
import ru.gardetra.sbis.scanner.generated.ScannerApi;

@ScopeMetadata("ru.gardetra.sbis.scanner.di.scanner.DocumentScannerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentScannerModule_ProvideScannerServiceFactory implements Factory<DocumentScannerService> {
  private final DocumentScannerModule module;

  private final Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  // In the component this is the DoubleCheck-wrapped mapper provider, so repeated gets here reuse
  // one mapper.
  private final Provider<CornerPointListMapper> pointListMapperProvider;

  public DocumentScannerModule_ProvideScannerServiceFactory(DocumentScannerModule module,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider,
      Provider<CornerPointListMapper> pointListMapperProvider) {
    this.module = module;
    this.scannerApiProvider = scannerApiProvider;
    this.pointListMapperProvider = pointListMapperProvider;
  }

  @Override
  public DocumentScannerService get() {
    return provideScannerService(module, scannerApiProvider.get(), pointListMapperProvider.get());
  }

  public static DocumentScannerModule_ProvideScannerServiceFactory create(DocumentScannerModule module,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider,
      Provider<CornerPointListMapper> pointListMapperProvider) {
    return new DocumentScannerModule_ProvideScannerServiceFactory(module, scannerApiProvider, pointListMapperProvider);
  }

  // The parameter named scannerApiProvider holds the DependencyProvider value that get has already
  // read from the outer Provider.
  public static DocumentScannerService provideScannerService(DocumentScannerModule instance,
      DependencyProvider<ScannerApi> scannerApiProvider, CornerPointListMapper pointListMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideScannerService(scannerApiProvider, pointListMapper));
  }
}
