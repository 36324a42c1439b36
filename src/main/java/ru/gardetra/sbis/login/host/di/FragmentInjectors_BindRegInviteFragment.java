/*
 * Registers RegInviteFragment with dagger.android. The @Binds method maps RegInviteFragment.class
 * to the Factory of a FragmentScope subcomponent that uses RegInviteModule. Looking up the
 * fragment's class in that map yields the factory, which builds the subcomponent that injects the
 * fragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteModule;

@dagger.Module(subcomponents = FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindRegInviteFragment {
  private FragmentInjectors_BindRegInviteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegInviteFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegInviteFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent, with its own FragmentScope instances, is made for each fragment instance
   * that is injected.
   */
  @FragmentScope
  @Subcomponent(modules = {RegInviteModule.class})
  public interface RegInviteFragmentSubcomponent extends AndroidInjector<RegInviteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegInviteFragment> {}
  }
}
