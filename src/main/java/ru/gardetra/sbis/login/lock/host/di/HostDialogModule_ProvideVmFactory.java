/*
 * Dagger factory that obtains LockHostVM from HostDialogModule. On each get(), it resolves the
 * host dialog fragment and a LockHostVmFactory from their providers and passes both to the module.
 * No scope is recorded, so every request reaches the module again.
 */
package ru.gardetra.sbis.login.lock.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment;

/**
 * Supplies LockHostVM through HostDialogModule.provideVm for the given host dialog.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HostDialogModule_ProvideVmFactory implements Factory<LockHostVM> {
  private final HostDialogModule module;

  /**
   * Yields the fragment instance bound through HostDialogComponent.Factory.create.
   */
  private final Provider<LockHostDialogFragment> fragmentProvider;

  /**
   * Resolved on each get(), together with the fragment, and handed to the module unchanged.
   */
  private final Provider<LockHostVmFactory> factoryProvider;

  public HostDialogModule_ProvideVmFactory(HostDialogModule module,
      Provider<LockHostDialogFragment> fragmentProvider,
      Provider<LockHostVmFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LockHostVM get() {
    // The fragment is resolved before the view-model factory, and both go straight to provideVm.
    return provideVm(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostDialogModule_ProvideVmFactory create(HostDialogModule module,
      Provider<LockHostDialogFragment> fragmentProvider,
      Provider<LockHostVmFactory> factoryProvider) {
    return new HostDialogModule_ProvideVmFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * Static path for callers that already hold the fragment and the factory; no providers are
   * involved.
   */
  public static LockHostVM provideVm(HostDialogModule instance, LockHostDialogFragment fragment,
      LockHostVmFactory factory) {
    // A null view model from provideVm fails here with a NullPointerException instead of reaching
    // the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideVm(fragment, factory));
  }
}
