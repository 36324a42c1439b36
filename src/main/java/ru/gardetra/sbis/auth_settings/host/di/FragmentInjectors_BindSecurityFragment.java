/*
 * Module that declares the SecurityFragment subcomponent and binds its factory into the
 * class-keyed map of injector factories. The host component turns that map into the single-entry
 * map used by its dispatching injector. SecurityModule supplies the subcomponent's own bindings.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.auth_settings.security.di.SecurityModule;
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

@dagger.Module(
  subcomponents = FragmentInjectors_BindSecurityFragment.SecurityFragmentSubcomponent.class
)
public abstract class FragmentInjectors_BindSecurityFragment {
  /**
   * The module is never instantiated; only its annotations and abstract binding are read.
   */
  private FragmentInjectors_BindSecurityFragment() {}

  /**
   * Registers the subcomponent factory under the SecurityFragment.class key in the
   * injector-factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(SecurityFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecurityFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      SecurityModule.class,

    }
  )
  @FragmentScope
  public interface SecurityFragmentSubcomponent extends AndroidInjector<SecurityFragment> {
    // The factory's only input is the SecurityFragment instance the subcomponent will inject.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecurityFragment> {
    }
  }
}
