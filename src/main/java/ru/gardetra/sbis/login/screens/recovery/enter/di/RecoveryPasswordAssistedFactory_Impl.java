/*
 * Implements RecoveryPasswordAssistedFactory by passing the fragment and view factory from each
 * inject call to RecoveryPasswordController_Factory. That factory adds the store factory from its
 * provider and calls the controller constructor.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.di;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment;
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordController;
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordController_Factory;
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryPasswordAssistedFactory_Impl implements RecoveryPasswordAssistedFactory {
  private final RecoveryPasswordController_Factory delegateFactory;

  public RecoveryPasswordAssistedFactory_Impl(RecoveryPasswordController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // A new controller is built on every call. The view factory is only passed along here; the
  // controller decides when to call it.
  @Override
  public RecoveryPasswordController inject(RecoveryPasswordFragment fragment, Function1<? super View, ? extends RecoveryPasswordView> viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  // Both creators wrap one new instance in an InstanceFactory, so the provider always returns that
  // same object. They differ only in the provider type they return.
  public static Provider<RecoveryPasswordAssistedFactory> create(RecoveryPasswordController_Factory delegateFactory) {
    return InstanceFactory.create(new RecoveryPasswordAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RecoveryPasswordAssistedFactory> createFactoryProvider(RecoveryPasswordController_Factory delegateFactory) {
    return InstanceFactory.create(new RecoveryPasswordAssistedFactory_Impl(delegateFactory));
  }
}
