/*
 * Produces the options mapper, a function from an int array to a list of bottom sheet options, by
 * handing a Context to the module's provideMapper method. The factory caches nothing itself: each
 * get fetches a fresh Context from its provider and calls the module again, so any reuse depends
 * on the caller wrapping it.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist.options;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.scanner.di.scannedimagelist.options.ScannedImageOptionsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScannedImageOptionsModule_ProvideMapperFactory implements Factory<Function<int[], List<BottomSheetOption>>> {
  private final ScannedImageOptionsModule module;

  private final Provider<Context> contextProvider;

  public ScannedImageOptionsModule_ProvideMapperFactory(ScannedImageOptionsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Resolves the Context lazily, only when a mapper is requested, not when the factory is created.
  @Override
  public Function<int[], List<BottomSheetOption>> get() {
    return provideMapper(module, contextProvider.get());
  }

  public static ScannedImageOptionsModule_ProvideMapperFactory create(ScannedImageOptionsModule module,
      Provider<Context> contextProvider) {
    return new ScannedImageOptionsModule_ProvideMapperFactory(module, contextProvider);
  }

  // A null result from the module causes a NullPointerException here instead of a null mapper
  // being passed on.
  public static Function<int[], List<BottomSheetOption>> provideMapper(ScannedImageOptionsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context));
  }
}
