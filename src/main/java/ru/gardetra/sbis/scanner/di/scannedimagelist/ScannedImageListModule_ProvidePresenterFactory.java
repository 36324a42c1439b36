/*
 * Produces the ScannedImageListContract.Presenter from four collaborators: the list interactor,
 * the check-count helper, NetworkUtils and the result supplier. get() resolves each provider and
 * passes the results to the static providePresenter. That method calls the module and rejects a
 * null presenter with a NullPointerException. The scope metadata names ScannedImageListScope, and
 * the component accordingly caches this factory's result once per component.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem;
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier;
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor;
import ru.gardetra.sbis.scanner.ui.scannedimagelist.ScannedImageListContract;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.scanner.di.scannedimagelist.ScannedImageListScope")
@SuppressWarnings("WeakerAccess")
public final class ScannedImageListModule_ProvidePresenterFactory implements Factory<ScannedImageListContract.Presenter> {
  private final ScannedImageListModule module;

  private final Provider<ScannedImageListInteractor> interactorProvider;

  private final Provider<ObservableCheckCountHelper<ScannedImageListItem>> checkHelperProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ScannerResultSupplier> resultSupplierProvider;

  public ScannedImageListModule_ProvidePresenterFactory(ScannedImageListModule module,
      Provider<ScannedImageListInteractor> interactorProvider,
      Provider<ObservableCheckCountHelper<ScannedImageListItem>> checkHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScannerResultSupplier> resultSupplierProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.checkHelperProvider = checkHelperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.resultSupplierProvider = resultSupplierProvider;
  }

  /**
   * Arguments are evaluated left to right, so the interactor (and with it the mapper and the
   * parent's services) is obtained before the helper, network utils and supplier. An exception in
   * an earlier provider stops the later ones from being resolved.
   */
  @Override
  public ScannedImageListContract.Presenter get() {
    return providePresenter(module, interactorProvider.get(), checkHelperProvider.get(), networkUtilsProvider.get(), resultSupplierProvider.get());
  }

  /**
   * Only captures the providers, so they may be ones not yet resolved. None of them is asked for a
   * value until get().
   */
  public static ScannedImageListModule_ProvidePresenterFactory create(ScannedImageListModule module,
      Provider<ScannedImageListInteractor> interactorProvider,
      Provider<ObservableCheckCountHelper<ScannedImageListItem>> checkHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScannerResultSupplier> resultSupplierProvider) {
    return new ScannedImageListModule_ProvidePresenterFactory(module, interactorProvider, checkHelperProvider, networkUtilsProvider, resultSupplierProvider);
  }

  /**
   * Callers that already hold resolved collaborators can use this directly, skipping the providers
   * but keeping the null check.
   */
  public static ScannedImageListContract.Presenter providePresenter(ScannedImageListModule instance,
      ScannedImageListInteractor interactor, ObservableCheckCountHelper<ScannedImageListItem> checkHelper,
      NetworkUtils networkUtils, ScannerResultSupplier resultSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor, checkHelper, networkUtils, resultSupplier));
  }
}
