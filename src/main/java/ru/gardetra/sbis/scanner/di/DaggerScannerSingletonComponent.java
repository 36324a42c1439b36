/*
 * Wires the scanner's shared objects from two outside dependencies, a CommonSingletonComponent and
 * an ExternalStorageProvider, plus a ScannerSingletonModule. Builder collects these, and build()
 * hands them to ScannerSingletonComponentImpl. The impl wraps each module factory in DoubleCheck,
 * so the scanner API, page interactor, event manager and file interactor are each created on first
 * request and then reused for the life of the component. Context, NetworkUtils, UriWrapper and
 * SbisExternalStorage are not cached and are fetched again from the outside dependencies on every
 * call. The scanner API depends on the Context, and the page interactor depends on the scanner
 * API.
 */
package ru.gardetra.sbis.scanner.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.scanner.data.ScannerEventManager;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.generated.ScannerApi;
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScannerSingletonComponent {
  private DaggerScannerSingletonComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private ScannerSingletonModule scannerSingletonModule;

    private ExternalStorageProvider externalStorageProvider;

    private Builder() {
    }

    /**
     * The module is optional and defaults to a fresh instance. Both outside dependencies must have
     * been set, or checkBuilderRequirement throws here rather than failing later inside a getter.
     */
    public ScannerSingletonComponent build() {
      if (scannerSingletonModule == null) {
        this.scannerSingletonModule = new ScannerSingletonModule();
      }
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(externalStorageProvider, ExternalStorageProvider.class);
      return new ScannerSingletonComponentImpl(scannerSingletonModule, commonSingletonComponent, externalStorageProvider);
    }

    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Null is rejected at once by checkNotNull, so a missing dependency shows up at the setter
      // call instead of at build().
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    public Builder externalStorageProvider(ExternalStorageProvider externalStorageProvider) {
      this.externalStorageProvider = Preconditions.checkNotNull(externalStorageProvider);
      return this;
    }

    /**
     * A module passed here replaces the default one that build() would otherwise create. A second
     * call overwrites the first.
     */
    public Builder scannerSingletonModule(ScannerSingletonModule scannerSingletonModule) {
      this.scannerSingletonModule = Preconditions.checkNotNull(scannerSingletonModule);
      return this;
    }
  }

  private static final class ScannerSingletonComponentImpl implements ScannerSingletonComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final ExternalStorageProvider externalStorageProvider;

    private final ScannerSingletonComponentImpl scannerSingletonComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so every get() asks the common component for its Context again.
     */
    private Provider<Context> getContextProvider;

    private Provider<FileInteractor> provideFileInteractorProvider;

    private Provider<DependencyProvider<ScannerApi>> provideScannerApiProvider;

    private Provider<ScannerEventManager> provideScannerEventManagerProvider;

    private Provider<ScannerPageInteractor> provideScannerPageInteractorProvider;

    private ScannerSingletonComponentImpl(ScannerSingletonModule scannerSingletonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        ExternalStorageProvider externalStorageProviderParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.externalStorageProvider = externalStorageProviderParam;
      // The fields must be assigned before initialize runs, because the forwarding getters read
      // them, while the memoized providers are built only from the parameters.
      initialize(scannerSingletonModuleParam, commonSingletonComponentParam, externalStorageProviderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScannerSingletonModule scannerSingletonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final ExternalStorageProvider externalStorageProviderParam) {
      // Order matters: each provider must be assigned before a later factory captures it. If the
      // scanner API line ran after the page interactor line, the page interactor factory would
      // hold a null provider.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      // DoubleCheck keeps the first result, so the module's provideScannerApi runs at most once
      // per component.
      this.provideScannerApiProvider = DoubleCheck.provider(ScannerSingletonModule_ProvideScannerApiFactory.create(scannerSingletonModuleParam, this.getContextProvider));
      // If getScannerPageInteractor is called first, it also triggers creation of the cached
      // scanner API through this chained provider.
      this.provideScannerPageInteractorProvider = DoubleCheck.provider(ScannerSingletonModule_ProvideScannerPageInteractorFactory.create(scannerSingletonModuleParam, this.provideScannerApiProvider));
      this.provideScannerEventManagerProvider = DoubleCheck.provider(ScannerSingletonModule_ProvideScannerEventManagerFactory.create(scannerSingletonModuleParam));
      this.provideFileInteractorProvider = DoubleCheck.provider(ScannerSingletonModule_ProvideFileInteractorFactory.create(scannerSingletonModuleParam, this.getContextProvider));
    }

    @Override
    public Context getContext() {
      // Forwarded on every call with no caching. checkNotNullFromComponent throws if the common
      // component returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public FileInteractor getFileInteractor() {
      // The first call builds the interactor through the module with the current Context. Later
      // calls return that same instance.
      return provideFileInteractorProvider.get();
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public SbisExternalStorage getSbisExternalStorage() {
      // Read from the storage provider on each call, so a changed storage instance is seen
      // immediately.
      return Preconditions.checkNotNullFromComponent(externalStorageProvider.getExternalStorage());
    }

    @Override
    public DependencyProvider<ScannerApi> getScannerApi() {
      return provideScannerApiProvider.get();
    }

    @Override
    public ScannerEventManager getScannerEventManager() {
      return provideScannerEventManagerProvider.get();
    }

    @Override
    public ScannerPageInteractor getScannerPageInteractor() {
      return provideScannerPageInteractorProvider.get();
    }

    @Override
    public UriWrapper getUriWrapper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getUriWrapper());
    }

    /**
     * Adapts the common component's getContext to a Provider, so factories can pull the Context
     * lazily when they are first asked for an object.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}
