/*
 * Supplies an Android Context derived from the settings fragment by calling
 * SettingsModule.provideContext. The fragment is fetched from its provider each time get runs. The
 * static entry point adds the null check and lets components call it without a factory.
 */
package ru.gardetra.saby.my.settings;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsModule_ProvideContextFactory implements Factory<Context> {
  private final SettingsModule module;

  private final Provider<Fragment> fragmentProvider;

  public SettingsModule_ProvideContextFactory(SettingsModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static SettingsModule_ProvideContextFactory create(SettingsModule module,
      Provider<Fragment> fragmentProvider) {
    return new SettingsModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(SettingsModule instance, Fragment fragment) {
    // A null context from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
