/*
 * Despite the RegTeam in its class name, this module registers CredsFragment: the @Binds method
 * maps CredsFragment.class to the Factory of a FragmentScope subcomponent built from CredsModule.
 * A dispatching injector uses that entry to inject any CredsFragment it receives.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule;

@dagger.Module(subcomponents = FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindRegTeamFragment {
  private FragmentInjectors_BindRegTeamFragment() {}

  /**
   * The map key comes from ClassKey, not from the module's name, so CredsFragment is the type this
   * entry serves.
   */
  @Binds
  @IntoMap
  @ClassKey(CredsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CredsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {CredsModule.class})
  public interface CredsFragmentSubcomponent extends AndroidInjector<CredsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CredsFragment> {}
  }
}
