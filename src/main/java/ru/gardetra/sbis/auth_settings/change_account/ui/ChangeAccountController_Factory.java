/*
 * Creates ChangeAccountController objects that mix injected dependencies with values only the call
 * site has. The store factory and router come from providers, while the fragment acting as
 * lifecycle owner and a function that turns a View into a ChangeAccountView are passed to get.
 * Because get takes arguments, the class does not implement the no-argument Factory interface that
 * the other factories here use.
 */
package ru.gardetra.sbis.auth_settings.change_account.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.auth_settings.change_account.ChangeAccountFragment;
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeAccountController_Factory {
  private final Provider<ChangeAccountStoreFactory> storeFactoryProvider;

  private final Provider<ChangeAccountRouter> routerProvider;

  public ChangeAccountController_Factory(Provider<ChangeAccountStoreFactory> storeFactoryProvider,
      Provider<ChangeAccountRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // The caller supplies the fragment and the view-mapping function. Only the store factory and
  // router are resolved here, once per call.
  public ChangeAccountController get(ChangeAccountFragment lifecycleOwner,
      Function1<? super View, ? extends ChangeAccountView> viewProvider) {
    return newInstance(lifecycleOwner, viewProvider, storeFactoryProvider.get(), routerProvider.get());
  }

  public static ChangeAccountController_Factory create(
      Provider<ChangeAccountStoreFactory> storeFactoryProvider,
      Provider<ChangeAccountRouter> routerProvider) {
    return new ChangeAccountController_Factory(storeFactoryProvider, routerProvider);
  }

  // The view function is handed to the controller unchanged, so the controller decides when a View
  // is mapped.
  public static ChangeAccountController newInstance(ChangeAccountFragment lifecycleOwner,
      Function1<? super View, ? extends ChangeAccountView> viewProvider,
      ChangeAccountStoreFactory storeFactory, ChangeAccountRouter router) {
    return new ChangeAccountController(lifecycleOwner, viewProvider, storeFactory, router);
  }
}
