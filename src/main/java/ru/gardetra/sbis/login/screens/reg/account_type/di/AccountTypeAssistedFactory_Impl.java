/*
 * Implements AccountTypeAssistedFactory by handing each inject(fragment, viewFactory) call to
 * AccountTypeController_Factory.get, which adds the store factory and router from its providers
 * and returns a new AccountTypeController. The static methods each wrap one new instance in an
 * InstanceFactory, so the provider they return gives back that same assisted factory on every
 * request; create returns the javax.inject Provider type, createFactoryProvider the
 * dagger.internal one.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.di;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeController;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeController_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountTypeAssistedFactory_Impl implements AccountTypeAssistedFactory {
  private final AccountTypeController_Factory delegateFactory;

  public AccountTypeAssistedFactory_Impl(AccountTypeController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountTypeController inject(AccountTypeFragment fragment, Function1<? super View, ? extends AccountTypeView> viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<AccountTypeAssistedFactory> create(AccountTypeController_Factory delegateFactory) {
    return InstanceFactory.create(new AccountTypeAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AccountTypeAssistedFactory> createFactoryProvider(AccountTypeController_Factory delegateFactory) {
    return InstanceFactory.create(new AccountTypeAssistedFactory_Impl(delegateFactory));
  }
}
