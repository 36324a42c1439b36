/*
 * Lets dagger.android inject InviteMergeFragment. The abstract @Binds method maps
 * InviteMergeFragment.class to the Factory of a FragmentScope subcomponent that uses
 * InviteMergeModule. When a dispatching injector receives an InviteMergeFragment, it takes that
 * factory from the map, creates the subcomponent, and injects the fragment through it.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeModule;

@dagger.Module(subcomponents = FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindInviteMergeFragment {
  private FragmentInjectors_BindInviteMergeFragment() {}

  /**
   * ClassKey requires a unique key in the map; a second binding under InviteMergeFragment.class
   * would fail as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(InviteMergeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteMergeFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {InviteMergeModule.class})
  public interface InviteMergeFragmentSubcomponent extends AndroidInjector<InviteMergeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteMergeFragment> {}
  }
}
