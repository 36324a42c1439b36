/*
 * Turns the fragment and a ManageFeaturesViewModel.Factory into the view model the fragment
 * receives, by calling the module's provideViewModel. The Factory instance form reads the fragment
 * and factory providers on every get(), so each call yields whatever the module returns for that
 * pair. The component uses the static form with values it built itself.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesFragment;
import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageFeaturesFragmentModule_ProvideViewModelFactory implements Factory<ManageFeaturesViewModel> {
  private final ManageFeaturesFragmentModule module;

  private final Provider<ManageFeaturesFragment> fragmentProvider;

  private final Provider<ManageFeaturesViewModel.Factory> factoryProvider;

  public ManageFeaturesFragmentModule_ProvideViewModelFactory(
      ManageFeaturesFragmentModule module, Provider<ManageFeaturesFragment> fragmentProvider,
      Provider<ManageFeaturesViewModel.Factory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ManageFeaturesViewModel get() {
    // The factory provider is read second, so if obtaining the fragment throws, no view model
    // factory is built.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ManageFeaturesFragmentModule_ProvideViewModelFactory create(
      ManageFeaturesFragmentModule module, Provider<ManageFeaturesFragment> fragmentProvider,
      Provider<ManageFeaturesViewModel.Factory> factoryProvider) {
    return new ManageFeaturesFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ManageFeaturesViewModel provideViewModel(ManageFeaturesFragmentModule instance,
      ManageFeaturesFragment fragment, ManageFeaturesViewModel.Factory factory) {
    // A null view model from the module throws here instead of being assigned to the fragment's
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
