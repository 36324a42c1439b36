/*
 * Builds PhoneConfirmController instances for assisted injection. The fragment and view factory
 * come from the caller of get, and the store factory and router come from their providers at that
 * moment. It implements no Factory interface because its get takes arguments.
 * PhoneConfirmAssistedFactory_Impl holds one of these and forwards its inject calls here.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.ui;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneConfirmController_Factory {
  private final Provider<PhoneConfirmStoreFactory> storeFactoryProvider;

  private final Provider<PhoneConfirmRouter> routerProvider;

  public PhoneConfirmController_Factory(Provider<PhoneConfirmStoreFactory> storeFactoryProvider, Provider<PhoneConfirmRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Each call asks both providers again, so every new controller gets whatever store factory and
  // router they yield at that time.
  public PhoneConfirmController get(PhoneConfirmFragment fragment, Function1<? super View, ? extends PhoneConfirmView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static PhoneConfirmController_Factory create(Provider<PhoneConfirmStoreFactory> storeFactoryProvider, Provider<PhoneConfirmRouter> routerProvider) {
    return new PhoneConfirmController_Factory(storeFactoryProvider, routerProvider);
  }

  // The argument order matches the controller constructor: values from the caller come first, then
  // values from the graph.
  public static PhoneConfirmController newInstance(PhoneConfirmFragment fragment, Function1<? super View, ? extends PhoneConfirmView> viewFactory, PhoneConfirmStoreFactory storeFactory, PhoneConfirmRouter router) {
    return new PhoneConfirmController(fragment, viewFactory, storeFactory, router);
  }
}
