/*
 * Dagger module that ties BillingFragment to its own subcomponent, binding the subcomponent
 * factory into the dagger-android map under the BillingFragment class key. Each dispatched
 * injection of a BillingFragment creates a new subcomponent built from BillingModule.
 * FragmentScope objects are shared only inside that subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule;

/**
 * Adds BillingFragment to the AndroidInjector factory map. Dispatching injection for a
 * BillingFragment then creates a new BillingFragmentSubcomponent.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindRegBillingFragment {
  private FragmentInjectors_BindRegBillingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BillingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BillingFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {BillingModule.class})
  public interface BillingFragmentSubcomponent extends AndroidInjector<BillingFragment> {
    // AndroidInjector.Factory takes the fragment instance itself, so the fragment is available as
    // a binding inside BillingModule.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillingFragment> {}
  }
}
