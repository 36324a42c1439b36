/*
 * Builds the scanner screen presenter by calling the module's providePresenter with four inputs.
 * The factory holds providers rather than objects, so each get reads every provider in turn
 * (service, page interactor, URI wrapper, then result supplier) before calling the module. The
 * factory keeps nothing itself, so two calls to get make two presenters unless the caller caches
 * the result, as the component does.
 */
package ru.gardetra.sbis.scanner.di.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.DocumentScannerService;
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.ui.DocumentScannerContract;

@ScopeMetadata("ru.gardetra.sbis.scanner.di.scanner.DocumentScannerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentScannerModule_ProvidePresenterFactory implements Factory<DocumentScannerContract.Presenter> {
  private final DocumentScannerModule module;

  // The component passes its DoubleCheck-wrapped service provider here, so repeated gets reuse one
  // service.
  private final Provider<DocumentScannerService> scannerServiceProvider;

  private final Provider<ScannerPageInteractor> pageInteractorProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  private final Provider<ScannerResultSupplier> resultSupplierProvider;

  public DocumentScannerModule_ProvidePresenterFactory(DocumentScannerModule module,
      Provider<DocumentScannerService> scannerServiceProvider,
      Provider<ScannerPageInteractor> pageInteractorProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<ScannerResultSupplier> resultSupplierProvider) {
    this.module = module;
    this.scannerServiceProvider = scannerServiceProvider;
    this.pageInteractorProvider = pageInteractorProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.resultSupplierProvider = resultSupplierProvider;
  }

  @Override
  public DocumentScannerContract.Presenter get() {
    // Providers are read here rather than in the constructor, so creating the factory never builds
    // its dependencies.
    return providePresenter(module, scannerServiceProvider.get(), pageInteractorProvider.get(), uriWrapperProvider.get(), resultSupplierProvider.get());
  }

  public static DocumentScannerModule_ProvidePresenterFactory create(DocumentScannerModule module,
      Provider<DocumentScannerService> scannerServiceProvider,
      Provider<ScannerPageInteractor> pageInteractorProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<ScannerResultSupplier> resultSupplierProvider) {
    return new DocumentScannerModule_ProvidePresenterFactory(module, scannerServiceProvider, pageInteractorProvider, uriWrapperProvider, resultSupplierProvider);
  }

  // A null from the module's method becomes a failure here, so no null presenter reaches the
  // component.
  public static DocumentScannerContract.Presenter providePresenter(DocumentScannerModule instance,
      DocumentScannerService scannerService, ScannerPageInteractor pageInteractor,
      UriWrapper uriWrapper, ScannerResultSupplier resultSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(scannerService, pageInteractor, uriWrapper, resultSupplier));
  }
}
