/*
 * Produces the options presenter by passing a mapper to the module's providePresenter method. On
 * each get it takes the mapper from its provider, so the presenter depends on the mapper factory,
 * which depends on a Context. This factory keeps no instance itself; a component that wants a
 * single presenter must wrap it, as the DoubleCheck wrapper in the component does.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist.options;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsContract;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.scanner.di.scannedimagelist.options.ScannedImageOptionsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScannedImageOptionsModule_ProvidePresenterFactory implements Factory<ScannedImageOptionsContract.Presenter> {
  private final ScannedImageOptionsModule module;

  private final Provider<Function<int[], List<BottomSheetOption>>> mapperProvider;

  public ScannedImageOptionsModule_ProvidePresenterFactory(ScannedImageOptionsModule module,
      Provider<Function<int[], List<BottomSheetOption>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  // Each call asks the mapper provider first, so any failure there, such as a missing Context,
  // surfaces here before the module is called.
  @Override
  public ScannedImageOptionsContract.Presenter get() {
    return providePresenter(module, mapperProvider.get());
  }

  // The given provider is stored as is; it must already be usable, because get calls it.
  public static ScannedImageOptionsModule_ProvidePresenterFactory create(
      ScannedImageOptionsModule module,
      Provider<Function<int[], List<BottomSheetOption>>> mapperProvider) {
    return new ScannedImageOptionsModule_ProvidePresenterFactory(module, mapperProvider);
  }

  // A null presenter from the module is turned into a NullPointerException at this point.
  public static ScannedImageOptionsContract.Presenter providePresenter(ScannedImageOptionsModule instance,
      Function<int[], List<BottomSheetOption>> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(mapper));
  }
}
