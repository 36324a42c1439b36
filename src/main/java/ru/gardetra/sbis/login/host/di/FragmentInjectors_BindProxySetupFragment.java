/*
 * Makes ProxySetupFragment injectable through dagger.android. The @Binds method puts the Factory
 * of a FragmentScope subcomponent into a class-keyed map under ProxySetupFragment.class. The
 * subcomponent is built from ProxySetupModule together with whatever its parent graph already
 * exposes.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment;
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupModule;

@dagger.Module(subcomponents = FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindProxySetupFragment {
  private FragmentInjectors_BindProxySetupFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProxySetupFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProxySetupFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {ProxySetupModule.class})
  public interface ProxySetupFragmentSubcomponent extends AndroidInjector<ProxySetupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProxySetupFragment> {}
  }
}
