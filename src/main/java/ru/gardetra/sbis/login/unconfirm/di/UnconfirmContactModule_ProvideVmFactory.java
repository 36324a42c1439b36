/*
 * Supplies the PinRepoDelegate binding through UnconfirmContactModule.provideVm, which receives
 * the fragment and a PinRepoDelegateVmFactory. get() takes one value from each provider, fragment
 * first, and forwards them to the static provideVm. provideVm throws if the module returns null.
 * The result type matches the pinRepo field set by UnconfirmContactFragment_MembersInjector and
 * the repository argument of UnconfirmContactModule_ProvidePinCodeFeatureFactory.
 */
package ru.gardetra.sbis.login.unconfirm.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment;
import ru.gardetra.sbis.login.unconfirm.ui.PinRepoDelegate;
import ru.gardetra.sbis.login.unconfirm.ui.PinRepoDelegateVmFactory;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnconfirmContactModule_ProvideVmFactory implements Factory<PinRepoDelegate> {
  private final UnconfirmContactModule module;

  private final Provider<UnconfirmContactFragment> fragmentProvider;

  // Supplies the PinRepoDelegateVmFactory handed to the module as its factory argument.
  private final Provider<PinRepoDelegateVmFactory> factoryProvider;

  public UnconfirmContactModule_ProvideVmFactory(UnconfirmContactModule module,
      Provider<UnconfirmContactFragment> fragmentProvider,
      Provider<PinRepoDelegateVmFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PinRepoDelegate get() {
    // Both providers are read on every call, so this factory keeps no fragment or vm factory
    // between calls.
    return provideVm(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static UnconfirmContactModule_ProvideVmFactory create(UnconfirmContactModule module,
      Provider<UnconfirmContactFragment> fragmentProvider,
      Provider<PinRepoDelegateVmFactory> factoryProvider) {
    return new UnconfirmContactModule_ProvideVmFactory(module, fragmentProvider, factoryProvider);
  }

  public static PinRepoDelegate provideVm(UnconfirmContactModule instance,
      UnconfirmContactFragment fragment, PinRepoDelegateVmFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideVm(fragment, factory));
  }
}
