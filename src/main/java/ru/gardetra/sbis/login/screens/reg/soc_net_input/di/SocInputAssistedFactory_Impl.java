/*
 * Implements SocInputAssistedFactory by passing each inject call to a SocInputController_Factory.
 * That factory adds the injected store factory and router to the fragment, button-click flow and
 * view factory given at the call site. Both static methods wrap a single implementation in an
 * InstanceFactory, so every lookup through the returned provider yields that same object.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.SharedFlow;

import ru.gardetra.sbis.login.screens.mainscreen.ui.data.EntryExternalEvent;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputController;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputController_Factory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocInputAssistedFactory_Impl implements SocInputAssistedFactory {
  private final SocInputController_Factory delegateFactory;

  public SocInputAssistedFactory_Impl(SocInputController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SocInputController inject(SocInputFragment fragment,
      SharedFlow<EntryExternalEvent.OnButtonClickedEvent> buttonClicks,
      Function1<? super View, ? extends SocInputView> viewFactory) {
    // No state is kept here; each call returns a new controller built by the delegate.
    return delegateFactory.get(fragment, buttonClicks, viewFactory);
  }

  public static Provider<SocInputAssistedFactory> create(
      SocInputController_Factory delegateFactory) {
    return InstanceFactory.create(new SocInputAssistedFactory_Impl(delegateFactory));
  }

  // Gives the same result as create but is typed as Dagger's internal Provider, for components
  // that expect that type rather than javax.inject.Provider.
  public static dagger.internal.Provider<SocInputAssistedFactory> createFactoryProvider(
      SocInputController_Factory delegateFactory) {
    return InstanceFactory.create(new SocInputAssistedFactory_Impl(delegateFactory));
  }
}
