/*
 * Builds a per-fragment dependency graph for the message information screen on top of a
 * conversation singleton component. Callers get a Factory from factory() and pass the fragment,
 * the message model and the parent component to create. The component it returns answers each
 * getter in one of three ways: it delegates to the parent component, returns the supplied model,
 * or builds objects through MessageInformationModule. Provider fields are wired once in
 * initialize; the router and the read status list dependency are cached per component instance,
 * while the presenter is rebuilt on every request.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManager;
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorConversationRouter;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency;
import ru.gardetra.sbis.communicator.sbis_conversation.di.singleton.CommunicatorSbisConversationSingletonComponent;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.data.MessageInformationModel;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.presentation.MessageInformationPresenter;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract.ReadStatusListViewDependency;

@DaggerGenerated
public final class DaggerMessageInformationComponent {
  private DaggerMessageInformationComponent() {
  }

  public static MessageInformationComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MessageInformationComponent.Factory {
    @Override
    public MessageInformationComponent create(Fragment fragment,
        MessageInformationModel messageInfo,
        CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
      // All three arguments are required; a null one throws here, before any wiring starts.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(messageInfo);
      Preconditions.checkNotNull(communicatorSbisConversationSingletonComponent);
      // A fresh MessageInformationModule is made for each component, so each component works with
      // its own module instance.
      return new MessageInformationComponentImpl(new MessageInformationModule(), communicatorSbisConversationSingletonComponent, fragment, messageInfo);
    }
  }

  public static final class MessageInformationComponentImpl implements MessageInformationComponent {
    private final MessageInformationComponentImpl messageInformationComponentImpl = this;

    private final MessageInformationModel messageInfo;

    private final MessageInformationModule messageInformationModule;

    private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

    private Provider<Fragment> fragmentProvider;

    private Provider<MessageInformationModel> messageInfoProvider;

    private Provider<CommunicatorConversationRouter> provideNavigationDelegateProvider;

    private Provider<CommunicatorSbisConversationDependency> getDependencyProvider;

    private Provider<ReadStatusListViewDependency> provideReadStatusListViewDependencyProvider;

    private MessageInformationComponentImpl(MessageInformationModule messageInformationModuleParam,
        CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponentParam,
        Fragment fragmentParam, MessageInformationModel messageInfoParam) {
      this.messageInformationModule = messageInformationModuleParam;
      this.messageInfo = messageInfoParam;
      this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponentParam;
      initialize(messageInformationModuleParam, communicatorSbisConversationSingletonComponentParam, fragmentParam, messageInfoParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageInformationModule messageInformationModuleParam,
        final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponentParam,
        final Fragment fragmentParam, final MessageInformationModel messageInfoParam) {
      // InstanceFactory wraps the already known fragment and model so they can feed provider-based
      // factories; its get() returns that same object each time.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.messageInfoProvider = InstanceFactory.create(messageInfoParam);
      // Order matters here. This provider must exist before the router provider is built below,
      // and the router provider must exist before the read status one. Each factory captures the
      // provider reference when it is created, so a field still null at that point would be
      // captured as null.
      this.getDependencyProvider = new GetDependencyProvider(communicatorSbisConversationSingletonComponentParam);
      // DoubleCheck caches the router after the first get(), so every caller of this component
      // shares one router instance.
      this.provideNavigationDelegateProvider = DoubleCheck.provider(MessageInformationModule_ProvideNavigationDelegateFactory.create(messageInformationModuleParam, getDependencyProvider));
      // Also cached per component: the first get() builds the dependency from the fragment, the
      // model and the shared router, and later calls return that same instance.
      this.provideReadStatusListViewDependencyProvider = DoubleCheck.provider(MessageInformationModule_ProvideReadStatusListViewDependencyFactory.create(messageInformationModuleParam, fragmentProvider, messageInfoProvider, provideNavigationDelegateProvider));
    }

    @Override
    public CommunicatorActivityStatusSubscriptionInitializer getCommunicatorActivityStatusSubscriptionInitializer(
        ) {
      // checkNotNullFromComponent throws if the parent component returns null, so a missing object
      // fails here rather than later at the caller.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
    }

    @Override
    public CommunicatorConversationRouter getCommunicatorConversationRouter() {
      return provideNavigationDelegateProvider.get();
    }

    @Override
    public CommunicatorSbisConversationDependency getCommunicatorSbisConversationDependency() {
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDependency());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getContext());
    }

    @Override
    public ConversationToolbarEventManager getConversationToolbarEventManager() {
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getConversationToolbarEventManager());
    }

    @Override
    public DependencyProvider<MessageController> getMessageControllerDependencyProvider() {
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getMessageController());
    }

    @Override
    public MessageInformationModel getMessageInfo() {
      // Returns the exact instance passed to the factory, without going through a provider.
      return messageInfo;
    }

    @Override
    public MessageInformationPresenter getMessageInformationPresenter() {
      // Not scoped: each call asks the module for a presenter again, so two calls may yield
      // different presenters.
      return MessageInformationModule_ProvideMessageInformationPresenterFactory.provideMessageInformationPresenter(messageInformationModule, messageInfo);
    }

    @Override
    public ReadStatusListViewDependency getReadStatusListViewDependency() {
      // Same cached instance on every call after the first.
      return provideReadStatusListViewDependencyProvider.get();
    }

    /**
     * Adapts the parent's getDependency into a Provider so factory classes can consume it; every
     * get() queries the parent again and throws on a null result.
     */
    public static final class GetDependencyProvider implements Provider<CommunicatorSbisConversationDependency> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetDependencyProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public CommunicatorSbisConversationDependency get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDependency());
      }
    }
  }
}
