/*
 * Supplies the view-model factory for the settings screen by passing the setting items provider
 * into SettingsModule.provideSettingsViewModelFactory. It is recorded under the PerActivity scope,
 * and the settings component caches it with DoubleCheck. Because its input is cached there too,
 * the factory and the items provider it wraps are each created at most once per component.
 */
package ru.gardetra.saby.my.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider;
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
public final class SettingsModule_ProvideSettingsViewModelFactoryFactory implements Factory<SettingsViewModelFactory> {
  private final SettingsModule module;

  private final Provider<SettingItemsProvider> settingItemsProvider;

  public SettingsModule_ProvideSettingsViewModelFactoryFactory(SettingsModule module,
      Provider<SettingItemsProvider> settingItemsProvider) {
    this.module = module;
    this.settingItemsProvider = settingItemsProvider;
  }

  @Override
  public SettingsViewModelFactory get() {
    return provideSettingsViewModelFactory(module, settingItemsProvider.get());
  }

  public static SettingsModule_ProvideSettingsViewModelFactoryFactory create(SettingsModule module,
      Provider<SettingItemsProvider> settingItemsProvider) {
    return new SettingsModule_ProvideSettingsViewModelFactoryFactory(module, settingItemsProvider);
  }

  public static SettingsViewModelFactory provideSettingsViewModelFactory(SettingsModule instance,
      SettingItemsProvider settingItemsProvider) {
    // The null check turns a null factory from the module into an immediate NullPointerException
    // instead of a failure later, when a view model is requested.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModelFactory(settingItemsProvider));
  }
}
