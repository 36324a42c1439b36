/*
 * Holds the app-wide barcode reader objects, built with Dagger. Builder collects the required
 * application Context, and build() pairs it with a new BarcodeReaderSingletonDiModule. The
 * component's initialize then wires three module-backed providers, each wrapped in DoubleCheck, so
 * repeated calls to an accessor on one component return the same event container, scan container
 * or feature.
 */
package ru.gardetra.sbis.barcodereader;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBarcodeReaderSingletonComponent {
  private DaggerBarcodeReaderSingletonComponent() {
  }

  // Each call starts an empty Builder, and appContext(...) must be called on it before build().
  public static BarcodeReaderSingletonComponent.Builder builder() {
    return new Builder();
  }

  public static final class BarcodeReaderSingletonComponentImpl implements BarcodeReaderSingletonComponent {
    private final BarcodeReaderSingletonComponentImpl barcodeReaderSingletonComponentImpl = this;

    private Provider<BarcodeEventContainer> barcodeDetectListenerProvider;

    private Provider<BarcodeScanEventContainer> barcodeScanListenerProvider;

    private Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

    private BarcodeReaderSingletonComponentImpl(
        BarcodeReaderSingletonDiModule barcodeReaderSingletonDiModuleParam,
        Context appContextParam) {

      initialize(barcodeReaderSingletonDiModuleParam, appContextParam);

    }

    private void initialize(final BarcodeReaderSingletonDiModule barcodeReaderSingletonDiModuleParam,
        final Context appContextParam) {
      this.barcodeDetectListenerProvider = DoubleCheck.provider(BarcodeReaderSingletonDiModule_BarcodeDetectListenerFactory.create(barcodeReaderSingletonDiModuleParam));
      this.barcodeScanListenerProvider = DoubleCheck.provider(BarcodeReaderSingletonDiModule_BarcodeScanListenerFactory.create(barcodeReaderSingletonDiModuleParam));
      this.barcodeReaderFeatureProvider = DoubleCheck.provider(BarcodeReaderSingletonDiModule_BarcodeReaderFeatureFactory.create(barcodeReaderSingletonDiModuleParam));
    }

    @Override
    public BarcodeEventContainer barcodeEventContainer() {
      return barcodeDetectListenerProvider.get();
    }

    @Override
    public BarcodeScanEventContainer barcodeScanEventContainer() {
      return barcodeScanListenerProvider.get();
    }

    @Override
    public BarcodeReaderFeature barcodeReaderFeature() {
      return barcodeReaderFeatureProvider.get();
    }
  }

  public static final class Builder implements BarcodeReaderSingletonComponent.Builder {
    private Context appContext;

    private Builder() {
    }

    @Override
    public Builder appContext(Context appContext) {
      // Null is rejected at once with a NullPointerException, and a second call simply replaces
      // the stored context.
      this.appContext = Preconditions.checkNotNull(appContext);
      return this;
    }

    @Override
    public BarcodeReaderSingletonComponent build() {
      // If appContext(...) was never called, the field is still null and this throws
      // IllegalStateException naming Context, before any module is created.
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      // Every build() makes a new module and component, so the single-instance behaviour holds per
      // component, not across separate builds.
      return new BarcodeReaderSingletonComponentImpl(new BarcodeReaderSingletonDiModule(), appContext);
    }
  }
}
