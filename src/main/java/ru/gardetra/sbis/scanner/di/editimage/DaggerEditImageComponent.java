/*
 * Builds the object graph for the image editing and viewing screens. A Builder collects an
 * EditImageModule and a ScannerSingletonComponent, and EditImageComponentImpl wires providers from
 * both into two presenters. Dependencies owned by the parent component are reached through small
 * adapter providers that call its getters on each request. Objects made by the module are wrapped
 * in DoubleCheck, so each is built once per component instance and then reused. Both presenters
 * draw on the same cached EditImageInteractor, and nothing is constructed until a presenter getter
 * is first called.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor;
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor;
import ru.gardetra.sbis.scanner.data.mapper.CornerCoordinatesListMapper;
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper;
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper;
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent;
import ru.gardetra.sbis.scanner.generated.ScannerApi;
import ru.gardetra.sbis.scanner.ui.editimage.EditImageContract;
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
public final class DaggerEditImageComponent {
  private DaggerEditImageComponent() {
  }

  /**
   * The builder must get a ScannerSingletonComponent before build(); the module may be left out.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * If this is left null, build() creates a default EditImageModule.
     */
    private EditImageModule editImageModule;

    /**
     * Required parent; build() throws if this was never set.
     */
    private ScannerSingletonComponent scannerSingletonComponent;

    private Builder() {
    }

    /**
     * Fills in a default module when none was supplied, then checks the parent component. A
     * missing parent throws IllegalStateException instead of producing a component whose adapters
     * would hold null.
     */
    public EditImageComponent build() {
      if (editImageModule == null) {
        this.editImageModule = new EditImageModule();
      }
      Preconditions.checkBuilderRequirement(scannerSingletonComponent, ScannerSingletonComponent.class);
      return new EditImageComponentImpl(editImageModule, scannerSingletonComponent);
    }

    public Builder editImageModule(EditImageModule editImageModule) {
      // A null argument throws NullPointerException before the assignment runs, so a module set
      // earlier stays in place.
      this.editImageModule = Preconditions.checkNotNull(editImageModule);
      return this;
    }

    public Builder scannerSingletonComponent(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = Preconditions.checkNotNull(scannerSingletonComponent);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  public static final class EditImageComponentImpl implements EditImageComponent {
    private final EditImageComponentImpl editImageComponentImpl = this;

    private Provider<CornerCoordinatesListMapper> providerCornerCoordinatesMapperProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() calls the parent's getUriWrapper() again. This
     * provider is fed to three factories.
     */
    private Provider<UriWrapper> getUriWrapperProvider;

    private Provider<DependencyProvider<ScannerApi>> getScannerApiProvider;

    /**
     * Cached and shared: the edit presenter factory and the view presenter factory both receive
     * this same provider, so they get one EditImageInteractor instance.
     */
    private Provider<EditImageInteractor> provideEditImageInteractorProvider;

    private Provider<CornerPointListMapper> provideCornerPointMapperProvider;

    private Provider<EditImageContract.Presenter> providePresenterProvider;

    private Provider<ScannedImageModelMapper> provideScannedImageModelMapperProvider;

    private Provider<ScannerPageInteractor> getScannerPageInteractorProvider;

    private Provider<FileInteractor> getFileInteractorProvider;

    private Provider<SbisExternalStorage> getSbisExternalStorageProvider;

    private Provider<ScannedImageListInteractor> provideScannedImageListInteractorProvider;

    private Provider<ViewImageContract.Presenter> provideViewImagePresenterProvider;

    private EditImageComponentImpl(EditImageModule editImageModuleParam,
        ScannerSingletonComponent scannerSingletonComponentParam) {

      initialize(editImageModuleParam, scannerSingletonComponentParam);

    }

    /**
     * Order matters here. Each create() captures the provider fields as they are at that moment,
     * so a provider must be assigned before any later line passes it on. Moving a line above its
     * inputs would hand the factory a null provider, and it would fail on its first get().
     */
    private void initialize(final EditImageModule editImageModuleParam,
        final ScannerSingletonComponent scannerSingletonComponentParam) {
      // After DoubleCheck, get() runs the factory on the first call and returns the stored result
      // to every later caller of this component.
      this.providerCornerCoordinatesMapperProvider = DoubleCheck.provider(EditImageModule_ProviderCornerCoordinatesMapperFactory.create(editImageModuleParam));
      this.getUriWrapperProvider = new GetUriWrapperProvider(scannerSingletonComponentParam);
      this.getScannerApiProvider = new GetScannerApiProvider(scannerSingletonComponentParam);
      this.provideEditImageInteractorProvider = DoubleCheck.provider(EditImageModule_ProvideEditImageInteractorFactory.create(editImageModuleParam, providerCornerCoordinatesMapperProvider, getUriWrapperProvider, getScannerApiProvider));
      this.provideCornerPointMapperProvider = DoubleCheck.provider(EditImageModule_ProvideCornerPointMapperFactory.create(editImageModuleParam));
      this.providePresenterProvider = DoubleCheck.provider(EditImageModule_ProvidePresenterFactory.create(editImageModuleParam, provideEditImageInteractorProvider, getUriWrapperProvider, provideCornerPointMapperProvider));
      this.provideScannedImageModelMapperProvider = DoubleCheck.provider(EditImageModule_ProvideScannedImageModelMapperFactory.create(editImageModuleParam, getUriWrapperProvider));
      // The three parent lookups assigned here are used only by the scanned-image list interactor.
      this.getScannerPageInteractorProvider = new GetScannerPageInteractorProvider(scannerSingletonComponentParam);
      this.getFileInteractorProvider = new GetFileInteractorProvider(scannerSingletonComponentParam);
      this.getSbisExternalStorageProvider = new GetSbisExternalStorageProvider(scannerSingletonComponentParam);
      // Combines two module-made providers with three parent adapters. The parent-held page
      // interactor, file interactor and storage are fetched only when this interactor is first
      // built.
      this.provideScannedImageListInteractorProvider = DoubleCheck.provider(EditImageModule_ProvideScannedImageListInteractorFactory.create(editImageModuleParam, getScannerApiProvider, provideScannedImageModelMapperProvider, getScannerPageInteractorProvider, getFileInteractorProvider, getSbisExternalStorageProvider));
      // Example: calling getViewImagePresenter first builds the corner-coordinates mapper,
      // EditImageInteractor, scanned-image mapper and list interactor, then the presenter. A later
      // getEditImagePresenter reuses that EditImageInteractor and adds only the corner-point
      // mapper and its own presenter.
      this.provideViewImagePresenterProvider = DoubleCheck.provider(EditImageModule_ProvideViewImagePresenterFactory.create(editImageModuleParam, provideEditImageInteractorProvider, provideScannedImageListInteractorProvider));
    }

    @Override
    public EditImageContract.Presenter getEditImagePresenter() {
      // Returns the same presenter on every call for this component instance; a new component
      // gives a new presenter.
      return providePresenterProvider.get();
    }

    @Override
    public ViewImageContract.Presenter getViewImagePresenter() {
      return provideViewImagePresenterProvider.get();
    }

    /**
     * Adapter: forwards get() to one getter on the parent and throws NullPointerException if that
     * getter returns null, so a null never enters the graph. The four adapters below follow the
     * same pattern.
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

    public static final class GetFileInteractorProvider implements Provider<FileInteractor> {
      private final ScannerSingletonComponent scannerSingletonComponent;

      public GetFileInteractorProvider(ScannerSingletonComponent scannerSingletonComponent) {
        this.scannerSingletonComponent = scannerSingletonComponent;
      }

      @Override
      public FileInteractor get() {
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
  }
}
