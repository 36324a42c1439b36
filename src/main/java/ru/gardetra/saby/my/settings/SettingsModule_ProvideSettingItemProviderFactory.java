/*
 * Supplies the setting items provider by passing a context to
 * SettingsModule.provideSettingItemProvider. The recorded PerActivity scope tells the component to
 * cache it, which the settings component does with DoubleCheck. As a result, the context provider
 * behind it is consulted only on the first request.
 */
package ru.gardetra.saby.my.settings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
public final class SettingsModule_ProvideSettingItemProviderFactory implements Factory<SettingItemsProvider> {
  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  public SettingsModule_ProvideSettingItemProviderFactory(SettingsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingItemsProvider get() {
    // Each call asks the context provider again, and caching is left to whatever wraps this
    // factory.
    return provideSettingItemProvider(module, contextProvider.get());
  }

  public static SettingsModule_ProvideSettingItemProviderFactory create(SettingsModule module,
      Provider<Context> contextProvider) {
    return new SettingsModule_ProvideSettingItemProviderFactory(module, contextProvider);
  }

  public static SettingItemsProvider provideSettingItemProvider(SettingsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingItemProvider(context));
  }
}
