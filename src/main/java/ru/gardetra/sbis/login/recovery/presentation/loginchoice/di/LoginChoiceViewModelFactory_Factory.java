/*
 * Builds LoginChoiceViewModelFactory from the login list and the router, the same two inputs
 * LoginChoiceViewModel_Factory uses. What it produces is the factory argument consumed by
 * LoginChoiceModule_ProvideViewModelFactory.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginChoiceViewModelFactory_Factory implements Factory<LoginChoiceViewModelFactory> {
  private final Provider<List<UserInfo>> loginListProvider;

  private final Provider<HostRouter> routerProvider;

  public LoginChoiceViewModelFactory_Factory(Provider<List<UserInfo>> loginListProvider,
      Provider<HostRouter> routerProvider) {
    this.loginListProvider = loginListProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LoginChoiceViewModelFactory get() {
    // A new factory object is made on every call, with both providers queried again, list first.
    return newInstance(loginListProvider.get(), routerProvider.get());
  }

  public static LoginChoiceViewModelFactory_Factory create(
      Provider<List<UserInfo>> loginListProvider, Provider<HostRouter> routerProvider) {
    return new LoginChoiceViewModelFactory_Factory(loginListProvider, routerProvider);
  }

  public static LoginChoiceViewModelFactory newInstance(List<UserInfo> loginList,
      HostRouter router) {
    return new LoginChoiceViewModelFactory(loginList, router);
  }
}
