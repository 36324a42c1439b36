/*
 * Produces the settings view model from a fragment and a view-model factory by calling
 * SettingsModule.provideViewModel. Both inputs are pulled from providers when get runs. No scope
 * is recorded, so nothing here caches the result and each get goes back to the module. The
 * settings component does not use an instance of this class and calls the static method directly
 * with its stored fragment.
 */
package ru.gardetra.saby.my.settings;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel;
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsModule_ProvideViewModelFactory implements Factory<SettingsViewModel> {
  private final SettingsModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SettingsViewModelFactory> factoryProvider;

  public SettingsModule_ProvideViewModelFactory(SettingsModule module,
      Provider<Fragment> fragmentProvider, Provider<SettingsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SettingsModule_ProvideViewModelFactory create(SettingsModule module,
      Provider<Fragment> fragmentProvider, Provider<SettingsViewModelFactory> factoryProvider) {
    return new SettingsModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SettingsViewModel provideViewModel(SettingsModule instance, Fragment fragment,
      SettingsViewModelFactory factory) {
    // A null view model from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
