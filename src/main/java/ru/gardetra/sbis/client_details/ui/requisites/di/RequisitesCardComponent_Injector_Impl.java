/*
 * Implements the component's Injector by forwarding each inject call to
 * RequisitesCardController_Factory, which adds the fragment and open mode to its provider values
 * to build a controller. The two static methods both wrap one new instance in a constant provider
 * and differ only in which Provider interface they return.
 */
package ru.gardetra.sbis.client_details.ui.requisites.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode;
import ru.gardetra.sbis.client_details.ui.requisites.RequisitesCardController;
import ru.gardetra.sbis.client_details.ui.requisites.RequisitesCardController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequisitesCardComponent_Injector_Impl implements RequisitesCardComponent.Injector {
  private final RequisitesCardController_Factory delegateFactory;

  public RequisitesCardComponent_Injector_Impl(RequisitesCardController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RequisitesCardController inject(Fragment fragment, ClientsTransitionOpenMode.Requisites options) {
    // Each call builds a new controller; nothing is cached here.
    return delegateFactory.get(fragment, options);
  }

  public static Provider<RequisitesCardComponent.Injector> create(
      RequisitesCardController_Factory delegateFactory) {
    return InstanceFactory.create(new RequisitesCardComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RequisitesCardComponent.Injector> createFactoryProvider(
      RequisitesCardController_Factory delegateFactory) {
    return InstanceFactory.create(new RequisitesCardComponent_Injector_Impl(delegateFactory));
  }
}
