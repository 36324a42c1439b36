/*
 * Builds the dependency graph for the special-messages screen from four runtime inputs: a
 * ViewModelStoreOwner, a scenario, a message-actions listener and a Context. Factory.create checks
 * each input for null and builds a component whose initialize wires every provider once, in
 * dependency order. The component then serves three entry points: injector(), inject(fragment),
 * which sets the pinned list component on the fragment, and getViewFactory(). Bindings wrapped in
 * DoubleCheck are created lazily, at most once per component, and shared; the rest build a new
 * object on each get(). A map keyed by scenario class picks the list-component factory, and only
 * the pinned-messages scenario is registered in it.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communication_decl.complain.ComplainService;
import ru.gardetra.sbis.communicator.generated.PinnedMessagesCollectionStorageProvider;
import ru.gardetra.sbis.communicator.generated.ThemeController;
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.pin_message.PinnedMessagesInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.ConversationSpecialMessagesFragment;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.ConversationSpecialMessagesFragment_MembersInjector;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.factory_provider.ConversationSpecialMessagesListComponentFactory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.factory_provider.ConversationSpecialMessagesListComponentProvider;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.factory_provider.ConversationSpecialMessagesListComponentProvider_Factory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.ConversationSpecialMessagesController_Factory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStoreFactory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.view.ConversationSpecialMessagesView;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessageModelMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessageModelMapper_Factory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesFilter;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesListComponentImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesStorage;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesStorage_Factory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.factory.ConversationPinnedMessagesListComponentFactory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.factory.ConversationPinnedMessagesListComponentFactory_Factory;
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConversationSpecialMessagesComponent {
  // The private constructor blocks instantiation, so factory() is the only way in.
  private DaggerConversationSpecialMessagesComponent() {
  }

  // Each call returns a new Factory; it holds no state, so all of them behave alike.
  public static ConversationSpecialMessagesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ConversationSpecialMessagesComponent.Factory {
    private Factory() {
    }

    @Override
    public ConversationSpecialMessagesComponent create(ViewModelStoreOwner viewModelStoreOwner,
        ConversationSpecialMessagesScenario scenario, MessageActionsListener messageActionsListener,
        Context context) {
      // Checking here makes a null input fail at creation time with a NullPointerException, not
      // later inside some provider's get().
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(scenario);
      Preconditions.checkNotNull(messageActionsListener);
      Preconditions.checkNotNull(context);
      // Each component gets its own module instance, and every module-backed provider below uses
      // that one instance.
      return new ConversationSpecialMessagesComponentImpl(new ConversationSpecialMessagesModule(), viewModelStoreOwner, scenario, messageActionsListener, context);
    }
  }

  public static final class ConversationSpecialMessagesComponentImpl implements ConversationSpecialMessagesComponent {
    private final ConversationSpecialMessagesComponentImpl conversationSpecialMessagesComponentImpl = this;

    private Provider<ConversationSpecialMessagesScenario> scenarioProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private ConversationSpecialMessagesController_Factory conversationSpecialMessagesControllerProvider;

    private Provider<ConversationSpecialMessagesComponent.Injector> injectorProvider;

    private Provider<ConversationPinnedMessagesListComponentImpl> provideConversationPinnedMessagesListComponentImplProvider;

    private Provider<PinnedMessagesInteractor> providePinnedMessagesInteractorProvider;

    private Provider<MessageActionsListener> messageActionsListenerProvider;

    private Provider<ConversationPinnedMessageModelMapper> conversationPinnedMessageModelMapperProvider;

    private Provider<Context> contextProvider;

    private Provider<ComplainService> provideComplainServiceProvider;

    private Provider<MessageViewComponentsFactory> provideMessageViewComponentsFactoryProvider;

    private Provider<ConversationPinnedMessagesListComponentFactory> conversationPinnedMessagesListComponentFactoryProvider;

    private Provider<ConversationSpecialMessagesListComponentFactory> bindPinnedFactoryProvider;

    private Provider<ConversationSpecialMessagesListComponentProvider> conversationSpecialMessagesListComponentProvider;

    /**
     * Raw-typed field holding a provider of Map<Class<? extends
     * ConversationSpecialMessagesScenario>,
     * Provider<ConversationSpecialMessagesListComponentFactory>>, as built in initialize.
     */
    private Provider mapOfClassOfAndProviderOfConversationSpecialMessagesListComponentFactoryProvider;

    private Provider<ConversationPinnedMessagesStorage> conversationPinnedMessagesStorageProvider;

    private Provider<DependencyProvider<PinnedMessagesCollectionStorageProvider>> providePinnedMessagesCollectionStorageProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<DependencyProvider<ThemeController>> provideThemeControllerProvider;

    private Provider<ConversationSpecialMessagesStoreFactory> provideConversationSpecialMessagesStoreFactoryProvider;

    private Provider<ConversationPinnedMessagesFilter> provideConversationSpecialMessagesFilterProvider;

    private Provider<Function1<View, ConversationSpecialMessagesView>> provideViewFactoryProvider;

    private ConversationSpecialMessagesComponentImpl(
        ConversationSpecialMessagesModule conversationSpecialMessagesModuleParam,
        ViewModelStoreOwner viewModelStoreOwnerParam,
        ConversationSpecialMessagesScenario scenarioParam,
        MessageActionsListener messageActionsListenerParam, Context contextParam) {

      // All providers are assigned before the constructor returns, so every entry point works
      // right after creation.
      initialize(conversationSpecialMessagesModuleParam, viewModelStoreOwnerParam, scenarioParam, messageActionsListenerParam, contextParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ConversationSpecialMessagesModule conversationSpecialMessagesModuleParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam,
        final ConversationSpecialMessagesScenario scenarioParam,
        final MessageActionsListener messageActionsListenerParam, final Context contextParam) {
      // InstanceFactory hands back the exact object passed to create on every get(), so these four
      // inputs are shared by everything that depends on them.
      this.scenarioProvider = InstanceFactory.create(scenarioParam);
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.contextProvider = InstanceFactory.create(contextParam);
      this.messageActionsListenerProvider = InstanceFactory.create(messageActionsListenerParam);
      // DoubleCheck makes the module method run only on the first get() and reuses that result for
      // the rest of this component's life.
      this.provideComplainServiceProvider = DoubleCheck.provider(ConversationSpecialMessagesModule_ProvideComplainServiceFactory.create(conversationSpecialMessagesModuleParam));
      this.provideMessageViewComponentsFactoryProvider = DoubleCheck.provider(ConversationSpecialMessagesModule_ProvideMessageViewComponentsFactoryFactory.create(conversationSpecialMessagesModuleParam));
      // The mapper is unscoped, so each get() builds a new mapper, but every mapper receives the
      // same complain service and message-view components factory.
      this.conversationPinnedMessageModelMapperProvider = ConversationPinnedMessageModelMapper_Factory.create(contextProvider, messageActionsListenerProvider, scenarioProvider, provideComplainServiceProvider, provideMessageViewComponentsFactoryProvider);
      this.conversationPinnedMessagesListComponentFactoryProvider = ConversationPinnedMessagesListComponentFactory_Factory.create(conversationPinnedMessageModelMapperProvider);
      // The DoubleCheck wrapper turns the unscoped concrete factory into one shared instance for
      // the interface-typed binding; the raw cast lets the concrete provider stand in for the
      // interface type.
      this.bindPinnedFactoryProvider = DoubleCheck.provider((Provider) conversationPinnedMessagesListComponentFactoryProvider);
      // Size 1 map: looking up ConversationPinnedMessagesScenario.class yields
      // bindPinnedFactoryProvider, and every other scenario class is absent from the map.
      this.mapOfClassOfAndProviderOfConversationSpecialMessagesListComponentFactoryProvider = MapProviderFactory.<Class<? extends ConversationSpecialMessagesScenario>, ConversationSpecialMessagesListComponentFactory>builder(1).put(ConversationSpecialMessagesScenario.ConversationPinnedMessagesScenario.class, (Provider) bindPinnedFactoryProvider).build();
      this.conversationSpecialMessagesListComponentProvider = ConversationSpecialMessagesListComponentProvider_Factory.create(mapOfClassOfAndProviderOfConversationSpecialMessagesListComponentFactoryProvider);
      this.providePinnedMessagesCollectionStorageProvider = DoubleCheck.provider(ConversationSpecialMessagesModule_ProvidePinnedMessagesCollectionStorageProviderFactory.create(conversationSpecialMessagesModuleParam));
      // Storage is unscoped and rebuilt on each get(), but it always wraps the single
      // collection-storage provider created just above.
      this.conversationPinnedMessagesStorageProvider = ConversationPinnedMessagesStorage_Factory.create(providePinnedMessagesCollectionStorageProvider);
      // This line reads fields assigned above (scenario, owner, list-component provider, storage),
      // so moving it earlier would pass null providers. The DoubleCheck makes this list component
      // impl the one instance used by the controller, the fragment and the view factory.
      this.provideConversationPinnedMessagesListComponentImplProvider = DoubleCheck.provider(ConversationSpecialMessagesModule_ProvideConversationPinnedMessagesListComponentImplFactory.create(conversationSpecialMessagesModuleParam, scenarioProvider, viewModelStoreOwnerProvider, conversationSpecialMessagesListComponentProvider, conversationPinnedMessagesStorageProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(ConversationSpecialMessagesModule_ProvideStoreFactoryFactory.create(conversationSpecialMessagesModuleParam));
      this.providePinnedMessagesInteractorProvider = DoubleCheck.provider(ConversationSpecialMessagesModule_ProvidePinnedMessagesInteractorFactory.create(conversationSpecialMessagesModuleParam));
      this.provideThemeControllerProvider = DoubleCheck.provider(ConversationSpecialMessagesModule_ProvideThemeControllerFactory.create(conversationSpecialMessagesModuleParam));
      // Depends on the store factory, interactor and theme controller providers assigned in the
      // three lines just above, so those must stay before it.
      this.provideConversationSpecialMessagesStoreFactoryProvider = DoubleCheck.provider(ConversationSpecialMessagesModule_ProvideConversationSpecialMessagesStoreFactoryFactory.create(conversationSpecialMessagesModuleParam, provideStoreFactoryProvider, scenarioProvider, providePinnedMessagesInteractorProvider, provideThemeControllerProvider));
      this.provideConversationSpecialMessagesFilterProvider = DoubleCheck.provider(ConversationSpecialMessagesModule_ProvideConversationSpecialMessagesFilterFactory.create(conversationSpecialMessagesModuleParam, scenarioProvider));
      // The controller factory is unscoped: each get() builds a new controller, while the store
      // factory, filter and list component impl it receives are the shared scoped instances.
      this.conversationSpecialMessagesControllerProvider = ConversationSpecialMessagesController_Factory.create(provideConversationSpecialMessagesStoreFactoryProvider, provideConversationSpecialMessagesFilterProvider, provideConversationPinnedMessagesListComponentImplProvider);
      // The injector is built on the controller factory, so controllers obtained through it get
      // the same scoped dependencies as described above.
      this.injectorProvider = ConversationSpecialMessagesComponent_Injector_Impl.createFactoryProvider(conversationSpecialMessagesControllerProvider);
      // Uses the same scoped list-component provider as the controller and fragment injection, so
      // the view factory and the fragment work on one list component.
      this.provideViewFactoryProvider = DoubleCheck.provider(ConversationSpecialMessagesModule_ProvideViewFactoryFactory.create(conversationSpecialMessagesModuleParam, scenarioProvider, provideConversationPinnedMessagesListComponentImplProvider));
    }

    @Override
    public ConversationSpecialMessagesComponent.Injector injector() {
      // Delegates to the injector provider wired in initialize; no new wiring happens here.
      return injectorProvider.get();
    }

    @Override
    public void inject(ConversationSpecialMessagesFragment fragment) {
      injectConversationSpecialMessagesFragment(fragment);
    }

    @Override
    public Function1<View, ConversationSpecialMessagesView> getViewFactory() {
      // Backed by DoubleCheck, so repeated calls return the same function object.
      return provideViewFactoryProvider.get();
    }

    private ConversationSpecialMessagesFragment injectConversationSpecialMessagesFragment(
        ConversationSpecialMessagesFragment instance) {
      // The fragment gets only the shared list component impl, the same instance the controller
      // and view factory receive.
      ConversationSpecialMessagesFragment_MembersInjector.injectConversationPinnedMessagesListComponentImpl(instance, provideConversationPinnedMessagesListComponentImplProvider.get());
      // The instance is returned for chaining; inject ignores the return value.
      return instance;
    }
  }
}
