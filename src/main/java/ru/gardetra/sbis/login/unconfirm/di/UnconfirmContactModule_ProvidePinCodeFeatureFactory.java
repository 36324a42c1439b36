/*
 * Supplies the PinCodeFeature<String> binding by calling
 * UnconfirmContactModule.providePinCodeFeature with the fragment and a PinRepoDelegate. get()
 * draws one value from each provider, fragment first, and passes them to the static
 * providePinCodeFeature. That method rejects a null result. PinRepoDelegate is also the type that
 * UnconfirmContactModule_ProvideVmFactory returns.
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
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnconfirmContactModule_ProvidePinCodeFeatureFactory implements Factory<PinCodeFeature<String>> {
  private final UnconfirmContactModule module;

  private final Provider<UnconfirmContactFragment> fragmentProvider;

  // Supplies the PinRepoDelegate passed to the module as its repository argument.
  private final Provider<PinRepoDelegate> repositoryProvider;

  public UnconfirmContactModule_ProvidePinCodeFeatureFactory(UnconfirmContactModule module,
      Provider<UnconfirmContactFragment> fragmentProvider,
      Provider<PinRepoDelegate> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PinCodeFeature<String> get() {
    return providePinCodeFeature(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static UnconfirmContactModule_ProvidePinCodeFeatureFactory create(
      UnconfirmContactModule module, Provider<UnconfirmContactFragment> fragmentProvider,
      Provider<PinRepoDelegate> repositoryProvider) {
    return new UnconfirmContactModule_ProvidePinCodeFeatureFactory(module, fragmentProvider, repositoryProvider);
  }

  public static PinCodeFeature<String> providePinCodeFeature(UnconfirmContactModule instance,
      UnconfirmContactFragment fragment, PinRepoDelegate repository) {
    // A null from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePinCodeFeature(fragment, repository));
  }
}
