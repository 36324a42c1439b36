/*
 * Provides LoginChoiceViewModel by handing the current LoginChoiceFragment and a
 * LoginChoiceViewModelFactory to LoginChoiceModule.provideViewModel. Unlike
 * LoginChoiceViewModel_Factory, which calls the constructor itself, this path leaves the module to
 * decide how the model is obtained from those two inputs.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.recovery.presentation.loginchoice.LoginChoiceViewModel;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.view.LoginChoiceFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class LoginChoiceModule_ProvideViewModelFactory implements Factory<LoginChoiceViewModel> {
  private final LoginChoiceModule module;

  private final Provider<LoginChoiceFragment> fragmentProvider;

  private final Provider<LoginChoiceViewModelFactory> factoryProvider;

  public LoginChoiceModule_ProvideViewModelFactory(LoginChoiceModule module,
      Provider<LoginChoiceFragment> fragmentProvider,
      Provider<LoginChoiceViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LoginChoiceViewModel get() {
    // Fragment is fetched before the factory, and both providers are asked again on each call; no
    // result is kept.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LoginChoiceModule_ProvideViewModelFactory create(LoginChoiceModule module,
      Provider<LoginChoiceFragment> fragmentProvider,
      Provider<LoginChoiceViewModelFactory> factoryProvider) {
    return new LoginChoiceModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static LoginChoiceViewModel provideViewModel(LoginChoiceModule instance,
      LoginChoiceFragment fragment, LoginChoiceViewModelFactory factory) {
    // Throws NullPointerException if the module returns null, so a missing view model fails here
    // rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
