/*
 * Implements the phone-confirmation assisted factory by forwarding each inject call to a
 * PhoneConfirmController_Factory. The caller supplies the fragment and view factory, and the
 * delegate adds the store factory and router from the graph. Both static creators wrap one Impl in
 * an InstanceFactory, so every get on the returned provider yields that same Impl.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.di;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmController;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmController_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneConfirmAssistedFactory_Impl implements PhoneConfirmAssistedFactory {
  private final PhoneConfirmController_Factory delegateFactory;

  public PhoneConfirmAssistedFactory_Impl(PhoneConfirmController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhoneConfirmController inject(PhoneConfirmFragment fragment, Function1<? super View, ? extends PhoneConfirmView> viewFactory) {
    // Each call builds a new controller, and this class keeps neither the fragment nor the view
    // factory.
    return delegateFactory.get(fragment, viewFactory);
  }

  // create and createFactoryProvider build equal providers and differ only in the declared
  // Provider type.
  public static Provider<PhoneConfirmAssistedFactory> create(PhoneConfirmController_Factory delegateFactory) {
    return InstanceFactory.create(new PhoneConfirmAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PhoneConfirmAssistedFactory> createFactoryProvider(PhoneConfirmController_Factory delegateFactory) {
    return InstanceFactory.create(new PhoneConfirmAssistedFactory_Impl(delegateFactory));
  }
}
