/*
 * Builds the backup dependency graph. Factory.create takes the listener flag, makes a
 * BackupDiModule, and initialize wires the providers in dependency order: from the cryptography
 * API, through the interactor and store factories, to the controller and its assisted factory.
 * Providers wrapped in DoubleCheck keep their first result, so each component has one interactor,
 * one StoreFactory and one BackupStoreFactory. inject gives the fragment its controller factory,
 * and getInteractor returns the shared interactor.
 */
package ru.gardetra.sbis.certificate_backup.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_backup.base.BackupInteractor;
import ru.gardetra.sbis.certificate_backup.mvi.BackupController_Factory;
import ru.gardetra.sbis.certificate_backup.mvi.BackupStoreFactory;
import ru.gardetra.sbis.certificate_backup.ui.BackupFragment;
import ru.gardetra.sbis.certificate_backup.ui.BackupFragment_MembersInjector;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

@DaggerGenerated
public final class DaggerBackupDiComponent {
  private DaggerBackupDiComponent() {
  }

  public static BackupDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BackupDiComponent.Factory {
    private Factory() {
    }

    @Override
    public BackupDiComponent create(boolean isListenerRequired) {
      Preconditions.checkNotNull(isListenerRequired);
      return new BackupDiComponentImpl(new BackupDiModule(), isListenerRequired);
    }
  }

  public static final class BackupDiComponentImpl implements BackupDiComponent {
    private Provider<Lazy<CryptographyApi>> provideCryptographyApiProvider;

    private Provider<BackupInteractor> provideBackupInteractorProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Boolean> isListenerRequiredProvider;

    private Provider<BackupStoreFactory> provideBackupStoreFactoryProvider;

    private BackupController_Factory backupControllerProvider;

    private Provider<BackupControllerAssistedFactory> backupControllerAssistedFactoryProvider;

    private BackupDiComponentImpl(BackupDiModule backupDiModuleParam,
        Boolean isListenerRequired) {

      initialize(backupDiModuleParam, isListenerRequired);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BackupDiModule backupDiModuleParam,
        final Boolean isListenerRequired) {
      // Each provider must exist before any provider that takes it as an argument, so these
      // assignments follow the dependency chain.
      this.provideCryptographyApiProvider = DoubleCheck.provider(BackupDiModule_ProvideCryptographyApiFactory.create(backupDiModuleParam));

      this.provideBackupInteractorProvider = DoubleCheck.provider(BackupDiModule_ProvideBackupInteractorFactory.create(backupDiModuleParam, provideCryptographyApiProvider));

      this.provideStoreFactoryProvider = DoubleCheck.provider(BackupDiModule_ProvideStoreFactoryFactory.create(backupDiModuleParam));

      // The flag is bound as a constant; InstanceFactory returns the same boxed value on every
      // get.
      this.isListenerRequiredProvider = InstanceFactory.create(isListenerRequired);

      this.provideBackupStoreFactoryProvider = DoubleCheck.provider(BackupDiModule_ProvideBackupStoreFactoryFactory.create(backupDiModuleParam, provideStoreFactoryProvider, provideBackupInteractorProvider, isListenerRequiredProvider));
      // Unlike the providers above, this one is not wrapped in DoubleCheck, so nothing here caches
      // its result. It receives the memoized BackupStoreFactory provider.
      this.backupControllerProvider = BackupController_Factory.create(provideBackupStoreFactoryProvider);
      // The raw Provider cast fits the returned provider to the field's type, which is why
      // initialize carries the unchecked suppression.
      this.backupControllerAssistedFactoryProvider = (Provider) BackupControllerAssistedFactory_Impl.create(backupControllerProvider);
    }

    @Override
    public void inject(BackupFragment fragment) {
      injectBackupFragment(fragment);
    }

    @Override
    public BackupInteractor getInteractor() {
      // The DoubleCheck wrapper makes every call return the interactor built on the first call.
      return provideBackupInteractorProvider.get();
    }

    private BackupFragment injectBackupFragment(BackupFragment instance) {
      // Within one component this always injects the same assisted factory object.
      BackupFragment_MembersInjector.injectControllerFactory(instance, backupControllerAssistedFactoryProvider.get());
      return instance;
    }
  }
}
