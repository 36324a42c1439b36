/*
 * Builds the send-message component: the nested Factory checks its two inputs, makes a new
 * SendMessageModule and passes all three to SendMessageComponentImpl, whose constructor wires
 * every provider once. The manager, use case and push-intent helper each come from a module
 * factory wrapped in DoubleCheck, so each component instance builds them on first request and
 * hands back that same object afterwards. The context is read from CommonSingletonComponent
 * through GetContextProvider, and the dependency is kept exactly as given.
 */
package ru.gardetra.sbis.communicator.send_message.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager;
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase;
import ru.gardetra.sbis.communicator.send_message.contract.SendMessageDependency;
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSendMessageComponent {
  private DaggerSendMessageComponent() {
  }

  // Returns a new stateless Factory each time; every create call then yields an independent
  // component with its own cached objects.
  public static SendMessageComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SendMessageComponent.Factory {
    private Factory() {
    }

    @Override
    public SendMessageComponent create(SendMessageDependency sendMessageDependency,
        CommonSingletonComponent commonSingletonComponent) {
      // Both inputs are checked before any wiring, so a null fails here with NullPointerException
      // instead of later inside a getter.
      Preconditions.checkNotNull(sendMessageDependency);
      Preconditions.checkNotNull(commonSingletonComponent);
      // A fresh SendMessageModule is made for each component, so no module instance is shared
      // between components built here.
      return new SendMessageComponentImpl(new SendMessageModule(), commonSingletonComponent, sendMessageDependency);
    }
  }

  public static final class SendMessageComponentImpl implements SendMessageComponent {
    private final SendMessageComponentImpl sendMessageComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<PushIntentHelper> providePushIntentHelper$communicator_send_message_releaseProvider;

    private Provider<SendMessageManager> provideSendMessagesManager$communicator_send_message_releaseProvider;

    private Provider<SendMessageDependency> sendMessageDependencyProvider;

    private Provider<SendMessageUseCase> provideSendMessageUseCase$communicator_send_message_releaseProvider;

    private final CommonSingletonComponent commonSingletonComponent;

    private final SendMessageDependency sendMessageDependency;

    private SendMessageComponentImpl(SendMessageModule sendMessageModule,
        CommonSingletonComponent commonSingletonComponentParam,
        SendMessageDependency sendMessageDependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.sendMessageDependency = sendMessageDependencyParam;
      initialize(sendMessageModule, commonSingletonComponentParam, sendMessageDependencyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SendMessageModule sendMessageModule,
        final CommonSingletonComponent commonSingletonComponentParam,
        final SendMessageDependency sendMessageDependencyParam) {
      // Must be assigned before the manager and push-helper factories below, because both are
      // created with this provider; moving it later would hand them null.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      // DoubleCheck.provider makes the first get() build the manager and every later get() on this
      // component return that same instance.
      this.provideSendMessagesManager$communicator_send_message_releaseProvider = DoubleCheck.provider(SendMessageModule_ProvideSendMessagesManager$communicator_send_message_releaseFactory.create(sendMessageModule, getContextProvider));
      // InstanceFactory wraps the object passed to the Factory, so the use-case factory receives
      // exactly that dependency; it has to exist before the next line uses it.
      this.sendMessageDependencyProvider = InstanceFactory.create(sendMessageDependencyParam);
      this.provideSendMessageUseCase$communicator_send_message_releaseProvider = DoubleCheck.provider(SendMessageModule_ProvideSendMessageUseCase$communicator_send_message_releaseFactory.create(sendMessageModule, sendMessageDependencyProvider));
      this.providePushIntentHelper$communicator_send_message_releaseProvider = DoubleCheck.provider(SendMessageModule_ProvidePushIntentHelper$communicator_send_message_releaseFactory.create(sendMessageModule, getContextProvider));
    }

    @Override
    public Context getContext() {
      // Unlike the memoized getters, this asks commonSingletonComponent on every call;
      // checkNotNullFromComponent throws NullPointerException if that component returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public SendMessageDependency getDependency() {
      return sendMessageDependency;
    }

    @Override
    public PushIntentHelper getPushIntentHelper() {
      return providePushIntentHelper$communicator_send_message_releaseProvider.get();
    }

    @Override
    public SendMessageManager getSendMessageManager() {
      return provideSendMessagesManager$communicator_send_message_releaseProvider.get();
    }

    @Override
    public SendMessageUseCase getSendMessageUseCase() {
      // Built on the first call and cached for this component from then on.
      return provideSendMessageUseCase$communicator_send_message_releaseProvider.get();
    }

    /**
     * Adapts CommonSingletonComponent to Provider<Context> for the module factories; each get()
     * asks the component again and caches nothing here.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}
