/*
 * Wires InputFragment into dagger.android the same way as the other recovery injectors, with one
 * difference: its subcomponent installs InputModule.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputModule;

/**
 * Adds InputFragment to the AndroidInjector factory map of the recovery host. Dispatching injection for
 * a InputFragment then creates a new InputFragmentSubcomponent.
 */
@dagger.Module(subcomponents = RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.class)
public abstract class RecoveryFragmentInjectors_BindRecoveryInputFragment {
  private RecoveryFragmentInjectors_BindRecoveryInputFragment() {}

  /**
   * Entry keyed by InputFragment.class. The injector map looks up this factory when an
   * InputFragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(InputFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InputFragmentSubcomponent.Factory builder);

  /**
   * InputModule bindings exist only inside this subcomponent, so they are available when injecting
   * InputFragment and to no other recovery fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {InputModule.class})
  public interface InputFragmentSubcomponent extends AndroidInjector<InputFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InputFragment> {}
  }
}
