/*
 * Fills BarcodeFragment's injectable fields: the barcode reader feature, the router and the
 * interactor. The injector holds one provider per field. injectMembers resolves each provider and
 * writes the result straight into the fragment through static setters. Because the setters assign
 * the fields directly from another class, those fields must not be private.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor;

@QualifierMetadata
@DaggerGenerated
public final class BarcodeFragment_MembersInjector implements MembersInjector<BarcodeFragment> {
  private final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  private final Provider<BarcodeRouter> barcodeRouterProvider;

  private final Provider<BarcodeInteractor> interactorProvider;

  public BarcodeFragment_MembersInjector(
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<BarcodeRouter> barcodeRouterProvider,
      Provider<BarcodeInteractor> interactorProvider) {
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
    this.barcodeRouterProvider = barcodeRouterProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BarcodeFragment> create(
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<BarcodeRouter> barcodeRouterProvider,
      Provider<BarcodeInteractor> interactorProvider) {
    return new BarcodeFragment_MembersInjector(barcodeReaderFeatureProvider, barcodeRouterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(BarcodeFragment instance) {
    // Fields are assigned in a fixed order: reader feature, router, interactor. Each provider is
    // resolved at the moment of injection, so the fragment keeps whatever instances the providers
    // return then.
    injectBarcodeReaderFeature(instance, barcodeReaderFeatureProvider.get());
    injectBarcodeRouter(instance, barcodeRouterProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * The setters are static so a single field can be written without an injector instance. The
   * annotation names the exact field each setter targets and must match the field's full name in
   * BarcodeFragment.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment.barcodeReaderFeature")
  public static void injectBarcodeReaderFeature(BarcodeFragment instance,
      BarcodeReaderFeature barcodeReaderFeature) {
    instance.barcodeReaderFeature = barcodeReaderFeature;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment.barcodeRouter")
  public static void injectBarcodeRouter(BarcodeFragment instance, BarcodeRouter barcodeRouter) {
    instance.barcodeRouter = barcodeRouter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment.interactor")
  public static void injectInteractor(BarcodeFragment instance, BarcodeInteractor interactor) {
    instance.interactor = interactor;
  }
}
