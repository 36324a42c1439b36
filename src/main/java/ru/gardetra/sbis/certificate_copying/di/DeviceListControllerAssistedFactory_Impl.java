/*
 * Adapts DeviceListController_Factory to the DeviceListControllerAssistedFactory interface, so
 * callers can build a DeviceListController by passing the DeviceListContainer and a function from
 * View to DeviceListView. inject forwards both unchanged. create and createFactoryProvider each
 * wrap one adapter in an InstanceFactory, so that provider returns the same adapter every time.
 */
package ru.gardetra.sbis.certificate_copying.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListContainer;
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListController;
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListController_Factory;
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListView;

@DaggerGenerated
public final class DeviceListControllerAssistedFactory_Impl implements DeviceListControllerAssistedFactory {
  private final DeviceListController_Factory delegateFactory;

  public DeviceListControllerAssistedFactory_Impl(DeviceListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceListController inject(DeviceListContainer injectedFragment,
      Function1<? super View, DeviceListView> viewGetter) {
    // Each call gets a new controller from the delegate. This adapter keeps no reference to the
    // fragment or the view getter.
    return delegateFactory.get(injectedFragment, viewGetter);
  }

  public static Provider<DeviceListControllerAssistedFactory> create(
      DeviceListController_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceListControllerAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeviceListControllerAssistedFactory> createFactoryProvider(
      DeviceListController_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceListControllerAssistedFactory_Impl(delegateFactory));
  }
}
