/*
 * Makes BarcodeRouter objects from five providers: a FragmentCommandRunner typed to
 * BarcodeFragment, the fragment itself, a BarcodeReaderFeature, a ResourceProvider and a
 * QrProcessor. get resolves all five at call time and passes them to newInstance. newInstance
 * forwards them to the BarcodeRouter constructor in the same order, while create only stores the
 * providers.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.QrProcessor;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BarcodeRouter_Factory implements Factory<BarcodeRouter> {
  /**
   * In DaggerBarcodeComponent the command runner is made from the same fragment provider passed
   * here, so both values trace back to one fragment.
   */
  private final Provider<FragmentCommandRunner<BarcodeFragment>> commandRunnerProvider;

  private final Provider<BarcodeFragment> fragmentProvider;

  private final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<QrProcessor> qrProcessorProvider;

  public BarcodeRouter_Factory(Provider<FragmentCommandRunner<BarcodeFragment>> commandRunnerProvider,
      Provider<BarcodeFragment> fragmentProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<ResourceProvider> resourceProvider, Provider<QrProcessor> qrProcessorProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.fragmentProvider = fragmentProvider;
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.qrProcessorProvider = qrProcessorProvider;
  }

  @Override
  public BarcodeRouter get() {
    // Each call resolves every provider again and keeps no result. In DaggerBarcodeComponent this
    // factory sits inside DoubleCheck, so there it runs once per component and the router is
    // reused.
    return newInstance(commandRunnerProvider.get(), fragmentProvider.get(), barcodeReaderFeatureProvider.get(), resourceProvider.get(), qrProcessorProvider.get());
  }

  public static BarcodeRouter_Factory create(
      Provider<FragmentCommandRunner<BarcodeFragment>> commandRunnerProvider,
      Provider<BarcodeFragment> fragmentProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<ResourceProvider> resourceProvider, Provider<QrProcessor> qrProcessorProvider) {
    return new BarcodeRouter_Factory(commandRunnerProvider, fragmentProvider, barcodeReaderFeatureProvider, resourceProvider, qrProcessorProvider);
  }

  /**
   * Lets a router be built from ready objects without any provider or component.
   */
  public static BarcodeRouter newInstance(
      FragmentCommandRunner<BarcodeFragment> commandRunner, BarcodeFragment fragment,
      BarcodeReaderFeature barcodeReaderFeature, ResourceProvider resourceProvider,
      QrProcessor qrProcessor) {
    return new BarcodeRouter(commandRunner, fragment, barcodeReaderFeature, resourceProvider, qrProcessor);
  }
}
