/*
 * Dagger module that registers EntryFragment for dagger-android injection through a dedicated
 * subcomponent. That subcomponent's factory is bound into the map under the EntryFragment class
 * key. The subcomponent combines EntryModule with SsoBindModule, so bindings from both are
 * available when an EntryFragment is injected.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoBindModule;

/**
 * Adds EntryFragment to the AndroidInjector factory map. Dispatching injection for a
 * EntryFragment then creates a new EntryFragmentSubcomponent.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindEntryFragment {
  private FragmentInjectors_BindEntryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EntryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EntryFragmentSubcomponent.Factory builder);

  /**
   * Both modules share FragmentScope, so a scoped object from either is created once per
   * subcomponent, that is, once per EntryFragment injection.
   */
  @FragmentScope
  @Subcomponent(modules = {EntryModule.class, SsoBindModule.class})
  public interface EntryFragmentSubcomponent extends AndroidInjector<EntryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntryFragment> {}
  }
}
