/*
 * Fills the controllerFactory field of a DeviceListContainer with a
 * DeviceListControllerAssistedFactory. injectMembers takes a value from the held provider on each
 * call and passes it to the static injectControllerFactory, which a component can also call
 * directly with a factory it already holds. The field stays unset until one of these two paths has
 * run on the container.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_copying.di.DeviceListControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceListContainer_MembersInjector implements MembersInjector<DeviceListContainer> {
  // Provider is kept instead of a factory value, so nothing is resolved until injectMembers runs.
  private final Provider<DeviceListControllerAssistedFactory> controllerFactoryProvider;

  public DeviceListContainer_MembersInjector(
      Provider<DeviceListControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<DeviceListContainer> create(
      Provider<DeviceListControllerAssistedFactory> controllerFactoryProvider) {
    return new DeviceListContainer_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceListContainer instance) {
    // The provider is queried at injection time, not at construction, so the provider's own
    // scoping decides whether several containers share one factory.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListContainer.controllerFactory")
  public static void injectControllerFactory(DeviceListContainer instance,
      DeviceListControllerAssistedFactory controllerFactory) {
    // Assigns the field directly, so the field has to be non-private for this class to reach it.
    instance.controllerFactory = controllerFactory;
  }
}
