/*
 * Wires ChangeRecoveryTypeFragment into dagger.android. The abstract @Binds method adds the
 * subcomponent's factory to a map keyed by fragment class, and the nested interfaces define that
 * subcomponent and its factory.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment;

/**
 * Adds ChangeRecoveryTypeFragment to the AndroidInjector factory map of the recovery host. Dispatching injection for
 * a ChangeRecoveryTypeFragment then creates a new ChangeRecoveryTypeFragmentSubcomponent.
 */
@dagger.Module(subcomponents = RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent.class)
public abstract class RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment {
  /**
   * Private constructor, because the class only carries Dagger declarations and is never
   * instantiated.
   */
  private RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment() {}

  /**
   * The parameter named builder is the subcomponent factory that Dagger supplies. A second entry
   * under the same class key would stop the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeRecoveryTypeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeRecoveryTypeFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ChangeRecoveryTypeFragmentSubcomponent extends AndroidInjector<ChangeRecoveryTypeFragment> {
    /**
     * create(fragment), inherited from AndroidInjector.Factory, binds the fragment instance into
     * the new subcomponent before its members are injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeRecoveryTypeFragment> {}
  }
}
