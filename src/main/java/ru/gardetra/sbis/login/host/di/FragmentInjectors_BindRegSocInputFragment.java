/*
 * Dagger module that ties SocInputFragment to its own subcomponent. The subcomponent factory is
 * bound into the dagger-android map under the SocInputFragment class key. Each dispatched
 * injection of a SocInputFragment builds a new subcomponent from SocInputModule, with
 * FragmentScope objects shared only inside it.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule;

/**
 * Adds SocInputFragment to the AndroidInjector factory map. Dispatching injection for a
 * SocInputFragment then creates a new SocInputFragmentSubcomponent.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindRegSocInputFragment {
  private FragmentInjectors_BindRegSocInputFragment() {}

  /**
   * ClassKey must name the fragment's exact runtime class, or the dispatching lookup finds no
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SocInputFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocInputFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {SocInputModule.class})
  public interface SocInputFragmentSubcomponent extends AndroidInjector<SocInputFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocInputFragment> {}
  }
}
