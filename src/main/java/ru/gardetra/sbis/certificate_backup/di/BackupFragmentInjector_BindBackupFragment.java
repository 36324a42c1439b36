/*
 * Puts the factory of a fragment-scoped subcomponent into a Dagger multibinding map under the
 * BackupFragment class key. A dispatching Android injector can then find the injector for that
 * fragment type by its class.
 */
package ru.gardetra.sbis.certificate_backup.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.certificate_backup.presentation.BackupFragment;

@dagger.Module(
  subcomponents = BackupFragmentInjector_BindBackupFragment.BackupFragmentSubcomponent.class
)
public abstract class BackupFragmentInjector_BindBackupFragment {
  /**
   * The private constructor keeps this class from being instantiated; it only carries
   * declarations.
   */
  private BackupFragmentInjector_BindBackupFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BackupFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupFragmentSubcomponent.Factory builder);

  @FragmentDiScope
  @Subcomponent
  public interface BackupFragmentSubcomponent extends AndroidInjector<BackupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackupFragment> {}
  }
}
