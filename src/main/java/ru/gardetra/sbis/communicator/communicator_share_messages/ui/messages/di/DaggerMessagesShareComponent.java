/*
 * Builds the dependency graph for the message-share screen. Callers get a Factory from factory()
 * and pass create() the common component, the view factory, the send-message manager and use case,
 * the share data and an optional quick-share key. They get back a component whose constructor
 * wires every provider once through initialize(). Providers wrapped in DoubleCheck keep one
 * instance per component, made on first use. Values passed to create() are wrapped as fixed
 * instances, and the Context is asked of the common component on each request. The wiring ends in
 * the controller factory that backs injector().
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.messages.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationMapper;
import ru.gardetra.sbis.communicator.common.util.share.quick_share.QuickShareHelper;
import ru.gardetra.sbis.communicator.communicator_share_messages.ui.messages.store.MessagesShareStoreFactory;
import ru.gardetra.sbis.communicator.communicator_share_messages.ui.messages.store.MessagesShareStoreFactory_Factory;
import ru.gardetra.sbis.communicator.communicator_share_messages.ui.messages.ui.MessagesShareController_Factory;
import ru.gardetra.sbis.communicator.communicator_share_messages.ui.messages.ui.MessagesShareRouter;
import ru.gardetra.sbis.communicator.communicator_share_messages.ui.messages.ui.MessagesShareView;
import ru.gardetra.sbis.communicator.communicator_share_messages.utils.ContactsInfoUtil;
import ru.gardetra.sbis.communicator.communicator_share_messages.utils.OfflineLinksUtil;
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager;
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase;
import ru.gardetra.sbis.toolbox_decl.share.ShareData;

@DaggerGenerated
public final class DaggerMessagesShareComponent {
  private DaggerMessagesShareComponent() {
  }

  /**
   * Each call returns a new Factory that holds no state; all graph state lives in the component
   * that create() builds.
   */
  public static MessagesShareComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MessagesShareComponent.Factory {
    private Factory() {
    }

    @Override
    public MessagesShareComponent create(CommonSingletonComponent commonSingletonComponent,
        MessagesShareView.Factory viewFactory, SendMessageManager sendMessageManager,
        SendMessageUseCase sendMessageUseCase, ShareData shareData, String quickShareKey) {
      // Five arguments throw a NullPointerException when null, before any wiring is done;
      // quickShareKey is not checked because it is wrapped with createNullable in initialize().
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(sendMessageManager);
      Preconditions.checkNotNull(sendMessageUseCase);
      Preconditions.checkNotNull(shareData);
      // A fresh MessagesShareModule is made for each component, so the DoubleCheck singletons
      // built from it are cached per component, not shared between two components.
      return new MessagesShareComponentImpl(new MessagesShareModule(), commonSingletonComponent, viewFactory, sendMessageManager, sendMessageUseCase, shareData, quickShareKey);
    }
  }

  public static final class MessagesShareComponentImpl implements MessagesShareComponent {
    private final MessagesShareComponentImpl messagesShareComponentImpl = this;

    private Provider<MessagesShareComponent.Injector> injectorProvider;

    private MessagesShareController_Factory messagesShareControllerProvider;

    private Provider<MessagesShareView.Factory> viewFactoryProvider;

    private Provider<MessagesShareRouter> provideMessagesShareRouterProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<SendMessageManager> sendMessageManagerProvider;

    private Provider<SendMessageUseCase> sendMessageUseCaseProvider;

    private Provider<ShareData> shareDataProvider;

    private Provider<ConversationMapper> provideConversationMapperProvider;

    private Provider<Context> getContextProvider;

    private Provider<String> quickShareKeyProvider;

    private Provider<ContactsInfoUtil> provideContactsInfoUtilProvider;

    private Provider<QuickShareHelper> provideQuickShareHelperProvider;

    private Provider<OfflineLinksUtil> provideOfflineLinksUtilProvider;

    private Provider<MessagesShareStoreFactory> messagesShareStoreFactoryProvider;

    /**
     * Kept as a plain field so getViewFactory() returns the passed instance directly rather than
     * through viewFactoryProvider.
     */
    private final MessagesShareView.Factory viewFactory;

    private MessagesShareComponentImpl(MessagesShareModule messagesShareModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        MessagesShareView.Factory viewFactoryParam, SendMessageManager sendMessageManagerParam,
        SendMessageUseCase sendMessageUseCaseParam, ShareData shareDataParam,
        String quickShareKeyParam) {

      this.viewFactory = viewFactoryParam;
      // Must run in the constructor, because every provider field starts null and injector() reads
      // injectorProvider.
      initialize(messagesShareModuleParam, commonSingletonComponentParam, viewFactoryParam, sendMessageManagerParam, sendMessageUseCaseParam, shareDataParam, quickShareKeyParam);

    }

    private void initialize(final MessagesShareModule messagesShareModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final MessagesShareView.Factory viewFactoryParam, final SendMessageManager sendMessageManagerParam,
        final SendMessageUseCase sendMessageUseCaseParam, final ShareData shareDataParam,
        final String quickShareKeyParam) {
      // Assignment order follows the dependencies. Each create call receives the current value of
      // the fields it reads, so moving a line above one it depends on would pass null into the
      // graph.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck makes the router, and the store factory, mapper and util providers below, lazy
      // per-component singletons: the module method runs on the first get() and later calls return
      // the cached object.
      this.provideMessagesShareRouterProvider = DoubleCheck.provider(MessagesShareModule_ProvideMessagesShareRouterFactory.create(messagesShareModuleParam));
      this.provideStoreFactoryProvider = DoubleCheck.provider(MessagesShareModule_ProvideStoreFactoryFactory.create(messagesShareModuleParam));
      this.sendMessageManagerProvider = InstanceFactory.create(sendMessageManagerParam);
      this.sendMessageUseCaseProvider = InstanceFactory.create(sendMessageUseCaseParam);
      this.shareDataProvider = InstanceFactory.create(shareDataParam);
      // Must come before the four module providers that take it; the Context itself is not cached
      // here.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.provideConversationMapperProvider = DoubleCheck.provider(MessagesShareModule_ProvideConversationMapperFactory.create(messagesShareModuleParam, getContextProvider));
      // createNullable accepts a null key, so the store factory may receive null for
      // quickShareKey, unlike the five checked arguments.
      this.quickShareKeyProvider = InstanceFactory.createNullable(quickShareKeyParam);
      this.provideContactsInfoUtilProvider = DoubleCheck.provider(MessagesShareModule_ProvideContactsInfoUtilFactory.create(messagesShareModuleParam, getContextProvider));
      this.provideQuickShareHelperProvider = DoubleCheck.provider(MessagesShareModule_ProvideQuickShareHelperFactory.create(messagesShareModuleParam, getContextProvider));
      this.provideOfflineLinksUtilProvider = DoubleCheck.provider(MessagesShareModule_ProvideOfflineLinksUtilFactory.create(messagesShareModuleParam, getContextProvider));
      // Not wrapped in DoubleCheck, so nothing is cached at this level, while the DoubleCheck
      // providers it reads still give shared objects.
      this.messagesShareStoreFactoryProvider = MessagesShareStoreFactory_Factory.create(provideStoreFactoryProvider, sendMessageManagerProvider, sendMessageUseCaseProvider, shareDataProvider, provideConversationMapperProvider, quickShareKeyProvider, provideContactsInfoUtilProvider, provideQuickShareHelperProvider, provideOfflineLinksUtilProvider);
      // Combines the view factory, the cached router and the store factory provider; this is the
      // only input the injector provider needs.
      this.messagesShareControllerProvider = MessagesShareController_Factory.create(viewFactoryProvider, provideMessagesShareRouterProvider, messagesShareStoreFactoryProvider);
      this.injectorProvider = MessagesShareComponent_Injector_Impl.createFactoryProvider(messagesShareControllerProvider);
    }

    @Override
    public MessagesShareView.Factory getViewFactory() {
      return viewFactory;
    }

    @Override
    public MessagesShareComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Adapts CommonSingletonComponent.getContext() to the Provider interface that the module
     * factories take.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        // Throws a NullPointerException if the common component returns null, so a missing Context
        // fails at the first get() instead of later inside a dependent object.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}
