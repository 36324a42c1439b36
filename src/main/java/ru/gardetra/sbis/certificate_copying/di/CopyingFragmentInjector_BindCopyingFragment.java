/*
 * Registers CopyingFragment with dagger.android: the module declares a subcomponent for the
 * fragment and binds that subcomponent's factory into the injector map under the CopyingFragment
 * class key.
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingFragment;

@dagger.Module(
  subcomponents = CopyingFragmentInjector_BindCopyingFragment.CopyingFragmentSubcomponent.class
)
public abstract class CopyingFragmentInjector_BindCopyingFragment {
  private CopyingFragmentInjector_BindCopyingFragment() {}

  /**
   * The lookup uses the fragment's exact runtime class, so only a CopyingFragment itself finds
   * this factory; a subclass does not.
   */
  @Binds
  @IntoMap
  @ClassKey(CopyingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CopyingFragmentSubcomponent.Factory builder);

  @FragmentDiScope
  @Subcomponent
  public interface CopyingFragmentSubcomponent extends AndroidInjector<CopyingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CopyingFragment> {}
  }
}
