/*
 * Dagger module that links BlockedFragment to its own subcomponent. The subcomponent's factory is
 * bound into the dagger-android factory map under the BlockedFragment class key. Each dispatched
 * injection of a BlockedFragment builds a new subcomponent from BlockedModule, so FragmentScope
 * objects are shared only within that fragment's injection.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule;

/**
 * Adds BlockedFragment to the AndroidInjector factory map. Dispatching injection for a
 * BlockedFragment then creates a new BlockedFragmentSubcomponent.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindBlockedFragment {
  private FragmentInjectors_BindBlockedFragment() {}

  /**
   * Binds only aliases the factory. ClassKey must match the fragment's runtime class for the
   * lookup to find it.
   */
  @Binds
  @IntoMap
  @ClassKey(BlockedFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockedFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {BlockedModule.class})
  public interface BlockedFragmentSubcomponent extends AndroidInjector<BlockedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockedFragment> {}
  }
}
