/*
 * Builds the object graph for the scanned-image list screen and hands out its presenter. The
 * caller sets a parent ScannerSingletonComponent and a request code on the Builder, and build()
 * produces a ScannedImageListComponentImpl. That instance chains providers in initialize: the
 * nested Get*Provider classes fetch shared services from the parent, and the module factories
 * combine them into a mapper, an interactor, a check helper, a result supplier and finally the
 * presenter. Nothing is constructed until getScannedImageListPresenter is first called. After
 * that, each DoubleCheck-wrapped binding keeps one instance per component.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem;
import ru.gardetra.sbis.scanner.data.ScannerEventManager;
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor;
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper;
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent;
import ru.gardetra.sbis.scanner.generated.ScannerApi;
import ru.gardetra.sbis.scanner.ui.scannedimagelist.ScannedImageListContract;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

/**
 * Даггер класс для {@link ScannedImageListComponent}
 */
@DaggerGenerated
@SuppressWarnings("unused")
public final class DaggerScannedImageListComponent {
    private DaggerScannedImageListComponent() {
    }

    /**
     * Each call returns a new Builder, so every build() yields an independent component with its
     * own cached mapper, interactor, helper, supplier and presenter.
     */
    public static ScannedImageListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Both setters must be called before build(). A second call to the same setter replaces the
     * earlier value.
     */
    public static final class Builder implements ScannedImageListComponent.Builder {
        private ScannerSingletonComponent scannerSingletonComponent;

        private String requestCode;

        private Builder() {
        }

        @Override
        public Builder scannerSingletonComponent(ScannerSingletonComponent scannerSingletonComponent) {
            // Rejecting null here throws a NullPointerException at the setter call, instead of
            // failing later when the parent's services are first requested.
            this.scannerSingletonComponent = Preconditions.checkNotNull(scannerSingletonComponent);
            return this;
        }

        @Override
        public Builder requestCode(String requestCode) {
            this.requestCode = Preconditions.checkNotNull(requestCode);
            return this;
        }

        @Override
        public ScannedImageListComponent build() {
            // Each check throws IllegalStateException if its setter was never called. requestCode
            // is checked first, so when neither value was set the error names String.
            Preconditions.checkBuilderRequirement(requestCode, String.class);
            Preconditions.checkBuilderRequirement(scannerSingletonComponent, ScannerSingletonComponent.class);
            // A fresh ScannedImageListModule is made on every build, so no module state is shared
            // between two components.
            return new ScannedImageListComponentImpl(
                    new ScannedImageListModule(),
                    scannerSingletonComponent,
                    requestCode);
        }
    }

    /**
     * Holds one provider per binding of the screen. The DoubleCheck-wrapped ones cache their first
     * result, which makes that object a single instance for the lifetime of this component.
     */
    public static final class ScannedImageListComponentImpl implements ScannedImageListComponent {
        private final ScannedImageListComponentImpl scannedImageListComponentImpl = this;

        private ScannedImageListComponentImpl(ScannedImageListModule scannedImageListModule,
                                              ScannerSingletonComponent scannerSingletonComponent,
                                              String requestCodeParam) {
            initialize(scannedImageListModule, scannerSingletonComponent, requestCodeParam);

        }

        private Provider<FileInteractor> getFileInteractorProvider;

        private Provider<SbisExternalStorage> getSbisExternalStorageProvider;

        private Provider<UriWrapper> getUriWrapperProvider;

        private Provider<ScannerPageInteractor> getScannerPageInteractorProvider;

        private Provider<DependencyProvider<ScannerApi>> getScannerApiProvider;

        private Provider<ScannedImageModelMapper> provideScannedImageModelMapperProvider;

        private Provider<ScannedImageListInteractor> provideScannedImageListInteractorProvider;

        private Provider<ObservableCheckCountHelper<ScannedImageListItem>> provideObservableCheckHelperProvider;

        private Provider<NetworkUtils> getNetworkUtilsProvider;

        private Provider<String> requestCodeProvider;

        private Provider<ScannerEventManager> getScannerEventManagerProvider;

        private Provider<ScannerResultSupplier> provideResultSupplierProvider;

        private Provider<ScannedImageListContract.Presenter> providePresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final ScannedImageListModule scannedImageListModule,
                                final ScannerSingletonComponent scannerSingletonComponent,
                                final String requestCodeParam) {
            // Providers are assigned before any factory that takes them, because create() captures
            // the provider reference at that moment. If a factory were created before its
            // dependency field was set, it would hold null and fail on first get().
            this.getScannerApiProvider = new GetScannerApiProvider(scannerSingletonComponent);
            // This one UriWrapper provider is passed to both the mapper factory and the
            // result-supplier factory. It does not cache, so each of them asks the parent
            // component on its own.
            this.getUriWrapperProvider = new GetUriWrapperProvider(scannerSingletonComponent);
            // The mapper is cached here and is only consumed by the interactor factory, which is
            // itself cached, so in practice it is built once per component.
            this.provideScannedImageModelMapperProvider = DoubleCheck.provider(ScannedImageListModule_ProvideScannedImageModelMapperFactory.create(scannedImageListModule, getUriWrapperProvider));
            this.getScannerPageInteractorProvider = new GetScannerPageInteractorProvider(scannerSingletonComponent);
            this.getFileInteractorProvider = new GetFileInteractorProvider(scannerSingletonComponent);
            this.getSbisExternalStorageProvider = new GetSbisExternalStorageProvider(scannerSingletonComponent);
            // Argument order must match the factory's create signature, because several parameters
            // share the Provider shape and only their position tells them apart.
            this.provideScannedImageListInteractorProvider = DoubleCheck.provider(ScannedImageListModule_ProvideScannedImageListInteractorFactory.create(scannedImageListModule, getScannerApiProvider, provideScannedImageModelMapperProvider, getScannerPageInteractorProvider, getFileInteractorProvider, getSbisExternalStorageProvider));
            this.provideObservableCheckHelperProvider = DoubleCheck.provider(ScannedImageListModule_ProvideObservableCheckHelperFactory.create(scannedImageListModule));
            this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(scannerSingletonComponent);
            // Wraps the builder's request code as a fixed provider, so the result supplier
            // receives exactly the string passed to requestCode().
            this.requestCodeProvider = InstanceFactory.create(requestCodeParam);
            this.getScannerEventManagerProvider = new GetScannerEventManagerProvider(scannerSingletonComponent);
            // The result supplier depends on the request code, the shared UriWrapper and the
            // parent's event manager. It is cached, so all three are read only on its first
            // creation.
            this.provideResultSupplierProvider = DoubleCheck.provider(ScannedImageListModule_ProvideResultSupplierFactory.create(scannedImageListModule, requestCodeProvider, getUriWrapperProvider, getScannerEventManagerProvider));
            // Created last because its factory needs the interactor, check-helper, network and
            // result-supplier providers assigned above.
            this.providePresenterProvider = DoubleCheck.provider(ScannedImageListModule_ProvidePresenterFactory.create(scannedImageListModule, provideScannedImageListInteractorProvider, provideObservableCheckHelperProvider, getNetworkUtilsProvider, provideResultSupplierProvider));
        }

        @Override
        public ScannedImageListContract.Presenter getScannedImageListPresenter() {
            // The first call walks the whole chain: interactor, then mapper and UriWrapper, then
            // the parent's services, then helper, network utils and supplier. Later calls return
            // that same cached presenter without touching any factory.
            return providePresenterProvider.get();
        }

        /**
         * Each Get*Provider below forwards get() to the matching accessor on the parent component
         * and stores nothing. Any caching is left to the parent or to the DoubleCheck wrapper that
         * consumes it.
         */
        public static final class GetFileInteractorProvider implements Provider<FileInteractor> {
            private final ScannerSingletonComponent scannerSingletonComponent;

            public GetFileInteractorProvider(ScannerSingletonComponent scannerSingletonComponent) {
                this.scannerSingletonComponent = scannerSingletonComponent;
            }

            @Override
            public FileInteractor get() {
                // A null from the parent accessor is turned into a NullPointerException here, so a
                // missing service fails at the point it is requested.
                return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getFileInteractor());
            }
        }

        public static final class GetSbisExternalStorageProvider implements Provider<SbisExternalStorage> {
            private final ScannerSingletonComponent scannerSingletonComponent;

            public GetSbisExternalStorageProvider(ScannerSingletonComponent scannerSingletonComponent) {
                this.scannerSingletonComponent = scannerSingletonComponent;
            }

            @Override
            public SbisExternalStorage get() {
                return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getSbisExternalStorage());
            }
        }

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

        public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
            private final ScannerSingletonComponent scannerSingletonComponent;

            public GetNetworkUtilsProvider(ScannerSingletonComponent scannerSingletonComponent) {
                this.scannerSingletonComponent = scannerSingletonComponent;
            }

            @Override
            public NetworkUtils get() {
                return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getNetworkUtils());
            }
        }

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
    }
}
