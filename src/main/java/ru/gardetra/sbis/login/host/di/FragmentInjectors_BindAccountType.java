/*
 * Dagger module that registers AccountTypeFragment for dagger-android injection. It declares a
 * subcomponent and binds that subcomponent's factory into the map keyed by fragment class. When
 * injection is dispatched for an AccountTypeFragment, the factory creates a fresh subcomponent
 * with AccountTypeModule. FragmentScope bindings live only as long as that one subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeModule;

/**
 * Adds AccountTypeFragment to the AndroidInjector factory map. Dispatching injection for a
 * AccountTypeFragment then creates a new AccountTypeFragmentSubcomponent.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindAccountType {
  /**
   * The private constructor keeps the module from being instantiated; only its abstract binding is
   * used.
   */
  private FragmentInjectors_BindAccountType() {}

  @Binds
  @IntoMap
  @ClassKey(AccountTypeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountTypeFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {AccountTypeModule.class})
  public interface AccountTypeFragmentSubcomponent extends AndroidInjector<AccountTypeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountTypeFragment> {}
  }
}
