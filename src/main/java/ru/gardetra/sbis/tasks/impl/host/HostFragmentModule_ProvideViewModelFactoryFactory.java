package ru.gardetra.sbis.tasks.impl.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the HostViewModelFactory by calling HostFragmentModule.provideViewModelFactory with no
 * other inputs. Each get calls the module again; DaggerHostFragmentComponent caches the result
 * with DoubleCheck.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideViewModelFactoryFactory implements Factory<HostViewModelFactory> {
  private final HostFragmentModule module;

  public HostFragmentModule_ProvideViewModelFactoryFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public HostViewModelFactory get() {
    return provideViewModelFactory(module);
  }

  public static HostFragmentModule_ProvideViewModelFactoryFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideViewModelFactoryFactory(module);
  }

  public static HostViewModelFactory provideViewModelFactory(HostFragmentModule instance) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory());
  }
}
