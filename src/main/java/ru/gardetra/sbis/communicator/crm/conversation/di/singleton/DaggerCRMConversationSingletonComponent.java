/*
 * Assembles the CRM conversation singleton component from two required inputs, a
 * CommunicatorCommonComponent and a CRMConversationDependency. A builder rejects nulls and refuses
 * to build until both inputs are set. The component implementation returns the dependency as given
 * and forwards almost every other accessor to the common component, null-checking each result. The
 * one binding it owns is the MessagesViewPool. initialize wires two small adapter providers, which
 * read the themed context and the message resources holder from the common component, into the
 * module factory. It wraps that factory in DoubleCheck, so the pool is created once per component
 * on first request and reused afterwards.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common_views.DetailAttachmentResourcesHolder;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager;
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency;
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder;
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;
import ru.gardetra.sbis.design.message_panel.decl.record.AudioWaveformHelper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCRMConversationSingletonComponent {
  private DaggerCRMConversationSingletonComponent() {
  }

  // Each call returns a fresh builder with no inputs set; both setters must be called before
  // build() can succeed.
  public static CRMConversationSingletonComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CRMConversationSingletonComponent.Builder {
    private CommunicatorCommonComponent communicatorCommonComponent;

    private CRMConversationDependency dependency;

    private Builder() {
    }

    @Override
    public Builder communicatorCommonComponent(CommunicatorCommonComponent communicatorCommonComponent) {
      // checkNotNull throws NullPointerException on null, so the field stays null only if the
      // setter was never called; a second call replaces the earlier value.
      this.communicatorCommonComponent = Preconditions.checkNotNull(communicatorCommonComponent);
      return this;
    }

    @Override
    public Builder dependency(CRMConversationDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public CRMConversationSingletonComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when either
      // setter was skipped; the order in which the setters were called does not matter.
      Preconditions.checkBuilderRequirement(communicatorCommonComponent, CommunicatorCommonComponent.class);
      Preconditions.checkBuilderRequirement(dependency, CRMConversationDependency.class);
      // A new module instance is created on every build, so each built component has its own
      // module and, through the memoized provider, its own pool.
      return new CRMConversationSingletonComponentImpl(new CRMConversationSingletonModule(), communicatorCommonComponent, dependency);
    }
  }

  public static final class CRMConversationSingletonComponentImpl implements CRMConversationSingletonComponent {
    private final CRMConversationSingletonComponentImpl cRMConversationSingletonComponentImpl = this;

    private final CommunicatorCommonComponent communicatorCommonComponent;

    private final CRMConversationDependency dependency;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<MessageResourcesHolder> getMessageResourceHolderProvider;

    /**
     * This field is assigned in initialize, which the constructor calls, so it is set before any
     * accessor can run.
     */
    private Provider<MessagesViewPool> provideMessagesViewPool$communicator_crm_conversation_releaseProvider;

    private CRMConversationSingletonComponentImpl(CRMConversationSingletonModule cRMConversationSingletonModuleParam, CommunicatorCommonComponent communicatorCommonComponentParam, CRMConversationDependency dependencyParam) {
      this.communicatorCommonComponent = communicatorCommonComponentParam;
      this.dependency = dependencyParam;
      // initialize reads the constructor parameters rather than the fields, and must complete
      // before getMessagesViewPool is used because that accessor reads the provider it assigns.
      initialize(cRMConversationSingletonModuleParam, communicatorCommonComponentParam, dependencyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CRMConversationSingletonModule cRMConversationSingletonModuleParam,
        final CommunicatorCommonComponent communicatorCommonComponentParam,
        final CRMConversationDependency dependencyParam) {
      this.getThemedContextProvider = new GetThemedContextProvider(communicatorCommonComponentParam);
      this.getMessageResourceHolderProvider = new GetMessageResourceHolderProvider(communicatorCommonComponentParam);
      // DoubleCheck.provider memoizes the first result using double-checked locking, so concurrent
      // first calls still yield one pool. The two adapter providers beneath it do no caching, so
      // they are consulted only when the pool is first built.
      this.provideMessagesViewPool$communicator_crm_conversation_releaseProvider = DoubleCheck.provider(CRMConversationSingletonModule_ProvideMessagesViewPool$communicator_crm_conversation_releaseFactory.create(cRMConversationSingletonModuleParam, getThemedContextProvider, getMessageResourceHolderProvider));
    }

    @Override
    public CRMConversationDependency getDependency() {
      return dependency;
    }

    @Override
    public Context getContext() {
      // Each forwarding accessor like this one calls the common component on every request and
      // throws NullPointerException if it returns null. No value is cached here, so these objects
      // are shared or not exactly as the common component provides them.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContext());
    }

    @Override
    public AudioWaveformHelper getAudioWaveformHelper() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getAudioWaveformHelper());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getScrollHelper());
    }

    @Override
    public AppLifecycleTracker getAppLifecycleTracker() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getAppLifecycleTracker());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getNetworkUtils());
    }

    @Override
    public MessagesPushManager getMessagesPushManager() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessagesPushManager());
    }

    @Override
    public DependencyProvider<MessageController> getMessageController() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessageController());
    }

    @Override
    public DetailAttachmentResourcesHolder getDetailAttachmentResourceHolder() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDetailAttachmentResourceHolder());
    }

    @Override
    public ListDateFormatter.DateTimeWithToday getDateTimeWithTodayFormatter() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDateTimeWithTodayFormatter());
    }

    @Override
    public ListDateFormatter.DateTimeWithTodayCellsWithTime getDateTimeWithTodayCellsWithTimeFormatter() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDateTimeWithTodayCellsWithTimeFormatter());
    }

    @Override
    public ListDateFormatter.DateTimeWithTodayStandard getDateTimeWithTodayStandardFormatter() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDateTimeWithTodayStandardFormatter());
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getClipboardManager());
    }

    @Override
    public MessageResourcesHolder getMessageResourceHolder() {
      // Both this accessor and GetMessageResourceHolderProvider call the same common-component
      // method, so direct callers and the pool factory each receive whatever holder that component
      // returns at the time of the call.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessageResourceHolder());
    }

    @Override
    public MessagesViewPool getMessagesViewPool() {
      // Unlike the other accessors, this one goes through the memoized provider, so every call
      // after the first returns the same pool instance. The null check already happened in the
      // factory when the pool was created.
      return provideMessagesViewPool$communicator_crm_conversation_releaseProvider.get();
    }

    @Override
    public DependencyProvider<ChatController> getChatController() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getChatController());
    }

    @Override
    public DependencyProvider<DialogController> getDialogController() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDialogController());
    }

    @Override
    public ThemeRepository getThemeRepository() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeRepository());
    }

    /**
     * Adapts the common component's themed-context accessor to the Provider interface that the
     * pool factory expects; each get() calls through and null-checks the result.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetThemedContextProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemedContext());
      }
    }

    /**
     * Same adapter shape for the message resources holder, needed because the pool factory takes
     * providers rather than plain values.
     */
    public static final class GetMessageResourceHolderProvider implements Provider<MessageResourcesHolder> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetMessageResourceHolderProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public MessageResourcesHolder get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessageResourceHolder());
      }
    }
  }
}
