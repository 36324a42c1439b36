/*
 * Builds the object graph for one HostFragment and injects its HostController. Factory.create
 * wraps the fragment in HostDiComponentImpl, whose initialize assigns a chain of Dagger providers
 * from HostDiModule bindings; the DoubleCheck-wrapped providers hand out one cached instance per
 * component. Seven feature sub-components are built through small factory classes that keep a
 * reference to the host and read its shared crypto API, store factory and crypto status mapper
 * providers. The host builds a controller list from all seven sub-components and passes it, with
 * the event mapper, UI handler and local crypto, into HostController. inject puts that controller
 * into the fragment, and activationDependencies exposes the activation sub-component's
 * dependencies.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_common.event_processing.EventMapper;
import ru.gardetra.sbis.crypto_common.models.Event;
import ru.gardetra.sbis.crypto_operation.LocalCrypto;
import ru.gardetra.sbis.crypto_operation.base.controller.Controller;
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent;
import ru.gardetra.sbis.crypto_operation.component.ComponentEvent;
import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusMapper;
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent;
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ActivationInteractor;
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ResendInteractor;
import ru.gardetra.sbis.crypto_operation.features.activation.data.ActivationPinCodeRepository;
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDependencies;
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiComponent;
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiModule;
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiModule_ProvideActivationInteractorFactory;
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiModule_ProvideActivationPinCodeRepositoryFactory;
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiModule_ProvideActivationStoreFactoryFactory;
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiModule_ProvideOperationInteractorFactory;
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiModule_ProvideResendInteractorFactory;
import ru.gardetra.sbis.crypto_operation.features.activation.mvi.ActivationStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.backup.di.BackupDiComponent;
import ru.gardetra.sbis.crypto_operation.features.backup.di.BackupDiModule;
import ru.gardetra.sbis.crypto_operation.features.backup.di.BackupDiModule_ProvideBackupStoreFactoryFactory;
import ru.gardetra.sbis.crypto_operation.features.backup.mvi.BackupStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.binding.base.BindingInteractor;
import ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiComponent;
import ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiModule;
import ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiModule_ProvideAuthOptionsApiFactory;
import ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiModule_ProvideBindingInteractorFactory;
import ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiModule_ProvideBindingStoreFactoryFactory;
import ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiModule_ProvideUserExtControllerFactory;
import ru.gardetra.sbis.crypto_operation.features.binding.mvi.BindingStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.message.di.MessageDiComponent;
import ru.gardetra.sbis.crypto_operation.features.message.di.MessageDiModule;
import ru.gardetra.sbis.crypto_operation.features.message.di.MessageDiModule_ProvideMessageStoreFactoryFactory;
import ru.gardetra.sbis.crypto_operation.features.message.mvi.MessageStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.nfc.di.NfcDiComponent;
import ru.gardetra.sbis.crypto_operation.features.nfc.di.NfcDiModule;
import ru.gardetra.sbis.crypto_operation.features.nfc.di.NfcDiModule_ProvideNfcStoreFactoryFactory;
import ru.gardetra.sbis.crypto_operation.features.nfc.di.NfcDiModule_ProvideOperationInteractorFactory;
import ru.gardetra.sbis.crypto_operation.features.nfc.di.NfcDiModule_ProvideSelectionInteractorFactory;
import ru.gardetra.sbis.crypto_operation.features.nfc.mvi.NfcStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor;
import ru.gardetra.sbis.crypto_operation.features.operation.di.OperationDiComponent;
import ru.gardetra.sbis.crypto_operation.features.operation.di.OperationDiModule;
import ru.gardetra.sbis.crypto_operation.features.operation.di.OperationDiModule_ProvideOperationInteractorFactory;
import ru.gardetra.sbis.crypto_operation.features.operation.di.OperationDiModule_ProvideOperationStoreFactoryFactory;
import ru.gardetra.sbis.crypto_operation.features.operation.mvi.OperationStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.selected.base.SelectedInteractor;
import ru.gardetra.sbis.crypto_operation.features.selected.di.SelectedDiComponent;
import ru.gardetra.sbis.crypto_operation.features.selected.di.SelectedDiModule;
import ru.gardetra.sbis.crypto_operation.features.selected.di.SelectedDiModule_ProvideSelectedInteractorFactory;
import ru.gardetra.sbis.crypto_operation.features.selected.di.SelectedDiModule_ProvideSelectedMapperFactory;
import ru.gardetra.sbis.crypto_operation.features.selected.di.SelectedDiModule_ProvideSelectedStoreFactoryFactory;
import ru.gardetra.sbis.crypto_operation.features.selected.mvi.SelectedStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedMapper;
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor;
import ru.gardetra.sbis.crypto_operation.host.mvi.HostController;
import ru.gardetra.sbis.crypto_operation.host.mvi.HostController_Factory;
import ru.gardetra.sbis.crypto_operation.host.ui.HostFragment;
import ru.gardetra.sbis.crypto_operation.host.ui.HostFragment_MembersInjector;
import ru.gardetra.sbis.crypto_operation.ui_handler.BoundCryptoUiHandler;
import ru.gardetra.sbis.crypto_operation.ui_handler.CryptoUiHandlerEvent;
import ru.gardetra.sbis.cryptography.generated.Certificate;
import ru.gardetra.sbis.cryptography.generated.ICryptoApi;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.user_service.generated.UserExtController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHostDiComponent {
  // Private so the class cannot be instantiated; factory() is the only way in.
  private DaggerHostDiComponent() {
  }

  // The returned Factory holds no state, so each create call on it yields a separate graph with
  // its own cached instances.
  public static HostDiComponent.Factory factory() {
    return new Factory();
  }

  // Entry point for building a host graph; one graph per fragment passed to create.
  public static final class Factory implements HostDiComponent.Factory {
    private Factory() {
    }

    @Override
    public HostDiComponent create(HostFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException here, so a null fragment
      // fails at creation and not later when the fragment provider is first read.
      Preconditions.checkNotNull(fragment);
      // A fresh HostDiModule per graph, so two host fragments never share module instances or any
      // cached binding built from them.
      return new HostDiComponentImpl(new HostDiModule(), fragment);
    }
  }

  // Holds the host component so the child it creates can read the host's shared providers; each
  // create call makes a new child with a new ActivationDiModule, so sharing one child relies on
  // the host caching the result.
  public static final class ActivationDiComponentFactory implements ActivationDiComponent.Factory {
    private final HostDiComponentImpl hostDiComponentImpl;

    /**
     * Private: only the host's anonymous provider constructs this, passing itself.
     */
    private ActivationDiComponentFactory(HostDiComponentImpl hostDiComponentImpl) {
      this.hostDiComponentImpl = hostDiComponentImpl;
    }

    @Override
    public ActivationDiComponent create() {
      // No cached state here; repeated create calls return distinct ActivationDiComponentImpl
      // objects with distinct cached interactors.
      return new ActivationDiComponentImpl(hostDiComponentImpl, new ActivationDiModule());
    }
  }

  // Same role as the activation factory, for the backup child; the child only needs the host's
  // store factory provider.
  public static final class BackupDiComponentFactory implements BackupDiComponent.Factory {
    private final HostDiComponentImpl hostDiComponentImpl;

    private BackupDiComponentFactory(HostDiComponentImpl hostDiComponentImpl) {
      this.hostDiComponentImpl = hostDiComponentImpl;
    }

    @Override
    public BackupDiComponent create() {
      // A new BackupDiModule per call, so backup bindings are cached per child, not per host.
      return new BackupDiComponentImpl(hostDiComponentImpl, new BackupDiModule());
    }
  }

  // Builds binding children; they take the store factory from the host and build their auth and
  // user bindings themselves.
  public static final class BindingDiComponentFactory implements BindingDiComponent.Factory {
    private final HostDiComponentImpl hostDiComponentImpl;

    private BindingDiComponentFactory(HostDiComponentImpl hostDiComponentImpl) {
      this.hostDiComponentImpl = hostDiComponentImpl;
    }

    @Override
    public BindingDiComponent create() {
      return new BindingDiComponentImpl(hostDiComponentImpl, new BindingDiModule());
    }
  }

  // Builds message children, which depend on the host only for the store factory.
  public static final class MessageDiComponentFactory implements MessageDiComponent.Factory {
    private final HostDiComponentImpl hostDiComponentImpl;

    private MessageDiComponentFactory(HostDiComponentImpl hostDiComponentImpl) {
      this.hostDiComponentImpl = hostDiComponentImpl;
    }

    @Override
    public MessageDiComponent create() {
      return new MessageDiComponentImpl(hostDiComponentImpl, new MessageDiModule());
    }
  }

  // Builds NFC children, which take both the crypto API and the store factory from the host.
  public static final class NfcDiComponentFactory implements NfcDiComponent.Factory {
    private final HostDiComponentImpl hostDiComponentImpl;

    private NfcDiComponentFactory(HostDiComponentImpl hostDiComponentImpl) {
      this.hostDiComponentImpl = hostDiComponentImpl;
    }

    @Override
    public NfcDiComponent create() {
      return new NfcDiComponentImpl(hostDiComponentImpl, new NfcDiModule());
    }
  }

  // Builds operation children, which take the crypto API, store factory and crypto status mapper
  // from the host.
  public static final class OperationDiComponentFactory implements OperationDiComponent.Factory {
    private final HostDiComponentImpl hostDiComponentImpl;

    private OperationDiComponentFactory(HostDiComponentImpl hostDiComponentImpl) {
      this.hostDiComponentImpl = hostDiComponentImpl;
    }

    @Override
    public OperationDiComponent create() {
      return new OperationDiComponentImpl(hostDiComponentImpl, new OperationDiModule());
    }
  }

  // Differs from the other child factories: create takes a Certificate, which becomes part of the
  // child graph.
  public static final class SelectedDiComponentFactory implements SelectedDiComponent.Factory {
    private final HostDiComponentImpl hostDiComponentImpl;

    private SelectedDiComponentFactory(HostDiComponentImpl hostDiComponentImpl) {
      this.hostDiComponentImpl = hostDiComponentImpl;
    }

    @Override
    public SelectedDiComponent create(Certificate certificate) {
      // The certificate is passed straight through; it is not checked for null here, and the child
      // accepts null.
      return new SelectedDiComponentImpl(hostDiComponentImpl, new SelectedDiModule(), certificate);
    }
  }

  // Host graph for one fragment. Its provider fields are not final because they are assigned in
  // initialize; child components read three of them directly, so they must keep their names and
  // stay assigned.
  public static final class HostDiComponentImpl implements HostDiComponent {
    /**
     * Lets the anonymous providers below capture this component so every child factory points back
     * to the same host.
     */
    private final HostDiComponentImpl hostDiComponentImpl = this;

    /**
     * Its get builds a new factory object on every call; only the cached
     * provideActivationDiProvider keeps the resulting child from being rebuilt.
     */
    private Provider<ActivationDiComponent.Factory> activationDiComponentFactoryProvider;

    /**
     * Cached, so the controller list and activationDependencies() see the same activation child.
     */
    private Provider<ActivationDiComponent> provideActivationDiProvider;

    /**
     * Built from provideActivationDiProvider, so it comes from the same activation child the
     * controllers use.
     */
    private Provider<ActivationDependencies> provideActivationDependenciesProvider;

    private Provider<BackupDiComponent.Factory> backupDiComponentFactoryProvider;

    private Provider<BackupDiComponent> provideBackupDiProvider;

    private Provider<BindingDiComponent.Factory> bindingDiComponentFactoryProvider;

    private Provider<BindingDiComponent> provideBindingDiProvider;

    private Provider<MessageDiComponent.Factory> messageDiComponentFactoryProvider;

    private Provider<MessageDiComponent> provideMessageDiProvider;

    private Provider<NfcDiComponent.Factory> nfcDiComponentFactoryProvider;

    private Provider<NfcDiComponent> provideNfcDiProvider;

    private Provider<OperationDiComponent.Factory> operationDiComponentFactoryProvider;

    private Provider<OperationDiComponent> provideOperationDiProvider;

    private Provider<SelectedDiComponent.Factory> selectedDiComponentFactoryProvider;

    private Provider<SelectedDiComponent> provideSelectedDiProvider;

    /**
     * One list holding the controllers built from the fragment and the seven sub-components;
     * cached per host.
     */
    private Provider<List<Controller<?, ?, ?, ?>>> provideControllersProvider;

    private Provider<EventMapper<ComponentEvent, LifecycleBoundEvent>> provideComponentEventMapperProvider;

    private Provider<EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent>> provideCryptoUiHandlerEventMapperProvider;

    private Provider<EventMapper<FeatureEvent, LifecycleBoundEvent>> provideFeatureEventMapperProvider;

    /**
     * Combined mapper fed by the three per-source mappers above.
     */
    private Provider<EventMapper<Event, LifecycleBoundEvent>> provideEventToEventMapperProvider;

    private Provider<BoundCryptoUiHandler> provideCryptoUiHandlerProvider;

    /**
     * Always returns the fragment given to create; InstanceFactory.create does not accept null.
     */
    private Provider<HostFragment> fragmentProvider;

    private Provider<LocalCrypto> provideLocalCryptoProvider;

    private Provider<HostController> hostControllerProvider;

    /**
     * Read by the activation, NFC, operation and selected children, so all of them share one
     * crypto API instance per host.
     */
    private Provider<ICryptoApi> provideCryptoApiProvider;

    /**
     * Read by every child; one store factory instance per host backs all feature store factories.
     */
    private Provider<StoreFactory> provideStoreFactoryProvider;

    /**
     * Shared by the activation pin code repository and the operation store factory through this
     * cached provider.
     */
    private Provider<CryptoStatusMapper> provideCryptoStatusMapperProvider;

    /**
     * Everything is deferred to initialize; no binding is built until some get call.
     */
    private HostDiComponentImpl(HostDiModule hostDiModuleParam, HostFragment fragmentParam) {
      initialize(hostDiModuleParam, fragmentParam);

    }

    /**
     * Order matters: each create call receives the current value of a field, so a provider must be
     * assigned before any later line passes it in, or a null is captured and only fails at get
     * time. Example: provideActivationDiProvider takes activationDiComponentFactoryProvider, so
     * swapping those two assignments would hand in null. Children read provideCryptoApiProvider,
     * provideStoreFactoryProvider and provideCryptoStatusMapperProvider when constructed, and
     * those are assigned last, so no sub-component provider may be queried before this method
     * returns.
     */
    private void initialize(final HostDiModule hostDiModuleParam, final HostFragment fragmentParam) {
      // Anonymous provider, not cached: every get returns a fresh ActivationDiComponentFactory
      // bound to this host.
      this.activationDiComponentFactoryProvider = new Provider<ActivationDiComponent.Factory>() {
        @Override
        public ActivationDiComponent.Factory get() {
          return new ActivationDiComponentFactory(hostDiComponentImpl);
        }
      };
      // DoubleCheck memoizes in a thread-safe way, so the activation child is created at most once
      // per host.
      this.provideActivationDiProvider = DoubleCheck.provider(HostDiModule_ProvideActivationDiFactory.create(hostDiModuleParam, activationDiComponentFactoryProvider));
      // Depends on the activation child above, so it must come after it.
      this.provideActivationDependenciesProvider = DoubleCheck.provider(HostDiModule_ProvideActivationDependenciesFactory.create(hostDiModuleParam, provideActivationDiProvider));
      // Assigned here, ahead of its first use in provideControllersProvider.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.backupDiComponentFactoryProvider = new Provider<BackupDiComponent.Factory>() {
        @Override
        public BackupDiComponent.Factory get() {
          return new BackupDiComponentFactory(hostDiComponentImpl);
        }
      };
      // Cached backup child, one per host.
      this.provideBackupDiProvider = DoubleCheck.provider(HostDiModule_ProvideBackupDiFactory.create(hostDiModuleParam, backupDiComponentFactoryProvider));
      this.bindingDiComponentFactoryProvider = new Provider<BindingDiComponent.Factory>() {
        @Override
        public BindingDiComponent.Factory get() {
          return new BindingDiComponentFactory(hostDiComponentImpl);
        }
      };
      // Cached binding child, one per host.
      this.provideBindingDiProvider = DoubleCheck.provider(HostDiModule_ProvideBindingDiFactory.create(hostDiModuleParam, bindingDiComponentFactoryProvider));
      this.messageDiComponentFactoryProvider = new Provider<MessageDiComponent.Factory>() {
        @Override
        public MessageDiComponent.Factory get() {
          return new MessageDiComponentFactory(hostDiComponentImpl);
        }
      };
      // Cached message child, one per host.
      this.provideMessageDiProvider = DoubleCheck.provider(HostDiModule_ProvideMessageDiFactory.create(hostDiModuleParam, messageDiComponentFactoryProvider));
      this.nfcDiComponentFactoryProvider = new Provider<NfcDiComponent.Factory>() {
        @Override
        public NfcDiComponent.Factory get() {
          return new NfcDiComponentFactory(hostDiComponentImpl);
        }
      };
      // Cached NFC child, one per host.
      this.provideNfcDiProvider = DoubleCheck.provider(HostDiModule_ProvideNfcDiFactory.create(hostDiModuleParam, nfcDiComponentFactoryProvider));
      this.operationDiComponentFactoryProvider = new Provider<OperationDiComponent.Factory>() {
        @Override
        public OperationDiComponent.Factory get() {
          return new OperationDiComponentFactory(hostDiComponentImpl);
        }
      };
      // Cached operation child, one per host.
      this.provideOperationDiProvider = DoubleCheck.provider(HostDiModule_ProvideOperationDiFactory.create(hostDiModuleParam, operationDiComponentFactoryProvider));
      this.selectedDiComponentFactoryProvider = new Provider<SelectedDiComponent.Factory>() {
        @Override
        public SelectedDiComponent.Factory get() {
          return new SelectedDiComponentFactory(hostDiComponentImpl);
        }
      };
      // Cached selected child; its certificate comes from whatever HostDiModule passes to the
      // factory's create.
      this.provideSelectedDiProvider = DoubleCheck.provider(HostDiModule_ProvideSelectedDiFactory.create(hostDiModuleParam, selectedDiComponentFactoryProvider));
      // Needs the fragment and all seven cached child providers, so it must come after all of
      // them.
      this.provideControllersProvider = DoubleCheck.provider(HostDiModule_ProvideControllersFactory.create(hostDiModuleParam, fragmentProvider, provideActivationDiProvider, provideBackupDiProvider, provideBindingDiProvider, provideMessageDiProvider, provideNfcDiProvider, provideOperationDiProvider, provideSelectedDiProvider));
      this.provideComponentEventMapperProvider = DoubleCheck.provider(HostDiModule_ProvideComponentEventMapperFactory.create(hostDiModuleParam));
      this.provideCryptoUiHandlerEventMapperProvider = DoubleCheck.provider(HostDiModule_ProvideCryptoUiHandlerEventMapperFactory.create(hostDiModuleParam));
      this.provideFeatureEventMapperProvider = DoubleCheck.provider(HostDiModule_ProvideFeatureEventMapperFactory.create(hostDiModuleParam));
      // Takes the three mappers assigned just above; moving this line earlier would capture null
      // providers.
      this.provideEventToEventMapperProvider = DoubleCheck.provider(HostDiModule_ProvideEventToEventMapperFactory.create(hostDiModuleParam, provideComponentEventMapperProvider, provideCryptoUiHandlerEventMapperProvider, provideFeatureEventMapperProvider));
      this.provideCryptoUiHandlerProvider = DoubleCheck.provider(HostDiModule_ProvideCryptoUiHandlerFactory.create(hostDiModuleParam));
      this.provideLocalCryptoProvider = DoubleCheck.provider(HostDiModule_ProvideLocalCryptoFactory.create(hostDiModuleParam));
      // Needs the fragment, controllers, combined mapper, UI handler and local crypto providers,
      // all assigned above; cached, so each host has exactly one HostController.
      this.hostControllerProvider = DoubleCheck.provider(HostController_Factory.create(fragmentProvider, provideControllersProvider, provideEventToEventMapperProvider, provideCryptoUiHandlerProvider, provideLocalCryptoProvider));
      // Assigned after the child providers but read only when a child is constructed, which
      // happens through get after initialize finishes.
      this.provideCryptoApiProvider = DoubleCheck.provider(HostDiModule_ProvideCryptoApiFactory.create(hostDiModuleParam));
      this.provideStoreFactoryProvider = DoubleCheck.provider(HostDiModule_ProvideStoreFactoryFactory.create(hostDiModuleParam));
      this.provideCryptoStatusMapperProvider = DoubleCheck.provider(HostDiModule_ProvideCryptoStatusMapperFactory.create(hostDiModuleParam));
    }

    /**
     * The first get on hostControllerProvider builds HostController and, through it, whatever its
     * cached dependencies need; later calls hand the fragment that same controller.
     */
    private HostFragment injectHostFragment(HostFragment instance) {
      HostFragment_MembersInjector.injectHostController(instance, hostControllerProvider.get());
      return instance;
    }

    /**
     * Calling inject again, or on another fragment, injects the same cached HostController.
     */
    @Override
    public void inject(HostFragment fragment) {
      injectHostFragment(fragment);
    }

    /**
     * Returns the same instance on every call, derived from the same activation child the
     * controllers use.
     */
    @Override
    public ActivationDependencies activationDependencies() {
      return provideActivationDependenciesProvider.get();
    }
  }

  // Activation feature graph. It reads the host's crypto API, store factory and crypto status
  // mapper providers, so its host must have finished initialize.
  public static final class ActivationDiComponentImpl implements ActivationDiComponent {
    private final HostDiComponentImpl hostDiComponentImpl;

    /**
     * Self reference, not read anywhere in this class.
     */
    private final ActivationDiComponentImpl activationDiComponentImpl = this;

    /**
     * Provider of a Kotlin Lazy; DoubleCheck caches the Lazy object itself, so every reader gets
     * the same wrapper.
     */
    private Provider<Lazy<ActivationInteractor>> provideActivationInteractorProvider;

    private Provider<Lazy<ResendInteractor>> provideResendInteractorProvider;

    /**
     * Fully qualified because another OperationInteractor, from features.operation.base, is
     * imported; the two are separate types.
     */
    private Provider<Lazy<ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.OperationInteractor>> provideOperationInteractorProvider;

    private Provider<ActivationStoreFactory> provideActivationStoreFactoryProvider;

    private Provider<ActivationPinCodeRepository> provideActivationPinCodeRepositoryProvider;

    /**
     * Stores the host before initialize, since initialize reads the host's providers.
     */
    private ActivationDiComponentImpl(HostDiComponentImpl hostDiComponentImpl,
        ActivationDiModule activationDiModuleParam) {
      this.hostDiComponentImpl = hostDiComponentImpl;
      initialize(activationDiModuleParam);

    }

    /**
     * Store factory needs the operation interactor assigned on the previous line, and the pin code
     * repository needs the resend and activation interactors, so those must stay ahead of their
     * users.
     */
    private void initialize(final ActivationDiModule activationDiModuleParam) {
      this.provideResendInteractorProvider = DoubleCheck.provider(ActivationDiModule_ProvideResendInteractorFactory.create(activationDiModuleParam, hostDiComponentImpl.provideCryptoApiProvider));
      this.provideOperationInteractorProvider = DoubleCheck.provider(ActivationDiModule_ProvideOperationInteractorFactory.create(activationDiModuleParam, hostDiComponentImpl.provideCryptoApiProvider));
      // The store factory receives the same cached Lazy that getOperationInteractor returns.
      this.provideActivationStoreFactoryProvider = DoubleCheck.provider(ActivationDiModule_ProvideActivationStoreFactoryFactory.create(activationDiModuleParam, hostDiComponentImpl.provideStoreFactoryProvider, provideOperationInteractorProvider));
      this.provideActivationInteractorProvider = DoubleCheck.provider(ActivationDiModule_ProvideActivationInteractorFactory.create(activationDiModuleParam, hostDiComponentImpl.provideCryptoApiProvider));
      // Combines the activation and resend Lazy providers with the host's shared crypto status
      // mapper.
      this.provideActivationPinCodeRepositoryProvider = DoubleCheck.provider(ActivationDiModule_ProvideActivationPinCodeRepositoryFactory.create(activationDiModuleParam, provideActivationInteractorProvider, provideResendInteractorProvider, hostDiComponentImpl.provideCryptoStatusMapperProvider));
    }

    @Override
    public ActivationStoreFactory getStoreFactory() {
      // Cached, so repeated calls on one activation child return the same store factory.
      return provideActivationStoreFactoryProvider.get();
    }

    @Override
    public ActivationPinCodeRepository getPinCodeRepository() {
      // Cached per activation child; its resend interactor is the same Lazy returned by
      // getResendInteractor.
      return provideActivationPinCodeRepositoryProvider.get();
    }

    @Override
    public Lazy<ResendInteractor> getResendInteractor() {
      // Same Lazy instance that was passed into the pin code repository.
      return provideResendInteractorProvider.get();
    }

    @Override
    public Lazy<ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.OperationInteractor> getOperationInteractor(
        ) {
      // Same Lazy instance held by the activation store factory.
      return provideOperationInteractorProvider.get();
    }
  }

  // Backup feature graph; its only binding wraps the host's shared store factory.
  public static final class BackupDiComponentImpl implements BackupDiComponent {
    private final HostDiComponentImpl hostDiComponentImpl;

    private final BackupDiComponentImpl backupDiComponentImpl = this;

    private Provider<BackupStoreFactory> provideBackupStoreFactoryProvider;

    private BackupDiComponentImpl(HostDiComponentImpl hostDiComponentImpl,
        BackupDiModule backupDiModuleParam) {
      this.hostDiComponentImpl = hostDiComponentImpl;
      initialize(backupDiModuleParam);

    }

    private void initialize(final BackupDiModule backupDiModuleParam) {
      // Reads the host's store factory provider at construction, so it requires a fully
      // initialized host.
      this.provideBackupStoreFactoryProvider = DoubleCheck.provider(BackupDiModule_ProvideBackupStoreFactoryFactory.create(backupDiModuleParam, hostDiComponentImpl.provideStoreFactoryProvider));
    }

    @Override
    public BackupStoreFactory getStoreFactory() {
      return provideBackupStoreFactoryProvider.get();
    }
  }

  // Binding feature graph; auth options and user controller are built locally, and only the store
  // factory comes from the host.
  public static final class BindingDiComponentImpl implements BindingDiComponent {
    private final HostDiComponentImpl hostDiComponentImpl;

    private final BindingDiComponentImpl bindingDiComponentImpl = this;

    private Provider<AuthOptions> provideAuthOptionsApiProvider;

    private Provider<UserExtController> provideUserExtControllerProvider;

    private Provider<Lazy<BindingInteractor>> provideBindingInteractorProvider;

    private Provider<BindingStoreFactory> provideBindingStoreFactoryProvider;

    private BindingDiComponentImpl(HostDiComponentImpl hostDiComponentImpl,
        BindingDiModule bindingDiModuleParam) {
      this.hostDiComponentImpl = hostDiComponentImpl;
      initialize(bindingDiModuleParam);

    }

    private void initialize(final BindingDiModule bindingDiModuleParam) {
      // No host dependency; cached per binding child.
      this.provideAuthOptionsApiProvider = DoubleCheck.provider(BindingDiModule_ProvideAuthOptionsApiFactory.create(bindingDiModuleParam));
      this.provideUserExtControllerProvider = DoubleCheck.provider(BindingDiModule_ProvideUserExtControllerFactory.create(bindingDiModuleParam));
      // Needs the two providers above, so it must come after them.
      this.provideBindingInteractorProvider = DoubleCheck.provider(BindingDiModule_ProvideBindingInteractorFactory.create(bindingDiModuleParam, provideAuthOptionsApiProvider, provideUserExtControllerProvider));
      // Combines the host store factory with the local binding interactor Lazy.
      this.provideBindingStoreFactoryProvider = DoubleCheck.provider(BindingDiModule_ProvideBindingStoreFactoryFactory.create(bindingDiModuleParam, hostDiComponentImpl.provideStoreFactoryProvider, provideBindingInteractorProvider));
    }

    @Override
    public BindingStoreFactory getStoreFactory() {
      // Cached per binding child.
      return provideBindingStoreFactoryProvider.get();
    }
  }

  // Message feature graph built solely on the host's store factory.
  public static final class MessageDiComponentImpl implements MessageDiComponent {
    private final HostDiComponentImpl hostDiComponentImpl;

    private final MessageDiComponentImpl messageDiComponentImpl = this;

    private Provider<MessageStoreFactory> provideMessageStoreFactoryProvider;

    private MessageDiComponentImpl(HostDiComponentImpl hostDiComponentImpl,
        MessageDiModule messageDiModuleParam) {
      this.hostDiComponentImpl = hostDiComponentImpl;
      initialize(messageDiModuleParam);

    }

    private void initialize(final MessageDiModule messageDiModuleParam) {
      // Requires the host's store factory provider to be assigned already.
      this.provideMessageStoreFactoryProvider = DoubleCheck.provider(MessageDiModule_ProvideMessageStoreFactoryFactory.create(messageDiModuleParam, hostDiComponentImpl.provideStoreFactoryProvider));
    }

    @Override
    public MessageStoreFactory getStoreFactory() {
      // Cached per message child.
      return provideMessageStoreFactoryProvider.get();
    }
  }

  // NFC feature graph. Its OperationInteractor is the features.operation.base type, the same type
  // the operation child binds, but held in a separate provider, so the two children get separate
  // instances.
  public static final class NfcDiComponentImpl implements NfcDiComponent {
    private final HostDiComponentImpl hostDiComponentImpl;

    private final NfcDiComponentImpl nfcDiComponentImpl = this;

    private Provider<Lazy<SelectionInteractor>> provideSelectionInteractorProvider;

    private Provider<Lazy<OperationInteractor>> provideOperationInteractorProvider;

    private Provider<NfcStoreFactory> provideNfcStoreFactoryProvider;

    private NfcDiComponentImpl(HostDiComponentImpl hostDiComponentImpl,
        NfcDiModule nfcDiModuleParam) {
      this.hostDiComponentImpl = hostDiComponentImpl;
      initialize(nfcDiModuleParam);

    }

    private void initialize(final NfcDiModule nfcDiModuleParam) {
      // Both interactors here are built from the host's single crypto API.
      this.provideSelectionInteractorProvider = DoubleCheck.provider(NfcDiModule_ProvideSelectionInteractorFactory.create(nfcDiModuleParam, hostDiComponentImpl.provideCryptoApiProvider));
      this.provideOperationInteractorProvider = DoubleCheck.provider(NfcDiModule_ProvideOperationInteractorFactory.create(nfcDiModuleParam, hostDiComponentImpl.provideCryptoApiProvider));
      // Needs both local interactor providers, assigned above, plus the host store factory.
      this.provideNfcStoreFactoryProvider = DoubleCheck.provider(NfcDiModule_ProvideNfcStoreFactoryFactory.create(nfcDiModuleParam, hostDiComponentImpl.provideStoreFactoryProvider, provideSelectionInteractorProvider, provideOperationInteractorProvider));
    }

    @Override
    public NfcStoreFactory getStoreFactory() {
      // Cached per NFC child.
      return provideNfcStoreFactoryProvider.get();
    }
  }

  // Operation feature graph; it shares the host's crypto API, store factory and crypto status
  // mapper.
  public static final class OperationDiComponentImpl implements OperationDiComponent {
    private final HostDiComponentImpl hostDiComponentImpl;

    private final OperationDiComponentImpl operationDiComponentImpl = this;

    private Provider<Lazy<OperationInteractor>> provideOperationInteractorProvider;

    private Provider<OperationStoreFactory> provideOperationStoreFactoryProvider;

    private OperationDiComponentImpl(HostDiComponentImpl hostDiComponentImpl,
        OperationDiModule operationDiModuleParam) {
      this.hostDiComponentImpl = hostDiComponentImpl;
      initialize(operationDiModuleParam);

    }

    private void initialize(final OperationDiModule operationDiModuleParam) {
      // A local Lazy, distinct from the NFC child's provider of the same type.
      this.provideOperationInteractorProvider = DoubleCheck.provider(OperationDiModule_ProvideOperationInteractorFactory.create(operationDiModuleParam, hostDiComponentImpl.provideCryptoApiProvider));
      // Uses the host's cached crypto status mapper, the same instance the activation pin code
      // repository receives.
      this.provideOperationStoreFactoryProvider = DoubleCheck.provider(OperationDiModule_ProvideOperationStoreFactoryFactory.create(operationDiModuleParam, hostDiComponentImpl.provideStoreFactoryProvider, provideOperationInteractorProvider, hostDiComponentImpl.provideCryptoStatusMapperProvider));
    }

    @Override
    public OperationStoreFactory getStoreFactory() {
      // Cached per operation child.
      return provideOperationStoreFactoryProvider.get();
    }
  }

  // Selected feature graph, the only child that takes a runtime value, the Certificate given to
  // its factory.
  public static final class SelectedDiComponentImpl implements SelectedDiComponent {
    private final HostDiComponentImpl hostDiComponentImpl;

    private final SelectedDiComponentImpl selectedDiComponentImpl = this;

    private Provider<Lazy<SelectedInteractor>> provideSelectedInteractorProvider;

    /**
     * Holds the certificate passed at creation; may yield null.
     */
    private Provider<Certificate> certificateProvider;

    private Provider<SelectedStoreFactory> provideSelectedStoreFactoryProvider;

    private Provider<SelectedMapper> provideSelectedMapperProvider;

    private SelectedDiComponentImpl(HostDiComponentImpl hostDiComponentImpl,
        SelectedDiModule selectedDiModuleParam, Certificate certificate) {
      this.hostDiComponentImpl = hostDiComponentImpl;
      // Passes the certificate on so it can be wrapped before the store factory provider that
      // needs it.
      initialize(selectedDiModuleParam, certificate);

    }

    private void initialize(final SelectedDiModule selectedDiModuleParam,
        final Certificate certificate) {
      // Interactor built from the host's crypto API, cached as one Lazy per selected child.
      this.provideSelectedInteractorProvider = DoubleCheck.provider(SelectedDiModule_ProvideSelectedInteractorFactory.create(selectedDiModuleParam, hostDiComponentImpl.provideCryptoApiProvider));
      // createNullable accepts null, unlike InstanceFactory.create, which rejects it; a null
      // certificate reaches the store factory unchanged.
      this.certificateProvider = InstanceFactory.createNullable(certificate);
      // Must follow both the interactor and certificate providers, which it captures.
      this.provideSelectedStoreFactoryProvider = DoubleCheck.provider(SelectedDiModule_ProvideSelectedStoreFactoryFactory.create(selectedDiModuleParam, hostDiComponentImpl.provideStoreFactoryProvider, provideSelectedInteractorProvider, certificateProvider));
      // Has no inputs besides the module, so it does not depend on the host graph.
      this.provideSelectedMapperProvider = DoubleCheck.provider(SelectedDiModule_ProvideSelectedMapperFactory.create(selectedDiModuleParam));
    }

    @Override
    public SelectedStoreFactory getStoreFactory() {
      // Cached per selected child, so one certificate maps to one store factory.
      return provideSelectedStoreFactoryProvider.get();
    }

    @Override
    public SelectedMapper getMapper() {
      // Cached per selected child; independent of the certificate.
      return provideSelectedMapperProvider.get();
    }
  }
}
