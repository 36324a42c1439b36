/*
 * Builds SocInputController objects from three values given at the call site plus two injected
 * ones. The caller supplies the fragment, a SharedFlow of button-click events and a function
 * mapping a View to a SocInputView; the store factory and router come from providers. It has no
 * Factory interface because callers must supply those values. SocInputAssistedFactory_Impl holds
 * one instance and calls get from its inject method.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.SharedFlow;

import ru.gardetra.sbis.login.screens.mainscreen.ui.data.EntryExternalEvent;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocInputController_Factory {
  private final Provider<SocInputStoreFactory> storeFactoryProvider;

  private final Provider<SocInputRouter> routerProvider;

  public SocInputController_Factory(Provider<SocInputStoreFactory> storeFactoryProvider,
      Provider<SocInputRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public SocInputController get(SocInputFragment fragment,
      SharedFlow<EntryExternalEvent.OnButtonClickedEvent> buttonClicks,
      Function1<? super View, ? extends SocInputView> viewFactory) {
    // The call-site arguments come first and the provider-supplied ones last, matching the
    // SocInputController constructor order used in newInstance.
    return newInstance(fragment, buttonClicks, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static SocInputController_Factory create(
      Provider<SocInputStoreFactory> storeFactoryProvider, Provider<SocInputRouter> routerProvider) {
    return new SocInputController_Factory(storeFactoryProvider, routerProvider);
  }

  public static SocInputController newInstance(SocInputFragment fragment,
      SharedFlow<EntryExternalEvent.OnButtonClickedEvent> buttonClicks,
      Function1<? super View, ? extends SocInputView> viewFactory, SocInputStoreFactory storeFactory,
      SocInputRouter router) {
    // buttonClicks is passed through unchanged, so the controller receives the same shared flow
    // the caller gave to the assisted factory.
    return new SocInputController(fragment, buttonClicks, viewFactory, storeFactory, router);
  }
}
