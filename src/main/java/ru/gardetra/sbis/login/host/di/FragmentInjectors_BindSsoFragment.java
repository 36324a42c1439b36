/*
 * Dagger module that registers SsoPanelFragment for dagger-android injection through a
 * subcomponent built from SsoBindModule and SsoModule. The subcomponent's factory is bound into
 * the map under the SsoPanelFragment class key. SsoBindModule is also installed in EntryFragment's
 * subcomponent. Each subcomponent creates its own FragmentScope instances, so nothing scoped is
 * shared between the two fragments.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoBindModule;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;

/**
 * Adds SsoPanelFragment to the AndroidInjector factory map. Dispatching injection for a
 * SsoPanelFragment then creates a new SsoPanelFragmentSubcomponent.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindSsoFragment {
  private FragmentInjectors_BindSsoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SsoPanelFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SsoPanelFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {SsoBindModule.class, SsoModule.class})
  public interface SsoPanelFragmentSubcomponent extends AndroidInjector<SsoPanelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SsoPanelFragment> {}
  }
}
