/*
 * Dagger module that registers RecoveryHostFragment for dagger-android injection, binding its
 * subcomponent factory into the map under that class key. Unlike the other fragment subcomponents
 * in this package, this one uses RecoveryHostScope. It also installs AndroidInjectionModule
 * together with RecoveryFragmentInjectors, so the subcomponent carries its own injector maps
 * filled by RecoveryFragmentInjectors.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dagger.android.AndroidInjectionModule;
import ru.gardetra.sbis.login.screens.recovery.RecoveryHostScope;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule;

/**
 * Adds RecoveryHostFragment to the AndroidInjector factory map. Dispatching injection for a
 * RecoveryHostFragment then creates a new RecoveryHostFragmentSubcomponent.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindRecoveryHostFragment {
  private FragmentInjectors_BindRecoveryHostFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecoveryHostFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecoveryHostFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped to RecoveryHostScope live as long as this subcomponent and are visible to any
   * subcomponents created beneath it.
   */
  @RecoveryHostScope
  @Subcomponent(modules = {RecoveryHostModule.class, AndroidInjectionModule.class, RecoveryFragmentInjectors.class})
  public interface RecoveryHostFragmentSubcomponent extends AndroidInjector<RecoveryHostFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecoveryHostFragment> {}
  }
}
