/*
 * Adapts the VerifyAssistedFactory interface onto VerifyController_Factory. Callers pass the
 * fragment, the shared TagToId flow and the view-building function at run time, and the delegate
 * adds the store factory and router from its own providers. Both static methods wrap one instance
 * so the graph can hand it out as a provider.
 */
package ru.gardetra.sbis.login.verification.verify.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.SharedFlow;

import ru.gardetra.sbis.login.verification.host.data.TagToId;
import ru.gardetra.sbis.login.verification.verify.VerifyFragment;
import ru.gardetra.sbis.login.verification.verify.ui.VerifyController;
import ru.gardetra.sbis.login.verification.verify.ui.VerifyController_Factory;
import ru.gardetra.sbis.login.verification.verify.ui.VerifyView;

@DaggerGenerated
public final class VerifyAssistedFactory_Impl implements VerifyAssistedFactory {
  private final VerifyController_Factory delegateFactory;

  public VerifyAssistedFactory_Impl(VerifyController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerifyController inject(VerifyFragment fragment,
      SharedFlow<TagToId> flow,
      Function1<? super View, ? extends VerifyView> function) {
    // The delegate expects the view function before the flow, the reverse of this method's
    // parameter order, so the two are swapped when passed on.
    return delegateFactory.get(fragment, function, flow);
  }

  public static Provider<VerifyAssistedFactory> create(VerifyController_Factory delegateFactory) {
    return InstanceFactory.create(new VerifyAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as create, but returns the Provider type from Dagger's internal package
   * for callers that need that type.
   */
  public static dagger.internal.Provider<VerifyAssistedFactory> createFactoryProvider(
      VerifyController_Factory delegateFactory) {
    return InstanceFactory.create(new VerifyAssistedFactory_Impl(delegateFactory));
  }
}
