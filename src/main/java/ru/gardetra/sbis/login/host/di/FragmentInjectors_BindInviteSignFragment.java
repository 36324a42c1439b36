/*
 * Wires InviteSignFragment into dagger.android injection. The @Binds method places the Factory of
 * a FragmentScope subcomponent, built from InviteSignModule, into a map under
 * InviteSignFragment.class. A dispatching injector uses that entry to create the subcomponent and
 * inject the fragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignModule;

@dagger.Module(subcomponents = FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindInviteSignFragment {
  private FragmentInjectors_BindInviteSignFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InviteSignFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteSignFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings in InviteSignModule live as long as this subcomponent, and one
   * subcomponent is made per injection request.
   */
  @FragmentScope
  @Subcomponent(modules = {InviteSignModule.class})
  public interface InviteSignFragmentSubcomponent extends AndroidInjector<InviteSignFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteSignFragment> {}
  }
}
