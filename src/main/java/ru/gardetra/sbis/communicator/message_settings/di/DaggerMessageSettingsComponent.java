/*
 * Builds the message settings dependency graph. The nested Factory checks its three arguments and
 * creates one component per call. The component wires module bindings into providers once, in its
 * constructor. Scoped bindings are wrapped so each is built at most once per component, which lets
 * the controller factory and the collection contract share one list view model. Callers can get an
 * injector that turns a fragment into a controller, the collection contract, or the view factory
 * they supplied.
 */
package ru.gardetra.sbis.communicator.message_settings.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communicator.generated.MessageConfiguration;
import ru.gardetra.sbis.communicator.generated.MessageConfigurationAnchor;
import ru.gardetra.sbis.communicator.generated.MessageConfigurationController;
import ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter;
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsInteractor;
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsStoreFactory;
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsStoreFactory_Factory;
import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsController_Factory;
import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsRouter;
import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsView;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper;
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract;
import ru.gardetra.sbis.crud4.view.StubFactory;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Decorated;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
public final class DaggerMessageSettingsComponent {
  private DaggerMessageSettingsComponent() {
  }

  /**
   * Each call returns a new Factory that holds no state; all state lives in the components it
   * creates.
   */
  public static MessageSettingsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MessageSettingsComponent.Factory {
    private Factory() {
    }

    @Override
    public MessageSettingsComponent create(CommonSingletonComponent commonSingletonComponent,
        ViewModelStoreOwner viewModelStoreOwner, MessageSettingsView.Factory viewFactory) {
      // Null arguments fail here with NullPointerException, before any provider is wired, instead
      // of later on the first get.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(viewFactory);
      // A fresh MessageSettingsModule is made for each component, so state held by a module is
      // never shared between two components.
      return new MessageSettingsComponentImpl(new MessageSettingsModule(), commonSingletonComponent, viewModelStoreOwner, viewFactory);
    }
  }

  public static final class MessageSettingsComponentImpl implements MessageSettingsComponent {
    /**
     * Kept directly as well as inside viewFactoryProvider, so getViewFactory returns the exact
     * instance given to create without going through a provider.
     */
    private final MessageSettingsView.Factory viewFactory;

    private final MessageSettingsComponentImpl messageSettingsComponentImpl = this;

    /**
     * The provider fields are assigned only in initialize and are not reassigned afterwards; they
     * are null until the constructor finishes.
     */
    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<DependencyProvider<MessageConfigurationController>> provideMessageConfigurationControllerProvider;

    private Provider<MessageSettingsInteractor> provideMessageSettingsInteractorProvider;

    private Provider<MessageSettingsStoreFactory> messageSettingsStoreFactoryProvider;

    private Provider<MessageSettingsRouter> provideMessageSettingsRouterProvider;

    private Provider<MessageSettingsView.Factory> viewFactoryProvider;

    private Provider<ItemInSectionMapper<Decorated<MessageConfiguration, ParcelableTuple1<String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple1<String>>> provideMessageSettingsItemMapperProvider;

    private Provider<StubFactory> provideMessageSettingsStubFactoryProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>> provideMessageSettingsListComponentVMProvider;

    /**
     * Held as the concrete factory type rather than a Provider, because the injector's constructor
     * takes this type and uses its fragment-taking get.
     */
    private MessageSettingsController_Factory messageSettingsControllerProvider;

    private Provider<MessageSettingsComponent.Injector> injectorProvider;

    private Provider<CollectionContract<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, MessageConfigurationAnchor>> provideMessageSettingsCollectionContractProvider;

    private MessageSettingsComponentImpl(MessageSettingsModule messageSettingsModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        ViewModelStoreOwner viewModelStoreOwnerParam,
        MessageSettingsView.Factory viewFactoryParam) {
      this.viewFactory = viewFactoryParam;
      // All providers are set up eagerly here, but no module binding is built until something
      // calls get on a provider.
      initialize(messageSettingsModuleParam, commonSingletonComponentParam, viewModelStoreOwnerParam, viewFactoryParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageSettingsModule messageSettingsModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam,
        final MessageSettingsView.Factory viewFactoryParam) {
      // Runtime arguments are wrapped with InstanceFactory, which returns the same object on every
      // get and rejects null.
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      // DoubleCheck memoizes: the first get calls the module method and later gets return that
      // same result, so each scoped binding is built once per component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(MessageSettingsModule_ProvideStoreFactoryFactory.create(messageSettingsModuleParam));
      this.provideMessageConfigurationControllerProvider = DoubleCheck.provider(MessageSettingsModule_ProvideMessageConfigurationControllerProviderFactory.create(messageSettingsModuleParam));
      // Order matters: each create captures the current value of the provider fields, so a
      // provider must be assigned before any line that passes it on, or null would be captured.
      this.provideMessageSettingsInteractorProvider = DoubleCheck.provider(MessageSettingsModule_ProvideMessageSettingsInteractorFactory.create(messageSettingsModuleParam, provideMessageConfigurationControllerProvider));
      // Not wrapped in DoubleCheck, so this binding is not memoized here; each get goes through
      // the store factory's generated factory again.
      this.messageSettingsStoreFactoryProvider = MessageSettingsStoreFactory_Factory.create(provideStoreFactoryProvider, provideMessageSettingsInteractorProvider);
      this.provideMessageSettingsRouterProvider = DoubleCheck.provider(MessageSettingsModule_ProvideMessageSettingsRouterFactory.create(messageSettingsModuleParam));
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideMessageSettingsItemMapperProvider = DoubleCheck.provider(MessageSettingsModule_ProvideMessageSettingsItemMapperFactory.create(messageSettingsModuleParam));
      this.provideMessageSettingsStubFactoryProvider = DoubleCheck.provider(MessageSettingsModule_ProvideMessageSettingsStubFactoryFactory.create(messageSettingsModuleParam));
      // Built from the owner, the item mapper and the stub factory; because it is memoized, the
      // same view model reaches both the controller factory below and the collection contract.
      this.provideMessageSettingsListComponentVMProvider = DoubleCheck.provider(MessageSettingsModule_ProvideMessageSettingsListComponentVMFactory.create(messageSettingsModuleParam, viewModelStoreOwnerProvider, provideMessageSettingsItemMapperProvider, provideMessageSettingsStubFactoryProvider));
      // The controller factory receives providers rather than values, so the view model and the
      // other dependencies are resolved only when a controller is requested.
      this.messageSettingsControllerProvider = MessageSettingsController_Factory.create(viewFactoryProvider, messageSettingsStoreFactoryProvider, provideMessageSettingsRouterProvider, provideMessageSettingsListComponentVMProvider);
      // Wraps one injector instance, so injector() returns the same injector each time.
      this.injectorProvider = MessageSettingsComponent_Injector_Impl.createFactoryProvider(messageSettingsControllerProvider);
      // Assigned last because it needs the list view model provider assigned above.
      this.provideMessageSettingsCollectionContractProvider = DoubleCheck.provider(MessageSettingsModule_ProvideMessageSettingsCollectionContractProviderFactory.create(messageSettingsModuleParam, provideMessageSettingsListComponentVMProvider));
    }

    @Override
    public MessageSettingsComponent.Injector injector() {
      return injectorProvider.get();
    }

    @Override
    public CollectionContract<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, MessageConfigurationAnchor> getMessageSettingsCollectionContractProvider() {
      // The first call builds the contract from the shared list view model, and later calls return
      // that same contract.
      return provideMessageSettingsCollectionContractProvider.get();
    }

    @Override
    public MessageSettingsView.Factory getViewFactory() {
      // Returns the argument passed to Factory.create unchanged.
      return viewFactory;
    }
  }
}
