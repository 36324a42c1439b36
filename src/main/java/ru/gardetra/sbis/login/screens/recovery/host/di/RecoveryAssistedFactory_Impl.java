/*
 * Implements RecoveryAssistedFactory by forwarding each inject call to
 * RecoveryHostController_Factory. That factory combines the fragment and view factory from the
 * caller with the controller's other dependencies, which it takes from providers. Each create
 * method wraps one new instance in an InstanceFactory, so that provider returns the same
 * implementation on every call.
 */
package ru.gardetra.sbis.login.screens.recovery.host.di;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostController;
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostController_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryAssistedFactory_Impl implements RecoveryAssistedFactory {
  // Controller factory that queries its providers again on each inject call.
  private final RecoveryHostController_Factory delegateFactory;

  public RecoveryAssistedFactory_Impl(RecoveryHostController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecoveryHostController inject(RecoveryHostFragment fragment, Function1<? super View, ? extends RecoveryHostView> viewFactory) {
    // Only the caller supplies the fragment and the view factory; they never come from the graph.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<RecoveryAssistedFactory> create(RecoveryHostController_Factory delegateFactory) {
    return InstanceFactory.create(new RecoveryAssistedFactory_Impl(delegateFactory));
  }

  // Gives the same result as create, typed as dagger.internal.Provider instead.
  public static dagger.internal.Provider<RecoveryAssistedFactory> createFactoryProvider(RecoveryHostController_Factory delegateFactory) {
    return InstanceFactory.create(new RecoveryAssistedFactory_Impl(delegateFactory));
  }
}
