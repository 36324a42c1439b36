/*
 * Builds EntryController objects from two values supplied on each call and four dependencies taken
 * from providers. The per-call values are the fragment and a function that turns its root view
 * into an EntryView. The provided dependencies are the store factory, the router, the auth
 * dependency and the pin-code feature. The class does not implement Factory, because the
 * controller cannot be made without the per-call values; EntryAssistedFactory_Impl holds it and
 * forwards inject calls to get. newInstance holds the single constructor call and fixes the
 * argument order.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.host.vms.AuthPinResult;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EntryController_Factory {
  private final Provider<EntryStoreFactory> storeFactoryProvider;

  private final Provider<EntryRouter> routerProvider;

  private final Provider<AuthDependency> dependencyProvider;

  private final Provider<PinCodeFeature<AuthPinResult>> pinCodeFeatureProvider;

  public EntryController_Factory(Provider<EntryStoreFactory> storeFactoryProvider, Provider<EntryRouter> routerProvider, Provider<AuthDependency> dependencyProvider, Provider<PinCodeFeature<AuthPinResult>> pinCodeFeatureProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.dependencyProvider = dependencyProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
  }

  // Resolves all four providers on each call, in constructor order, so each controller gets
  // whatever every binding yields at that moment. The view factory is passed through unchanged and
  // is not invoked here.
  public EntryController get(EntryFragment fragment, Function1<? super View, ? extends EntryView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get(), dependencyProvider.get(), pinCodeFeatureProvider.get());
  }

  public static EntryController_Factory create(Provider<EntryStoreFactory> storeFactoryProvider, Provider<EntryRouter> routerProvider, Provider<AuthDependency> dependencyProvider, Provider<PinCodeFeature<AuthPinResult>> pinCodeFeatureProvider) {
    return new EntryController_Factory(storeFactoryProvider, routerProvider, dependencyProvider, pinCodeFeatureProvider);
  }

  public static EntryController newInstance(EntryFragment fragment, Function1<? super View, ? extends EntryView> viewFactory, EntryStoreFactory storeFactory, EntryRouter router, AuthDependency dependency, PinCodeFeature<AuthPinResult> pinCodeFeature) {
    return new EntryController(fragment, viewFactory, storeFactory, router, dependency, pinCodeFeature);
  }
}
