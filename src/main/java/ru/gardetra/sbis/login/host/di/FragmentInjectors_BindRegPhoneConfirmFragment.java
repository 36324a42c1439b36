/*
 * Dagger module that ties PhoneConfirmFragment to its own subcomponent. The subcomponent factory
 * is bound into the dagger-android map under the PhoneConfirmFragment class key. Each dispatched
 * injection of a PhoneConfirmFragment creates a fresh subcomponent from PhoneConfirmModule, and
 * FragmentScope objects are shared only inside it.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule;

/**
 * Adds PhoneConfirmFragment to the AndroidInjector factory map. Dispatching injection for a
 * PhoneConfirmFragment then creates a new PhoneConfirmFragmentSubcomponent.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindRegPhoneConfirmFragment {
  private FragmentInjectors_BindRegPhoneConfirmFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneConfirmFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneConfirmFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {PhoneConfirmModule.class})
  public interface PhoneConfirmFragmentSubcomponent extends AndroidInjector<PhoneConfirmFragment> {
    // The factory receives the fragment being injected, so PhoneConfirmModule can depend on that
    // fragment instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneConfirmFragment> {}
  }
}
