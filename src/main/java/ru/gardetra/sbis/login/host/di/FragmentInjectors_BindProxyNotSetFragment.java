/*
 * Registers ProxyNotSetFragment for dagger.android injection by mapping ProxyNotSetFragment.class
 * to its subcomponent's Factory. The FragmentScope subcomponent lists no modules, so it can
 * resolve only what its parent graph supplies and the fragment instance itself.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.proxy.ProxyNotSetFragment;

@dagger.Module(subcomponents = FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindProxyNotSetFragment {
  private FragmentInjectors_BindProxyNotSetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProxyNotSetFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProxyNotSetFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ProxyNotSetFragmentSubcomponent extends AndroidInjector<ProxyNotSetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProxyNotSetFragment> {}
  }
}
