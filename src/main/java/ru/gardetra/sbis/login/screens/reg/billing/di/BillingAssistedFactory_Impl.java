/*
 * Implements BillingAssistedFactory by forwarding each inject(fragment, viewFactory) call to
 * BillingController_Factory.get, which adds a BillingStoreFactory and a BillingRouter from its
 * providers and returns a new BillingController. create and createFactoryProvider both wrap one
 * new instance in an InstanceFactory, so the provider they return hands out that same assisted
 * factory every time; they differ only in the Provider type they return.
 */
package ru.gardetra.sbis.login.screens.reg.billing.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingController;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingController_Factory;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingAssistedFactory_Impl implements BillingAssistedFactory {
  private final BillingController_Factory delegateFactory;

  public BillingAssistedFactory_Impl(BillingController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BillingController inject(BillingFragment fragment,
      Function1<? super View, ? extends BillingView> viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<BillingAssistedFactory> create(
      BillingController_Factory delegateFactory) {
    return InstanceFactory.create(new BillingAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BillingAssistedFactory> createFactoryProvider(
      BillingController_Factory delegateFactory) {
    return InstanceFactory.create(new BillingAssistedFactory_Impl(delegateFactory));
  }
}
