/*
 * Implements the IntroAssistedFactory interface by forwarding each inject call, with its fragment
 * and view-mapping function, to IntroController_Factory.get. The wrapper holds only the delegate,
 * so all controller construction happens in that factory. Both static creators wrap one new
 * instance in an InstanceFactory, so every lookup through the returned provider yields that same
 * wrapper.
 */
package ru.gardetra.sbis.login.screens.reg.intro.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment;
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroController;
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroController_Factory;
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroAssistedFactory_Impl implements IntroAssistedFactory {
  private final IntroController_Factory delegateFactory;

  public IntroAssistedFactory_Impl(IntroController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IntroController inject(IntroFragment fragment,
      Function1<? super View, ? extends IntroView> view) {
    return delegateFactory.get(fragment, view);
  }

  public static Provider<IntroAssistedFactory> create(IntroController_Factory delegateFactory) {
    return InstanceFactory.create(new IntroAssistedFactory_Impl(delegateFactory));
  }

  // Same as create, but typed as dagger.internal.Provider for components that expect Dagger's own
  // provider type instead of javax.inject.Provider.
  public static dagger.internal.Provider<IntroAssistedFactory> createFactoryProvider(
      IntroController_Factory delegateFactory) {
    return InstanceFactory.create(new IntroAssistedFactory_Impl(delegateFactory));
  }
}
