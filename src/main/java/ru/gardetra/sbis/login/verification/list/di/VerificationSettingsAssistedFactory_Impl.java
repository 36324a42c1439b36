/*
 * Implements VerificationSettingsAssistedFactory by forwarding to
 * VerificationSettingsController_Factory. The caller supplies the fragment and a function that
 * builds a VerificationSettingsView from a View at the time of the call, and the delegate supplies
 * everything else the controller needs. Both static methods wrap a single new instance in
 * InstanceFactory, so every get on the returned provider yields that same object.
 */
package ru.gardetra.sbis.login.verification.list.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment;
import ru.gardetra.sbis.login.verification.list.ui.VerificationSettingsController;
import ru.gardetra.sbis.login.verification.list.ui.VerificationSettingsController_Factory;
import ru.gardetra.sbis.login.verification.list.ui.VerificationSettingsView;

@DaggerGenerated
public final class VerificationSettingsAssistedFactory_Impl implements VerificationSettingsAssistedFactory {
  private final VerificationSettingsController_Factory delegateFactory;

  public VerificationSettingsAssistedFactory_Impl(VerificationSettingsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerificationSettingsController inject(VerificationSettingsFragment fragment,
      Function1<? super View, ? extends VerificationSettingsView> buildView) {
    // Both runtime arguments are passed through unchanged, in the same order, and the delegate
    // builds a new controller on each call.
    return delegateFactory.get(fragment, buildView);
  }

  public static Provider<VerificationSettingsAssistedFactory> create(
      VerificationSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new VerificationSettingsAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VerificationSettingsAssistedFactory> createFactoryProvider(
      VerificationSettingsController_Factory delegateFactory) {
    // Identical to create except for the declared provider type it returns.
    return InstanceFactory.create(new VerificationSettingsAssistedFactory_Impl(delegateFactory));
  }
}
