/*
 * Builds AccountTypeController from the fragment and a function from its root View to an
 * AccountTypeView, which the caller supplies, plus an AccountTypeStoreFactory and an
 * AccountTypeRouter read from Dagger providers. AccountTypeAssistedFactory_Impl holds one of these
 * and forwards each inject call to get. There is no Factory interface here, since get needs
 * arguments the graph cannot provide.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.ui;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountTypeController_Factory {
  private final Provider<AccountTypeStoreFactory> storeFactoryProvider;

  private final Provider<AccountTypeRouter> routerProvider;

  public AccountTypeController_Factory(Provider<AccountTypeStoreFactory> storeFactoryProvider, Provider<AccountTypeRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public AccountTypeController get(AccountTypeFragment fragment, Function1<? super View, ? extends AccountTypeView> viewFactory) {
    // Both providers are read on every call, so each controller gets whatever instances those
    // bindings return at that moment; the arguments go in constructor order.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static AccountTypeController_Factory create(Provider<AccountTypeStoreFactory> storeFactoryProvider, Provider<AccountTypeRouter> routerProvider) {
    return new AccountTypeController_Factory(storeFactoryProvider, routerProvider);
  }

  public static AccountTypeController newInstance(AccountTypeFragment fragment, Function1<? super View, ? extends AccountTypeView> viewFactory, AccountTypeStoreFactory storeFactory, AccountTypeRouter router) {
    return new AccountTypeController(fragment, viewFactory, storeFactory, router);
  }
}
