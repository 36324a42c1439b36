package ru.gardetra.sbis.certificate_copying.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.ui.SabyInfoContainer;

/**
 * The map key is SabyInfoContainer, even though the module and file names say Sbis. Injection
 * looks up that class.
 */
@dagger.Module(
  subcomponents = CopyingFragmentInjector_BindSbisInfoContainer.SabyInfoContainerSubcomponent.class
)
public abstract class CopyingFragmentInjector_BindSbisInfoContainer {
  private CopyingFragmentInjector_BindSbisInfoContainer() {}

  @Binds
  @IntoMap
  @ClassKey(SabyInfoContainer.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SabyInfoContainerSubcomponent.Factory builder);

  /**
   * A new FragmentDiScope subcomponent is created for each injection, so scoped bindings stay with
   * that container.
   */
  @FragmentDiScope
  @Subcomponent
  public interface SabyInfoContainerSubcomponent extends AndroidInjector<SabyInfoContainer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SabyInfoContainer> {}
  }
}
