/*
 * Registers LoginsFragment with dagger.android so that the recovery host's injector can look it up
 * by class. The map entry points at a subcomponent factory. The subcomponent carries
 * FragmentScope, so scoped objects inside it live only as long as the one fragment it injects.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment;

/**
 * Adds LoginsFragment to the AndroidInjector factory map of the recovery host. Dispatching injection for
 * a LoginsFragment then creates a new LoginsFragmentSubcomponent.
 */
@dagger.Module(subcomponents = RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent.class)
public abstract class RecoveryFragmentInjectors_BindRecoveryLoginsFragment {
  /**
   * Private constructor: the module is abstract and is only read by Dagger, so nothing else can
   * create it.
   */
  private RecoveryFragmentInjectors_BindRecoveryLoginsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface LoginsFragmentSubcomponent extends AndroidInjector<LoginsFragment> {
    /**
     * Dagger implements this factory. Its create method, inherited from AndroidInjector.Factory,
     * takes the LoginsFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginsFragment> {}
  }
}
