/*
 * Lets dagger.android inject DeviceListContainer: a subcomponent is declared for it, and that
 * subcomponent's factory is bound into the class-keyed injector map.
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListContainer;

@dagger.Module(
  subcomponents = CopyingFragmentInjector_BindDeviceListContainer.DeviceListContainerSubcomponent.class
)
public abstract class CopyingFragmentInjector_BindDeviceListContainer {
  private CopyingFragmentInjector_BindDeviceListContainer() {}

  @Binds
  @IntoMap
  @ClassKey(DeviceListContainer.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceListContainerSubcomponent.Factory builder);

  /**
   * Bindings in FragmentDiScope live as long as one subcomponent instance, and dagger.android
   * creates a new subcomponent for each inject call on a container.
   */
  @FragmentDiScope
  @Subcomponent
  public interface DeviceListContainerSubcomponent extends AndroidInjector<DeviceListContainer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceListContainer> {}
  }
}
