/*
 * Wires the object graph for the document scanner screen. A builder takes a request code and a
 * parent ScannerSingletonComponent, then builds a component whose initialize step links providers,
 * so asking for the presenter pulls in the scanner service, page interactor, URI wrapper and
 * result supplier. Objects made by the module are cached per component instance through
 * DoubleCheck, so each component holds at most one presenter, service, result supplier and corner
 * point mapper. Objects from the parent are fetched from it on each request. Both builder values
 * must be set before build, or build fails.
 */
package ru.gardetra.sbis.scanner.di.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.DocumentScannerService;
import ru.gardetra.sbis.scanner.data.ScannerEventManager;
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper;
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent;
import ru.gardetra.sbis.scanner.generated.ScannerApi;
import ru.gardetra.sbis.scanner.ui.DocumentScannerContract;

@DaggerGenerated
public final class DaggerDocumentScannerComponent {
  /**
   * Private, so the component is only reached through builder().
   */
  private DaggerDocumentScannerComponent() {
  }

  /**
   * Each call returns a new builder, and each build makes a separate component with its own cached
   * objects.
   */
  public static DocumentScannerComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DocumentScannerComponent.Builder {
    /**
     * Both fields stay null until their setters run; build checks that each one has been set.
     */
    private String requestCode;

    private ScannerSingletonComponent scannerSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder requestCode(String requestCode) {
      // A null is rejected here at once rather than later at build, so the failure points at the
      // call that passed it.
      this.requestCode = Preconditions.checkNotNull(requestCode);
      return this;
    }

    @Override
    public Builder scannerSingletonComponent(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = Preconditions.checkNotNull(scannerSingletonComponent);
      return this;
    }

    @Override
    public DocumentScannerComponent build() {
      // Fails and names the missing type if either setter was never called. The module has no
      // setter and is created fresh on each build.
      Preconditions.checkBuilderRequirement(requestCode, String.class);
      Preconditions.checkBuilderRequirement(scannerSingletonComponent, ScannerSingletonComponent.class);
      return new DocumentScannerComponentImpl(new DocumentScannerModule(), scannerSingletonComponent, requestCode);
    }
  }

  public static final class DocumentScannerComponentImpl implements DocumentScannerComponent {
    private final DocumentScannerComponentImpl documentScannerComponentImpl = this;

    private Provider<String> requestCodeProvider;

    private Provider<CornerPointListMapper> provideCornerPointMapperProvider;

    private Provider<DependencyProvider<ScannerApi>> getScannerApiProvider;

    private Provider<DocumentScannerService> provideScannerServiceProvider;

    private Provider<ScannerEventManager> getScannerEventManagerProvider;

    private Provider<UriWrapper> getUriWrapperProvider;

    private Provider<ScannerResultSupplier> provideResultSupplierProvider;

    private Provider<ScannerPageInteractor> getScannerPageInteractorProvider;

    private Provider<DocumentScannerContract.Presenter> providePresenterProvider;

    private DocumentScannerComponentImpl(DocumentScannerModule documentScannerModuleParam,
        ScannerSingletonComponent scannerSingletonComponentParam, String requestCodeParam) {

      initialize(documentScannerModuleParam, scannerSingletonComponentParam, requestCodeParam);

    }

    /**
     * Order matters because each factory captures the provider fields it is given when it is
     * created. For example, provideScannerServiceProvider needs getScannerApiProvider and
     * provideCornerPointMapperProvider set first, or it would capture nulls.
     */
    private void initialize(final DocumentScannerModule documentScannerModuleParam,
        final ScannerSingletonComponent scannerSingletonComponentParam,
        final String requestCodeParam) {
      // Wraps the request code as a constant provider so it can feed the result supplier factory
      // like any other dependency.
      this.requestCodeProvider = InstanceFactory.create(requestCodeParam);
      this.provideCornerPointMapperProvider = DoubleCheck.provider(DocumentScannerModule_ProvideCornerPointMapperFactory.create(documentScannerModuleParam));
      // Providers backed by the parent are not wrapped in DoubleCheck, so each get asks the parent
      // again. Whether the parent returns the same object is up to the parent.
      this.getScannerApiProvider = new GetScannerApiProvider(scannerSingletonComponentParam);
      this.provideScannerServiceProvider = DoubleCheck.provider(DocumentScannerModule_ProvideScannerServiceFactory.create(documentScannerModuleParam, getScannerApiProvider, provideCornerPointMapperProvider));
      this.getScannerEventManagerProvider = new GetScannerEventManagerProvider(scannerSingletonComponentParam);
      this.getUriWrapperProvider = new GetUriWrapperProvider(scannerSingletonComponentParam);
      this.provideResultSupplierProvider = DoubleCheck.provider(DocumentScannerModule_ProvideResultSupplierFactory.create(documentScannerModuleParam, requestCodeProvider, getUriWrapperProvider, getScannerEventManagerProvider));
      this.getScannerPageInteractorProvider = new GetScannerPageInteractorProvider(scannerSingletonComponentParam);
      // Because of the DoubleCheck wrapper, nothing in the presenter chain is built here; it is
      // resolved on the first getPresenter call.
      this.providePresenterProvider = DoubleCheck.provider(DocumentScannerModule_ProvidePresenterFactory.create(documentScannerModuleParam, provideScannerServiceProvider, getScannerPageInteractorProvider, getUriWrapperProvider, provideResultSupplierProvider));
    }

    @Override
    public DocumentScannerContract.Presenter getPresenter() {
      // The first call builds the presenter and everything under it. Later calls on the same
      // component return that same cached presenter.
      return providePresenterProvider.get();
    }

    /**
     * Adapts one parent accessor to a Provider. A null from the parent makes get fail instead of
     * passing null on.
     */
    public static final class GetScannerApiProvider implements Provider<DependencyProvider<ScannerApi>> {
      private final ScannerSingletonComponent scannerSingletonComponent;

      public GetScannerApiProvider(ScannerSingletonComponent scannerSingletonComponent) {
        this.scannerSingletonComponent = scannerSingletonComponent;
      }

      @Override
      public DependencyProvider<ScannerApi> get() {
        return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getScannerApi());
      }
    }

    /**
     * Uses the same adapter for the event manager, which only the result supplier factory
     * consumes.
     */
    public static final class GetScannerEventManagerProvider implements Provider<ScannerEventManager> {
      private final ScannerSingletonComponent scannerSingletonComponent;

      public GetScannerEventManagerProvider(ScannerSingletonComponent scannerSingletonComponent) {
        this.scannerSingletonComponent = scannerSingletonComponent;
      }

      @Override
      public ScannerEventManager get() {
        return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getScannerEventManager());
      }
    }

    /**
     * The URI wrapper goes to both the result supplier factory and the presenter factory, and each
     * fetches it from the parent separately.
     */
    public static final class GetUriWrapperProvider implements Provider<UriWrapper> {
      private final ScannerSingletonComponent scannerSingletonComponent;

      public GetUriWrapperProvider(ScannerSingletonComponent scannerSingletonComponent) {
        this.scannerSingletonComponent = scannerSingletonComponent;
      }

      @Override
      public UriWrapper get() {
        return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getUriWrapper());
      }
    }

    /**
     * Supplies the page interactor, which only the presenter factory consumes.
     */
    public static final class GetScannerPageInteractorProvider implements Provider<ScannerPageInteractor> {
      private final ScannerSingletonComponent scannerSingletonComponent;

      public GetScannerPageInteractorProvider(ScannerSingletonComponent scannerSingletonComponent) {
        this.scannerSingletonComponent = scannerSingletonComponent;
      }

      @Override
      public ScannerPageInteractor get() {
        return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getScannerPageInteractor());
      }
    }
  }
}
