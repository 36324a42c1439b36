/*
 * Constructs LoginChoiceViewModel directly from a list of UserInfo and a HostRouter, each drawn
 * from its provider only when get is called. create stores the providers, and newInstance is the
 * bare constructor call.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice;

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
public final class LoginChoiceViewModel_Factory implements Factory<LoginChoiceViewModel> {
  private final Provider<List<UserInfo>> loginListProvider;

  private final Provider<HostRouter> routerProvider;

  public LoginChoiceViewModel_Factory(Provider<List<UserInfo>> loginListProvider,
      Provider<HostRouter> routerProvider) {
    this.loginListProvider = loginListProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LoginChoiceViewModel get() {
    // The list is fetched before the router, and a new view model results each time; the list goes
    // in exactly as its provider returns it.
    return newInstance(loginListProvider.get(), routerProvider.get());
  }

  public static LoginChoiceViewModel_Factory create(Provider<List<UserInfo>> loginListProvider,
      Provider<HostRouter> routerProvider) {
    return new LoginChoiceViewModel_Factory(loginListProvider, routerProvider);
  }

  // Usable without providers when both objects are already at hand.
  public static LoginChoiceViewModel newInstance(List<UserInfo> loginList, HostRouter router) {
    return new LoginChoiceViewModel(loginList, router);
  }
}
