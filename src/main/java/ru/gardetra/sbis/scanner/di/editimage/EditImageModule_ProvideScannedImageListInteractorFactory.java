/*
 * Assembles the ScannedImageListInteractor from five inputs: the scanner API DependencyProvider, a
 * ScannedImageModelMapper made by the same module, and the page interactor, file interactor and
 * external storage taken from the parent component. Providers are stored at construction and
 * resolved only inside get(), so the parent's getters are not called until the interactor is first
 * requested. The component wraps this factory in DoubleCheck and passes the result only to the
 * view-image presenter.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor;
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper;
import ru.gardetra.sbis.scanner.generated.ScannerApi;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@ScopeMetadata("ru.gardetra.sbis.scanner.di.editimage.EditImageScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditImageModule_ProvideScannedImageListInteractorFactory implements Factory<ScannedImageListInteractor> {
  private final EditImageModule module;

  private final Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  // This mapper is itself built from a UriWrapper and cached in the component, so repeated get()
  // calls receive the same mapper.
  private final Provider<ScannedImageModelMapper> scannedImageModelMapperProvider;

  // This and the next two providers call the parent's getters on every get() and throw if the
  // parent returns null.
  private final Provider<ScannerPageInteractor> pageInteractorProvider;

  private final Provider<FileInteractor> fileInteractorProvider;

  private final Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public EditImageModule_ProvideScannedImageListInteractorFactory(EditImageModule module,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider,
      Provider<ScannedImageModelMapper> scannedImageModelMapperProvider,
      Provider<ScannerPageInteractor> pageInteractorProvider,
      Provider<FileInteractor> fileInteractorProvider,
      Provider<SbisExternalStorage> sbisExternalStorageProvider) {
    this.module = module;
    this.scannerApiProvider = scannerApiProvider;
    this.scannedImageModelMapperProvider = scannedImageModelMapperProvider;
    this.pageInteractorProvider = pageInteractorProvider;
    this.fileInteractorProvider = fileInteractorProvider;
    this.sbisExternalStorageProvider = sbisExternalStorageProvider;
  }

  @Override
  public ScannedImageListInteractor get() {
    // Resolution runs left to right: API, mapper, page interactor, file interactor, storage. If
    // any provider throws, the later ones are not called and the module method never runs.
    return provideScannedImageListInteractor(module, scannerApiProvider.get(), scannedImageModelMapperProvider.get(), pageInteractorProvider.get(), fileInteractorProvider.get(), sbisExternalStorageProvider.get());
  }

  public static EditImageModule_ProvideScannedImageListInteractorFactory create(EditImageModule module,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider,
      Provider<ScannedImageModelMapper> scannedImageModelMapperProvider,
      Provider<ScannerPageInteractor> pageInteractorProvider,
      Provider<FileInteractor> fileInteractorProvider,
      Provider<SbisExternalStorage> sbisExternalStorageProvider) {
    return new EditImageModule_ProvideScannedImageListInteractorFactory(module, scannerApiProvider, scannedImageModelMapperProvider, pageInteractorProvider, fileInteractorProvider, sbisExternalStorageProvider);
  }

  public static ScannedImageListInteractor provideScannedImageListInteractor(EditImageModule instance,
      DependencyProvider<ScannerApi> scannerApiDependencyProvider,
      ScannedImageModelMapper scannedImageModelMapper, ScannerPageInteractor pageInteractor,
      FileInteractor fileInteractor, SbisExternalStorage sbisExternalStorage) {
    // The module's result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideScannedImageListInteractor(scannerApiDependencyProvider, scannedImageModelMapper, pageInteractor, fileInteractor, sbisExternalStorage));
  }
}
