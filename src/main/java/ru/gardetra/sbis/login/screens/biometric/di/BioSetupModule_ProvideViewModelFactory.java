/*
 * Supplies the BiometrySetupVM by handing the BiometrySetupFragment and a BioSetupVmFactory to
 * provideViewModel on the held BioSetupModule. Each get() resolves the fragment first, then the
 * view-model factory, and delegates to the static provideViewModel. How the two produce the view
 * model is decided in the module. This class only wires them together and rejects a null result.
 */
package ru.gardetra.sbis.login.screens.biometric.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BioSetupModule_ProvideViewModelFactory implements Factory<BiometrySetupVM> {
  private final BioSetupModule module;

  private final Provider<BiometrySetupFragment> fragmentProvider;

  private final Provider<BioSetupVmFactory> factoryProvider;

  public BioSetupModule_ProvideViewModelFactory(BioSetupModule module, Provider<BiometrySetupFragment> fragmentProvider, Provider<BioSetupVmFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BiometrySetupVM get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static BioSetupModule_ProvideViewModelFactory create(BioSetupModule module, Provider<BiometrySetupFragment> fragmentProvider, Provider<BioSetupVmFactory> factoryProvider) {
    return new BioSetupModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static BiometrySetupVM provideViewModel(BioSetupModule instance, BiometrySetupFragment fragment, BioSetupVmFactory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. The failure
    // is therefore reported when the view model is provided, not when it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
