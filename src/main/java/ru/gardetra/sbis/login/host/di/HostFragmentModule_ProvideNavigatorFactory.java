/*
 * Produces a Navigator for HostFragment, the same type the HostRouter factory in this package
 * takes through its navigatorProvider. get() reads the fragment from its provider and passes it to
 * the module via the static provideNavigator. That method turns a null result into a
 * NullPointerException.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class HostFragmentModule_ProvideNavigatorFactory implements Factory<Navigator<HostFragment>> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  public HostFragmentModule_ProvideNavigatorFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Navigator<HostFragment> get() {
    // A fresh fragment lookup and a fresh module call happen on every get(); this class does not
    // reuse the first Navigator it returns.
    return provideNavigator(module, fragmentProvider.get());
  }

  public static HostFragmentModule_ProvideNavigatorFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider) {
    return new HostFragmentModule_ProvideNavigatorFactory(module, fragmentProvider);
  }

  public static Navigator<HostFragment> provideNavigator(HostFragmentModule instance,
      HostFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(fragment));
  }
}
