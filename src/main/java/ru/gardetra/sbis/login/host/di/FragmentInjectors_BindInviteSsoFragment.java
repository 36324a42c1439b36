/*
 * Registers InviteSsoFragment with dagger.android. The abstract @Binds method adds the
 * subcomponent's Factory to a map under InviteSsoFragment.class. Unlike the other invite screens
 * here, the FragmentScope subcomponent merges two modules, InviteSsoModule and SsoBindModule, so
 * bindings from both are visible when the fragment is injected.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoModule;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoBindModule;

@dagger.Module(subcomponents = FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindInviteSsoFragment {
  private FragmentInjectors_BindInviteSsoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InviteSsoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteSsoFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {InviteSsoModule.class, SsoBindModule.class})
  public interface InviteSsoFragmentSubcomponent extends AndroidInjector<InviteSsoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteSsoFragment> {}
  }
}
