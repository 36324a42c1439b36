/*
 * Creates RecoveryHostController by combining two values known only at call time with four
 * dependencies taken from providers. The call-time values are the host fragment and a function
 * that builds RecoveryHostView from a root View. The provided ones are the store factory, the
 * router, the pin-code feature and the initial login-or-phone string. It does not implement
 * Factory, because its get takes arguments; RecoveryAssistedFactory_Impl holds one and calls get
 * once for each inject.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStoreFactory;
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
public final class RecoveryHostController_Factory {
  private final Provider<RecoveryHostStoreFactory> storeFactoryProvider;

  private final Provider<RecoveryHostRouter> routerProvider;

  private final Provider<PinCodeFeature<Object>> pinCodeFeatureProvider;

  // Its value becomes the controller's initLoginOrPhone argument.
  private final Provider<String> initLoginOrPhoneProvider;

  public RecoveryHostController_Factory(Provider<RecoveryHostStoreFactory> storeFactoryProvider, Provider<RecoveryHostRouter> routerProvider, Provider<PinCodeFeature<Object>> pinCodeFeatureProvider, Provider<String> initLoginOrPhoneProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
    this.initLoginOrPhoneProvider = initLoginOrPhoneProvider;
  }

  public RecoveryHostController get(RecoveryHostFragment fragment, Function1<? super View, ? extends RecoveryHostView> viewFactory) {
    // All four providers are read on every call, in constructor order, so each controller gets
    // whatever instances the providers return at that moment.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get(), pinCodeFeatureProvider.get(), initLoginOrPhoneProvider.get());
  }

  public static RecoveryHostController_Factory create(Provider<RecoveryHostStoreFactory> storeFactoryProvider, Provider<RecoveryHostRouter> routerProvider, Provider<PinCodeFeature<Object>> pinCodeFeatureProvider, Provider<String> initLoginOrPhoneProvider) {
    return new RecoveryHostController_Factory(storeFactoryProvider, routerProvider, pinCodeFeatureProvider, initLoginOrPhoneProvider);
  }

  public static RecoveryHostController newInstance(RecoveryHostFragment fragment, Function1<? super View, ? extends RecoveryHostView> viewFactory, RecoveryHostStoreFactory storeFactory, RecoveryHostRouter router, PinCodeFeature<Object> pinCodeFeature, String initLoginOrPhone) {
    // Argument order matches the controller constructor: the caller's values first, then the
    // injected ones.
    return new RecoveryHostController(fragment, viewFactory, storeFactory, router, pinCodeFeature, initLoginOrPhone);
  }
}
