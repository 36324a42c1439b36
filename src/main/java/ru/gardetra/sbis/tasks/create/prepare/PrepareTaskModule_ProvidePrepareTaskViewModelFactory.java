/*
 * Supplies the PrepareTaskViewModel by resolving the fragment, the view-model factory and the
 * unique key from their providers, then passing them to the module's providePrepareTaskViewModel.
 * The metadata records a screen scope and a javax.inject.Named qualifier among its inputs.
 */
package ru.gardetra.sbis.tasks.create.prepare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrepareTaskModule_ProvidePrepareTaskViewModelFactory implements Factory<PrepareTaskViewModel> {
  private final PrepareTaskModule module;

  private final Provider<PrepareTaskFragment> fragmentProvider;

  private final Provider<PrepareTaskViewModelFactory> factoryProvider;

  private final Provider<String> uniqueKeyProvider;

  public PrepareTaskModule_ProvidePrepareTaskViewModelFactory(PrepareTaskModule module,
      Provider<PrepareTaskFragment> fragmentProvider,
      Provider<PrepareTaskViewModelFactory> factoryProvider,
      Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public PrepareTaskViewModel get() {
    // Every call resolves all three providers and calls the module again. A single view model per
    // screen comes only from the component wrapping this factory in DoubleCheck.
    return providePrepareTaskViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueKeyProvider.get());
  }

  public static PrepareTaskModule_ProvidePrepareTaskViewModelFactory create(
      PrepareTaskModule module, Provider<PrepareTaskFragment> fragmentProvider,
      Provider<PrepareTaskViewModelFactory> factoryProvider,
      Provider<String> uniqueKeyProvider) {
    return new PrepareTaskModule_ProvidePrepareTaskViewModelFactory(module, fragmentProvider, factoryProvider, uniqueKeyProvider);
  }

  // This is static so callers can invoke the module method directly with resolved values. A null
  // return from the module raises NullPointerException instead of being injected.
  public static PrepareTaskViewModel providePrepareTaskViewModel(PrepareTaskModule instance,
      PrepareTaskFragment fragment, PrepareTaskViewModelFactory factory, String uniqueKey) {
    return Preconditions.checkNotNullFromProvides(instance.providePrepareTaskViewModel(fragment, factory, uniqueKey));
  }
}
