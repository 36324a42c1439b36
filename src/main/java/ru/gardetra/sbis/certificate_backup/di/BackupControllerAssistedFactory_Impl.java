/*
 * Adapts a BackupController_Factory to the BackupControllerAssistedFactory interface, so a
 * BackupController can be built from a fragment at run time. inject forwards the fragment straight
 * to the delegate's get, and create wraps one new adapter in an InstanceFactory, whose get returns
 * that same adapter every time.
 */
package ru.gardetra.sbis.certificate_backup.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_backup.mvi.BackupController;
import ru.gardetra.sbis.certificate_backup.mvi.BackupController_Factory;
import ru.gardetra.sbis.certificate_backup.ui.BackupFragment;

@DaggerGenerated
public final class BackupControllerAssistedFactory_Impl implements BackupControllerAssistedFactory {
  private final BackupController_Factory delegateFactory;

  public BackupControllerAssistedFactory_Impl(BackupController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BackupController inject(BackupFragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<BackupControllerAssistedFactory> create(
      BackupController_Factory delegateFactory) {
    return InstanceFactory.create(new BackupControllerAssistedFactory_Impl(delegateFactory));
  }
}
