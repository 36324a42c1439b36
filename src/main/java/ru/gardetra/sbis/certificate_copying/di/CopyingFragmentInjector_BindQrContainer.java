/*
 * Makes QrContainer injectable through dagger.android by declaring its subcomponent and binding
 * that subcomponent's factory into the injector map, keyed by QrContainer.class.
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrContainer;

@dagger.Module(
  subcomponents = CopyingFragmentInjector_BindQrContainer.QrContainerSubcomponent.class
)
public abstract class CopyingFragmentInjector_BindQrContainer {
  private CopyingFragmentInjector_BindQrContainer() {}

  @Binds
  @IntoMap
  @ClassKey(QrContainer.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QrContainerSubcomponent.Factory builder);

  @FragmentDiScope
  @Subcomponent
  public interface QrContainerSubcomponent extends AndroidInjector<QrContainer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrContainer> {}
  }
}
