/*
 * Produces the HostVM for a HostFragment by passing the fragment and a HostVmFactory to
 * HostFragmentModule.provideCommonVm. Both inputs are pulled from providers inside get(), so the
 * view model is built against whichever fragment the graph supplies at that moment, not one
 * captured at construction.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.HostVM;
import ru.gardetra.sbis.login.host.vms.HostVmFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideCommonVmFactory implements Factory<HostVM> {
  private final HostFragmentModule module;

  // Source of the fragment the view model is built for. Its binding must exist in the graph that
  // creates this factory.
  private final Provider<HostFragment> fragmentProvider;

  private final Provider<HostVmFactory> factoryProvider;

  public HostFragmentModule_ProvideCommonVmFactory(HostFragmentModule module, Provider<HostFragment> fragmentProvider, Provider<HostVmFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HostVM get() {
    // The fragment is fetched before the factory. provideCommonVm is called anew each time, and
    // whether that yields the same view model is decided by the module and HostVmFactory.
    return provideCommonVm(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvideCommonVmFactory create(HostFragmentModule module, Provider<HostFragment> fragmentProvider, Provider<HostVmFactory> factoryProvider) {
    return new HostFragmentModule_ProvideCommonVmFactory(module, fragmentProvider, factoryProvider);
  }

  public static HostVM provideCommonVm(HostFragmentModule instance, HostFragment fragment, HostVmFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonVm(fragment, factory));
  }
}
