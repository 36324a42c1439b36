/*
 * Dagger factory for ParallelCallViewModel. get() takes the Fragment and a
 * ParallelCallViewModelFactory from their providers and calls the module's provideViewModel. That
 * method fetches the view model from the fragment's ViewModelProvider. The static helper turns a
 * null result into a NullPointerException.
 */
package ru.gardetra.sbis.videocall.ui.parallel.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel;
import ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParallelCallModule_ProvideViewModelFactory implements Factory<ParallelCallViewModel> {
  private final ParallelCallModule module;

  // The bound hosting fragment. Its ViewModelStore decides whether a stored view model is reused.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ParallelCallViewModelFactory> factoryProvider;

  public ParallelCallModule_ProvideViewModelFactory(ParallelCallModule module,
      Provider<Fragment> fragmentProvider, Provider<ParallelCallViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ParallelCallViewModel get() {
    // Both providers are read before the module runs. A ParallelCallViewModelFactory is therefore
    // requested on every call, even when the fragment's store already holds the view model and the
    // factory goes unused.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ParallelCallModule_ProvideViewModelFactory create(ParallelCallModule module,
      Provider<Fragment> fragmentProvider, Provider<ParallelCallViewModelFactory> factoryProvider) {
    return new ParallelCallModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ParallelCallViewModel provideViewModel(ParallelCallModule instance,
      Fragment fragment, ParallelCallViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
