/*
 * Supplies the FiltersViewModel binding: get() pulls the fragment, the view model factory and a
 * String key from its providers and hands them to FiltersModule.provideFiltersViewModel.
 */
package ru.gardetra.sbis.tasks.impl.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersModule_ProvideFiltersViewModelFactory implements Factory<FiltersViewModel> {
  private final FiltersModule module;

  private final Provider<FiltersFragment> fragmentProvider;

  private final Provider<FiltersViewModelFactory> factoryProvider;

  // Despite its name, the component wires the combined unique key in here, not the raw host key
  // from the parent.
  private final Provider<String> uniqueHostKeyProvider;

  public FiltersModule_ProvideFiltersViewModelFactory(FiltersModule module,
      Provider<FiltersFragment> fragmentProvider,
      Provider<FiltersViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
  }

  @Override
  public FiltersViewModel get() {
    // Each call resolves all three providers again; caching comes only from the DoubleCheck
    // wrapper in the component, so this runs once per component.
    return provideFiltersViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueHostKeyProvider.get());
  }

  public static FiltersModule_ProvideFiltersViewModelFactory create(FiltersModule module,
      Provider<FiltersFragment> fragmentProvider,
      Provider<FiltersViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    return new FiltersModule_ProvideFiltersViewModelFactory(module, fragmentProvider, factoryProvider, uniqueHostKeyProvider);
  }

  // Lets callers invoke the module method with ready values; a null return from the module raises
  // NullPointerException.
  public static FiltersViewModel provideFiltersViewModel(FiltersModule instance,
      FiltersFragment fragment, FiltersViewModelFactory factory, String uniqueHostKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersViewModel(fragment, factory, uniqueHostKey));
  }
}
