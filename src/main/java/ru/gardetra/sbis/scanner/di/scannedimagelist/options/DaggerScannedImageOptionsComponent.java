/*
 * Wires the scanned-image options screen: a builder collects a module and a singleton component,
 * and the component implementation turns them into a chain of providers. A Context comes from the
 * singleton component, a mapper from int arrays to bottom sheet options is built from that
 * Context, and a presenter is built from the mapper. Callers must supply both inputs before build,
 * then ask the component for the presenter.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist.options;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent;
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScannedImageOptionsComponent {
  private DaggerScannedImageOptionsComponent() {
  }

  // Each call returns a new, empty builder, so every component built from it has its own mapper
  // and presenter instances.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ScannedImageOptionsModule scannedImageOptionsModule;

    private ScannerSingletonComponent scannerSingletonComponent;

    private Builder() {
    }

    /**
     * Passing null fails right away with a NullPointerException rather than at build time.
     */
    public Builder scannedImageOptionsModule(ScannedImageOptionsModule scannedImageOptionsModule) {
      this.scannedImageOptionsModule = Preconditions.checkNotNull(scannedImageOptionsModule);
      return this;
    }

    public Builder scannerSingletonComponent(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = Preconditions.checkNotNull(scannerSingletonComponent);
      return this;
    }

    /**
     * If either setter was never called, the requirement checks throw an IllegalStateException
     * naming the missing type, before any provider is created.
     */
    public ScannedImageOptionsComponent build() {
      Preconditions.checkBuilderRequirement(scannedImageOptionsModule, ScannedImageOptionsModule.class);
      Preconditions.checkBuilderRequirement(scannerSingletonComponent, ScannerSingletonComponent.class);
      return new ScannedImageOptionsComponentImpl(scannedImageOptionsModule, scannerSingletonComponent);
    }
  }

  public static final class ScannedImageOptionsComponentImpl implements ScannedImageOptionsComponent {
    private final ScannedImageOptionsComponentImpl scannedImageOptionsComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<Function<int[], List<BottomSheetOption>>> provideMapperProvider;

    private Provider<ScannedImageOptionsContract.Presenter> providePresenterProvider;

    private ScannedImageOptionsComponentImpl(ScannedImageOptionsModule scannedImageOptionsModule,
        ScannerSingletonComponent scannerSingletonComponentParam) {
      initialize(scannedImageOptionsModule, scannerSingletonComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScannedImageOptionsModule scannedImageOptionsModule,
        final ScannerSingletonComponent scannerSingletonComponentParam) {

      // The Context provider is not wrapped in DoubleCheck, so each use asks the singleton
      // component again.
      getContextProvider = new GetContextProvider(scannerSingletonComponentParam);

      // Order matters: the factory keeps the provider reference it is given here, so the Context
      // provider must already be assigned. DoubleCheck makes the mapper be built at most once per
      // component, on first request.
      provideMapperProvider = DoubleCheck.provider(ScannedImageOptionsModule_ProvideMapperFactory.create(scannedImageOptionsModule, getContextProvider));
      // Built after the mapper provider for the same reason; with DoubleCheck, every getPresenter
      // call on this component returns the same presenter instance.
      providePresenterProvider = DoubleCheck.provider(ScannedImageOptionsModule_ProvidePresenterFactory.create(scannedImageOptionsModule, provideMapperProvider));

    }


    @Override
    public ScannedImageOptionsContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final ScannerSingletonComponent scannerSingletonComponent;

      public GetContextProvider(ScannerSingletonComponent scannerSingletonComponent) {
        this.scannerSingletonComponent = scannerSingletonComponent;
      }

      @Override
      public Context get() {
        // Throws a NullPointerException if the singleton component returns a null Context.
        return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getContext());
      }
    }

  }
}
