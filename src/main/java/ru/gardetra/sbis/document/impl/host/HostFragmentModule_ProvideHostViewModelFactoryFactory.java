/*
 * Supplies a ViewModelFactory by calling provideHostViewModelFactory on the stored
 * HostFragmentModule, with no other inputs. It yields the same type that
 * HostFragmentModule_ProvideHostViewModelFactory takes as its third input. get() and the static
 * helper take the same path, and a null return fails checkNotNullFromProvides.
 */
package ru.gardetra.sbis.document.impl.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.document.impl.HostScope")
public final class HostFragmentModule_ProvideHostViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final HostFragmentModule module;

  public HostFragmentModule_ProvideHostViewModelFactoryFactory(HostFragmentModule module) {
    this.module = module;
  }

  public static HostFragmentModule_ProvideHostViewModelFactoryFactory create(
      HostFragmentModule module) {
    return new HostFragmentModule_ProvideHostViewModelFactoryFactory(module);
  }

  public static ViewModelFactory provideHostViewModelFactory(HostFragmentModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHostViewModelFactory());
  }

  /**
   * Nothing is cached here, so each call runs the module method again.
   */
  @Override
  public ViewModelFactory get() {
    return provideHostViewModelFactory(module);
  }
}
