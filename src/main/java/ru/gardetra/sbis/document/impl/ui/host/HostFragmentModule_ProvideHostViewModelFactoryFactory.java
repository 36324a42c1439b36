/*
 * Supplies a ViewModelFactory, the type the HostViewModel binding takes as input, by calling
 * HostFragmentModule.provideHostViewModelFactory, which needs no other dependencies. A null result
 * from the module throws instead of being returned.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideHostViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final HostFragmentModule module;

  public HostFragmentModule_ProvideHostViewModelFactoryFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public ViewModelFactory get() {
    // Nothing is cached here, so each call runs the module method again and may yield a new
    // factory.
    return provideHostViewModelFactory(module);
  }

  public static HostFragmentModule_ProvideHostViewModelFactoryFactory create(
      HostFragmentModule module) {
    return new HostFragmentModule_ProvideHostViewModelFactoryFactory(module);
  }

  public static ViewModelFactory provideHostViewModelFactory(HostFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostViewModelFactory());
  }
}
