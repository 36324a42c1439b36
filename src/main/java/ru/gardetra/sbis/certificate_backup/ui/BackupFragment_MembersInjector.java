/*
 * Sets the controllerFactory field of a BackupFragment from a Provider. injectMembers asks the
 * Provider for a BackupControllerAssistedFactory and passes it to the static
 * injectControllerFactory, which writes the field.
 */
package ru.gardetra.sbis.certificate_backup.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_backup.di.BackupControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackupFragment_MembersInjector implements MembersInjector<BackupFragment> {
  private final Provider<BackupControllerAssistedFactory> controllerFactoryProvider;

  public BackupFragment_MembersInjector(
      Provider<BackupControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<BackupFragment> create(
      Provider<BackupControllerAssistedFactory> controllerFactoryProvider) {
    return new BackupFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(BackupFragment instance) {
    // get() runs on every call, so each fragment receives whatever instance the Provider yields at
    // that moment.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.certificate_backup.ui.BackupFragment.controllerFactory")
  public static void injectControllerFactory(BackupFragment instance,
      BackupControllerAssistedFactory controllerFactory) {
    // The field is written directly, so it must be visible from this package; a null factory is
    // stored unchanged.
    instance.controllerFactory = controllerFactory;
  }
}
