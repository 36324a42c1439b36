/*
 * Connects SbisInfoContainer to dagger.android injection: the module lists a subcomponent for the
 * container and binds its factory into the class-keyed map, so a lookup by the container's class
 * finds it.
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoContainer;

/**
 * The map key is SbisInfoContainer, even though the module and file names say Sbis. Injection
 * looks up that class.
 */
@dagger.Module(
  subcomponents = CopyingFragmentInjector_BindSbisInfoContainer.SbisInfoContainerSubcomponent.class
)
public abstract class CopyingFragmentInjector_BindSbisInfoContainer {
  /**
   * The private constructor means no instance can be created; Dagger only reads this module's
   * annotations.
   */
  private CopyingFragmentInjector_BindSbisInfoContainer() {}

  @Binds
  @IntoMap
  @ClassKey(SbisInfoContainer.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SbisInfoContainerSubcomponent.Factory builder);

  @FragmentDiScope
  @Subcomponent
  public interface SbisInfoContainerSubcomponent extends AndroidInjector<SbisInfoContainer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SbisInfoContainer> {}
  }
}
