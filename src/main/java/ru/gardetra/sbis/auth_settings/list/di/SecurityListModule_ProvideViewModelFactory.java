/*
 * Supplies the SecurityListVM by handing the fragment and a SecurityListVmFactory to
 * SecurityListModule.provideViewModel. get() reads both from their providers on every call, and
 * the static provideViewModel rejects a null result. In the component, the fragment provider
 * returns the one fragment passed to create, and the whole factory sits behind DoubleCheck. So the
 * mapper and the fragment's viewModel field get the same instance.
 */
package ru.gardetra.sbis.auth_settings.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.list.ui.SecurityListFragment;
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListVM;
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListVmFactory;

@ScopeMetadata("ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityListModule_ProvideViewModelFactory implements Factory<SecurityListVM> {
  private final SecurityListModule module;

  private final Provider<SecurityListFragment> fragmentProvider;

  // Unscoped in the component, so each get() here receives a new SecurityListVmFactory.
  private final Provider<SecurityListVmFactory> factoryProvider;

  public SecurityListModule_ProvideViewModelFactory(SecurityListModule module,
      Provider<SecurityListFragment> fragmentProvider,
      Provider<SecurityListVmFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SecurityListVM get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SecurityListModule_ProvideViewModelFactory create(SecurityListModule module,
      Provider<SecurityListFragment> fragmentProvider,
      Provider<SecurityListVmFactory> factoryProvider) {
    return new SecurityListModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SecurityListVM provideViewModel(SecurityListModule module,
      SecurityListFragment fragment, SecurityListVmFactory factory) {
    // Null from provideViewModel throws NullPointerException instead of being injected into the
    // fragment.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }
}
