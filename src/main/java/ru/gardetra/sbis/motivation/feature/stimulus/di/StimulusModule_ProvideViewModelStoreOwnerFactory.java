/*
 * Exposes the StimulusFragment as a ViewModelStoreOwner binding, obtained through
 * StimulusModule.provideViewModelStoreOwner. It provides the same type that
 * StimulusViewModelFactory_Factory requests through its store owner provider.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusFragment;

/**
 * фабрика {@link ViewModelStoreOwner}
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StimulusModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final StimulusModule module;

  /**
   * Supplies the fragment that the module turns into the owner.
   */
  private final Provider<StimulusFragment> fragmentProvider;

  public StimulusModule_ProvideViewModelStoreOwnerFactory(StimulusModule module,
      Provider<StimulusFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Fetches the fragment on each call and hands it to the module; no owner is cached here.
   */
  @Override
  public ViewModelStoreOwner get() {
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static StimulusModule_ProvideViewModelStoreOwnerFactory create(StimulusModule module,
      Provider<StimulusFragment> fragmentProvider) {
    return new StimulusModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(StimulusModule module,
      StimulusFragment fragment) {
    // A null owner from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelStoreOwner(fragment));
  }
}
