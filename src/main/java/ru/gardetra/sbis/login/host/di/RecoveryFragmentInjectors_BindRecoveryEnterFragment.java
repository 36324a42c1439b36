/*
 * Registers the injector for RecoveryPasswordFragment. A @Binds map entry keyed by that class
 * points at the factory of the nested subcomponent, whose only declared job is to inject that
 * fragment's members.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment;

/**
 * Adds RecoveryPasswordFragment to the AndroidInjector factory map of the recovery host. Dispatching injection for
 * a RecoveryPasswordFragment then creates a new RecoveryPasswordFragmentSubcomponent.
 */
@dagger.Module(subcomponents = RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent.class)
public abstract class RecoveryFragmentInjectors_BindRecoveryEnterFragment {
  /**
   * Never instantiated. The class exists only to hold Dagger declarations.
   */
  private RecoveryFragmentInjectors_BindRecoveryEnterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecoveryPasswordFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecoveryPasswordFragmentSubcomponent.Factory builder);

  /**
   * A FragmentScope binding in here is shared only within one subcomponent, that is, within the
   * injection of one RecoveryPasswordFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface RecoveryPasswordFragmentSubcomponent extends AndroidInjector<RecoveryPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecoveryPasswordFragment> {}
  }
}
