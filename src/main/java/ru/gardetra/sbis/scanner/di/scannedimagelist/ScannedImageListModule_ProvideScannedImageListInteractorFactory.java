/*
 * Assembles the ScannedImageListInteractor from five inputs: the ScannerApi dependency holder, the
 * image model mapper, the page interactor, the file interactor and external storage. get()
 * resolves them in that order and passes them to the static method. That method invokes the module
 * and throws a NullPointerException if it returns null. In the component, the mapper provider is
 * cached and the other four delegate straight to the parent component, while this factory's own
 * result is cached once per component.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.scanner.di.scannedimagelist.ScannedImageListScope")
@SuppressWarnings("WeakerAccess")
public final class ScannedImageListModule_ProvideScannedImageListInteractorFactory implements Factory<ScannedImageListInteractor> {
  private final ScannedImageListModule module;

  /**
   * Yields the DependencyProvider wrapper itself rather than a ScannerApi, so the interactor
   * receives the holder and not an already resolved API object.
   */
  private final Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  private final Provider<ScannedImageModelMapper> scannedImageModelMapperProvider;

  private final Provider<ScannerPageInteractor> pageInteractorProvider;

  private final Provider<FileInteractor> fileInteractorProvider;

  private final Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public ScannedImageListModule_ProvideScannedImageListInteractorFactory(
      ScannedImageListModule module,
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

  /**
   * All five providers are queried on each call. Because the mapper is resolved second, the
   * UriWrapper is fetched from the parent after the ScannerApi holder.
   */
  @Override
  public ScannedImageListInteractor get() {
    return provideScannedImageListInteractor(module, scannerApiProvider.get(), scannedImageModelMapperProvider.get(), pageInteractorProvider.get(), fileInteractorProvider.get(), sbisExternalStorageProvider.get());
  }

  /**
   * Parameter order here must match the constructor and the component's call site. Swapping two
   * arguments of the same generic shape would compile only if their types matched, so type
   * checking catches most mix-ups.
   */
  public static ScannedImageListModule_ProvideScannedImageListInteractorFactory create(
      ScannedImageListModule module, Provider<DependencyProvider<ScannerApi>> scannerApiProvider,
      Provider<ScannedImageModelMapper> scannedImageModelMapperProvider,
      Provider<ScannerPageInteractor> pageInteractorProvider,
      Provider<FileInteractor> fileInteractorProvider,
      Provider<SbisExternalStorage> sbisExternalStorageProvider) {
    return new ScannedImageListModule_ProvideScannedImageListInteractorFactory(module, scannerApiProvider, scannedImageModelMapperProvider, pageInteractorProvider, fileInteractorProvider, sbisExternalStorageProvider);
  }

  /**
   * Accepts already resolved collaborators, so it can be used without any providers. The non-null
   * check on the module's result still applies.
   */
  public static ScannedImageListInteractor provideScannedImageListInteractor(
      ScannedImageListModule instance, DependencyProvider<ScannerApi> scannerApi,
      ScannedImageModelMapper scannedImageModelMapper, ScannerPageInteractor pageInteractor,
      FileInteractor fileInteractor, SbisExternalStorage sbisExternalStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideScannedImageListInteractor(scannerApi, scannedImageModelMapper, pageInteractor, fileInteractor, sbisExternalStorage));
  }
}
