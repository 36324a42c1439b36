package ru.gardetra.sbis.certificate_backup.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_backup.BackupStoreFactory;
import ru.gardetra.sbis.certificate_backup.domain.BackupInteractor;
import ru.gardetra.sbis.certificate_backup.presentation.BackupController_Factory;
import ru.gardetra.sbis.certificate_backup.presentation.BackupFragment;
import ru.gardetra.sbis.certificate_backup.presentation.BackupFragment_MembersInjector;
import ru.gardetra.sbis.certificate_backup.presentation.BackupSupportFragment;
import ru.gardetra.sbis.certificate_backup.presentation.BackupSupportFragment_MembersInjector;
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
      // Every create call builds a new BackupDiModule and a new component, so cached instances are
      // never shared between two components.
      return new BackupDiComponentImpl(new BackupDiModule(), isListenerRequired);
    }
  }

  public static final class BackupDiComponentImpl implements BackupDiComponent {
    /**
     * This self-reference is captured by the anonymous provider below, so each subcomponent
     * factory it hands out stays tied to this component.
     */
    private final BackupDiComponentImpl backupDiComponentImpl = this;

    private Provider<Lazy<CryptographyApi>> provideCryptographyApiProvider;

    private Provider<BackupInteractor> provideBackupInteractorProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Boolean> isListenerRequiredProvider;

    private Provider<BackupStoreFactory> provideBackupStoreFactoryProvider;

    private Provider<BackupFragmentInjector_BindBackupFragment.BackupFragmentSubcomponent.Factory> backupFragmentSubcomponentFactoryProvider;

    private BackupDiComponentImpl(BackupDiModule backupDiModuleParam,
        Boolean isListenerRequired) {

      initialize(backupDiModuleParam, isListenerRequired);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BackupDiModule backupDiModuleParam,
        final Boolean isListenerRequired) {
      // DoubleCheck caches the first result. Within one component the CryptographyApi lazy, the
      // interactor, the store factory and the BackupStoreFactory are each created once, even under
      // concurrent get() calls.
      this.provideCryptographyApiProvider = DoubleCheck.provider(BackupDiModule_ProvideCryptographyApiFactory.create(backupDiModuleParam));

      // This reads provideCryptographyApiProvider, so the assignment must stay after it; moving it
      // earlier would pass null.
      this.provideBackupInteractorProvider = DoubleCheck.provider(BackupDiModule_ProvideBackupInteractorFactory.create(backupDiModuleParam, provideCryptographyApiProvider));

      this.provideStoreFactoryProvider = DoubleCheck.provider(BackupDiModule_ProvideStoreFactoryFactory.create(backupDiModuleParam));

      // The flag is fixed for the life of this component; every get() returns the value given to
      // create.
      this.isListenerRequiredProvider = InstanceFactory.create(isListenerRequired);

      // This depends on the three providers above and must be assigned after all of them.
      this.provideBackupStoreFactoryProvider = DoubleCheck.provider(BackupDiModule_ProvideBackupStoreFactoryFactory.create(backupDiModuleParam, provideStoreFactoryProvider, provideBackupInteractorProvider, isListenerRequiredProvider));
      // Not cached: each get() returns a new BackupFragmentSubcomponentFactory bound to this
      // component.
      this.backupFragmentSubcomponentFactoryProvider = new Provider<BackupFragmentInjector_BindBackupFragment.BackupFragmentSubcomponent.Factory>() {
        @Override
        public BackupFragmentInjector_BindBackupFragment.BackupFragmentSubcomponent.Factory get(
            ) {
          return new BackupFragmentSubcomponentFactory(backupDiComponentImpl);
        }
      };
    }

    @Override
    public void inject(BackupSupportFragment supportFragment) {
      injectBackupSupportFragment(supportFragment);
    }

    @Override
    public BackupInteractor getInteractor() {
      // Goes through the DoubleCheck provider, so repeated calls return the same interactor.
      return provideBackupInteractorProvider.get();
    }

    private BackupSupportFragment injectBackupSupportFragment(BackupSupportFragment instance) {
      // A new DispatchingAndroidInjector is built on every injection. Its map holds only
      // BackupFragment, so it has no factory for any other class.
      BackupSupportFragment_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map is empty, so only the class-keyed entry below can match.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider cast is needed because the map's value type uses a wildcard factory.
      // singletonMap is immutable, so the entry set cannot change.
      return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(BackupFragment.class, (Provider) backupFragmentSubcomponentFactoryProvider);
    }
  }

  public static final class BackupFragmentSubcomponentFactory implements BackupFragmentInjector_BindBackupFragment.BackupFragmentSubcomponent.Factory {
    private final BackupDiComponentImpl backupDiComponentImpl;

    private BackupFragmentSubcomponentFactory(BackupDiComponentImpl backupDiComponentImpl) {
      this.backupDiComponentImpl = backupDiComponentImpl;
    }

    @Override
    public BackupFragmentInjector_BindBackupFragment.BackupFragmentSubcomponent create(BackupFragment backupFragment) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(backupFragment);
      return new BackupFragmentSubcomponentImpl(backupDiComponentImpl, backupFragment);
    }
  }

  public static final class BackupFragmentSubcomponentImpl implements BackupFragmentInjector_BindBackupFragment.BackupFragmentSubcomponent {
    private final BackupDiComponentImpl backupDiComponentImpl;

    private final BackupFragmentSubcomponentImpl backupFragmentSubcomponentImpl = this;

    private Provider<BackupControllerAssistedFactory> backupControllerAssistedFactoryProvider;

    private BackupController_Factory backupControllerProvider;

    private BackupFragmentSubcomponentImpl(BackupDiComponentImpl backupDiComponentImpl,
        BackupFragment backupFragmentParam) {
      this.backupDiComponentImpl = backupDiComponentImpl;

      initialize(backupFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BackupFragment backupFragmentParam) {
      // This uses the parent's cached provider, so every BackupFragment injected under one
      // component gets the same BackupStoreFactory.
      this.backupControllerProvider = BackupController_Factory.create(backupDiComponentImpl.provideBackupStoreFactoryProvider);
      // The raw cast widens the Provider type; the object is the same InstanceFactory.
      this.backupControllerAssistedFactoryProvider = (Provider) BackupControllerAssistedFactory_Impl.create(backupControllerProvider);
    }

    @Override
    public void inject(BackupFragment backupFragment) {
      injectBackupFragment(backupFragment);
    }

    private BackupFragment injectBackupFragment(BackupFragment instance) {
      // Within one subcomponent this always injects the same assisted factory object.
      BackupFragment_MembersInjector.injectControllerFactory(instance, backupControllerAssistedFactoryProvider.get());
      return instance;
    }
  }
}
