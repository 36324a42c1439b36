/*
 * Builds the object graph for a statement message panel from five caller-supplied values and
 * injects it into a StatementMessagePanel. The Factory checks the inputs and hands them, with a
 * fresh MessagePanelModule, to StatementMessagePanelComponentImpl. Its initialize method wraps
 * each input in an instance provider and each module binding in a memoizing DoubleCheck provider.
 * Inject then fills the panel from those providers: the listeners as a lazy provider, the delegate
 * and the controller as resolved objects. The component keeps its providers for its whole life, so
 * each module-built object is created at most once per component.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.communicator.generated.MessageResult;
import ru.gardetra.sbis.communicator.generated.SendMessageResult;
import ru.gardetra.sbis.message_panel.contract.MessagePanelController;
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate;
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage;
import ru.gardetra.sbis.message_panel.view.MessagePanel;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.MessagePanelListeners;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.StatementMessagePanel;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.StatementMessagePanel_MembersInjector;

@DaggerGenerated
public final class DaggerStatementMessagePanelComponent {
  private DaggerStatementMessagePanelComponent() {
  }

  /**
   * Entry point for callers. Each call returns a new Factory, and each create on it yields an
   * independent component with its own cached objects.
   */
  public static StatementMessagePanelComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements StatementMessagePanelComponent.Factory {
    @Override
    public StatementMessagePanelComponent create(BaseFragment fragment, MessagePanel messagePanel,
        UUID documentUuid, RecyclerView recyclerView,
        Function1<? super Boolean, Unit> showMessagePanel) {
      // A null argument fails here with a NullPointerException before any provider is built, so a
      // component never holds a null input.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(messagePanel);
      Preconditions.checkNotNull(documentUuid);
      Preconditions.checkNotNull(recyclerView);
      Preconditions.checkNotNull(showMessagePanel);
      // The module is created here rather than passed in, so callers cannot supply their own.
      return new StatementMessagePanelComponentImpl(new MessagePanelModule(), fragment, messagePanel, documentUuid, recyclerView, showMessagePanel);
    }

    private Factory() {
    }
  }

  public static final class StatementMessagePanelComponentImpl implements StatementMessagePanelComponent {
    private final StatementMessagePanelComponentImpl statementMessagePanelComponentImpl = this;

    private Provider<RecyclerView> recyclerViewProvider;

    private Provider<Function1<? super Boolean, Unit>> showMessagePanelProvider;

    private Provider<MessagePanelListeners> provideMessagePanelListenersProvider;

    private Provider<BaseFragment> fragmentProvider;

    private Provider<MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>> provideCommunicatorMessagePanelInitializerDelegateProvider;

    private Provider<MessagePanel> messagePanelProvider;

    private Provider<UUID> documentUuidProvider;

    private Provider<MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>> provideCommunicatorMessagePanelControllerProvider;

    private StatementMessagePanelComponentImpl(MessagePanelModule messagePanelModuleParam,
        BaseFragment fragmentParam, MessagePanel messagePanelParam, UUID documentUuidParam,
        RecyclerView recyclerViewParam,
        Function1<? super Boolean, Unit> showMessagePanelParam) {

      initialize(messagePanelModuleParam, fragmentParam, messagePanelParam, documentUuidParam, recyclerViewParam, showMessagePanelParam);

    }

    private void initialize(final MessagePanelModule messagePanelModuleParam,
        final BaseFragment fragmentParam, final MessagePanel messagePanelParam,
        final UUID documentUuidParam, final RecyclerView recyclerViewParam,
        final Function1<? super Boolean, Unit> showMessagePanelParam) {
      // Providers are assigned in dependency order because each factory below captures the current
      // field value. The recycler view and Boolean callback providers must exist before the
      // listeners factory is built, or it would capture null and fail on its first get.
      this.recyclerViewProvider = InstanceFactory.create(recyclerViewParam);
      this.showMessagePanelProvider = InstanceFactory.create(showMessagePanelParam);
      // DoubleCheck caches the first result, so every later get returns the same
      // MessagePanelListeners instance for this component.
      this.provideMessagePanelListenersProvider = DoubleCheck.provider(MessagePanelModule_ProvideMessagePanelListenersFactory.create(messagePanelModuleParam, recyclerViewProvider, showMessagePanelProvider));
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideCommunicatorMessagePanelInitializerDelegateProvider = DoubleCheck.provider(MessagePanelModule_ProvideCommunicatorMessagePanelInitializerDelegateFactory.create(messagePanelModuleParam, fragmentProvider));
      this.messagePanelProvider = InstanceFactory.create(messagePanelParam);
      this.documentUuidProvider = InstanceFactory.create(documentUuidParam);
      // The controller factory reads the delegate through the cached delegate provider, so the
      // controller and the injected panel share one delegate instance.
      this.provideCommunicatorMessagePanelControllerProvider = DoubleCheck.provider(MessagePanelModule_ProvideCommunicatorMessagePanelControllerFactory.create(messagePanelModuleParam, provideCommunicatorMessagePanelInitializerDelegateProvider, messagePanelProvider, recyclerViewProvider, documentUuidProvider));
    }

    @Override
    public void inject(StatementMessagePanel statementMessagePanel) {
      injectStatementMessagePanel(statementMessagePanel);
    }

    /**
     * The listeners are passed as a provider, so they are built on the panel's first get rather
     * than here. The delegate is resolved before the controller, and resolving the controller
     * reuses that cached delegate. Injecting two panels with one component gives both panels the
     * same delegate and controller.
     */
    private StatementMessagePanel injectStatementMessagePanel(StatementMessagePanel instance) {
      StatementMessagePanel_MembersInjector.injectMessagePanelListeners(instance, provideMessagePanelListenersProvider);
      StatementMessagePanel_MembersInjector.injectMessagePanelInitializerDelegate(instance, provideCommunicatorMessagePanelInitializerDelegateProvider.get());
      StatementMessagePanel_MembersInjector.injectMessagePanelController(instance, provideCommunicatorMessagePanelControllerProvider.get());
      return instance;
    }
  }
}
