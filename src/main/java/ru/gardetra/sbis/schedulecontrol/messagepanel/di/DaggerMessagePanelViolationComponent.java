package ru.gardetra.sbis.schedulecontrol.messagepanel.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.menu.RecipientSelectionMenuProvider;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.generated.RecipientsController;
import ru.gardetra.sbis.message_panel.attachments.manager.api.MessagePanelDefaultAttachmentsManagerFactory;
import ru.gardetra.sbis.message_panel.attachments.manager.di.MessagePanelAttachmentsManagerModule;
import ru.gardetra.sbis.message_panel.attachments.manager.di.MessagePanelAttachmentsManagerModule_ProvideMessagePanelDefaultAttachmentsManagerFactoryFactory;
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency;
import ru.gardetra.sbis.message_panel.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.message_panel.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.message_panel.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.message_panel.di.attachmnets.MessagePanelAttachmentsComponent;
import ru.gardetra.sbis.message_panel.di.attachmnets.MessagePanelAttachmentsModule;
import ru.gardetra.sbis.message_panel.di.attachmnets.MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory;
import ru.gardetra.sbis.message_panel.di.recipients.MessagePanelRecipientsComponent;
import ru.gardetra.sbis.message_panel.di.recipients.MessagePanelRecipientsModule;
import ru.gardetra.sbis.message_panel.di.recipients.MessagePanelRecipientsModule_ProvideContactVmMapperFactory;
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor;
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams;
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor;
import ru.gardetra.sbis.message_panel.model.mapper.ContactVMItemMapper;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.schedule_control.generated.ViolationManager;

/**
 * Object graph for the violation message panel, built only through builder(). Nothing here is cached: every
 * getter below builds its result anew on each call, so callers that need one shared instance must
 * hold on to it.
 */
@DaggerGenerated
public final class DaggerMessagePanelViolationComponent {
  /**
   * Not instantiable; builder() is the single entry point.
   */
  private DaggerMessagePanelViolationComponent() {
  }

  public static MessagePanelViolationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the values supplied to the builder. Child components read these fields directly, so they
   * share the same providers, context and dependency as this parent.
   */
  public static final class MessagePanelViolationComponentImpl implements MessagePanelViolationComponent {
    private final MessagePanelDependency messagePanelDependency;

    private final SubscriptionManagerDIModule subscriptionManagerDIModule;

    private final MessagePanelAttachmentsManagerModule messagePanelAttachmentsManagerModule;

    private final DependencyProvider<AttachmentDataSource> attachmentDataSource;

    private final DependencyProvider<AttachmentController> attachmentController;

    private final DependencyProvider<MessageController> messageController;

    private final DependencyProvider<RecipientsController> recipientsController;

    private final DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileController;

    private final DependencyProvider<EmployeesControllerWrapper> employeesController;

    private final ResourceProvider resourceProvider;

    private final DependencyProvider<ViolationManager> violationManager;

    private final Context appContext;

    /**
     * Same object as this; it is handed to child components and factories so they can reach the
     * parent's fields.
     */
    private final MessagePanelViolationComponentImpl messagePanelViolationComponentImpl = this;

    /**
     * Reached only from Builder.build(), which has already rejected a missing context, attachment
     * data source, attachment controller, message controller, resource provider or dependency. The
     * recipients, employee profile and employees providers may still be null here.
     */
    private MessagePanelViolationComponentImpl(SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        MessagePanelAttachmentsManagerModule messagePanelAttachmentsManagerModuleParam,
        MessagePanelDependency messagePanelDependencyParam, Context appContextParam,
        DependencyProvider<AttachmentDataSource> attachmentDataSourceParam,
        DependencyProvider<AttachmentController> attachmentControllerParam,
        DependencyProvider<MessageController> messageControllerParam,
        DependencyProvider<RecipientsController> recipientsControllerParam,
        DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileControllerParam,
        DependencyProvider<EmployeesControllerWrapper> employeesControllerParam,
        ResourceProvider resourceProviderParam,
        DependencyProvider<ViolationManager> violationManagerParam) {
      this.violationManager = violationManagerParam;
      this.messagePanelDependency = messagePanelDependencyParam;
      this.messagePanelAttachmentsManagerModule = messagePanelAttachmentsManagerModuleParam;
      this.messageController = messageControllerParam;
      this.resourceProvider = resourceProviderParam;
      this.subscriptionManagerDIModule = subscriptionManagerDIModuleParam;
      this.appContext = appContextParam;
      this.attachmentDataSource = attachmentDataSourceParam;
      this.attachmentController = attachmentControllerParam;
      this.employeeProfileController = employeeProfileControllerParam;
      this.recipientsController = recipientsControllerParam;
      this.employeesController = employeesControllerParam;
    }

    @Override
    public MessagePanelAttachmentsComponent.Factory getAttachmentsComponentFactory() {
      // Each call returns a new factory bound to this component.
      return new MessagePanelAttachmentsComponentFactory(messagePanelViolationComponentImpl);
    }

    @Override
    public MessagePanelRecipientsComponent getRecipientsComponent() {
      // Each call returns a new recipients component with its own module instance.
      return new MessagePanelRecipientsComponentImpl(messagePanelViolationComponentImpl);
    }

    @Override
    public MessagePanelDependency getDependency() {
      return messagePanelDependency;
    }

    @Override
    public MessagePanelDefaultAttachmentsManagerFactory getMessagePanelDefaultAttachmentsManagerFactory(
        ) {
      // A new attachments component factory is made for each call, so the manager factory never
      // shares one with getAttachmentsComponentFactory().
      return MessagePanelAttachmentsManagerModule_ProvideMessagePanelDefaultAttachmentsManagerFactoryFactory.provideMessagePanelDefaultAttachmentsManagerFactory(messagePanelAttachmentsManagerModule, new MessagePanelAttachmentsComponentFactory(messagePanelViolationComponentImpl), messagePanelDependency);
    }

    @Override
    public DependencyProvider<MessageController> getMessageController() {
      return messageController;
    }

    @Override
    public RecipientSelectionProvider getRecipientSelectionProvider() {
      // Delegates on every call; the value is not stored, so it follows whatever the dependency
      // returns at that moment.
      return messagePanelDependency.getRecipientSelectionProvider();
    }

    @Override
    public RecipientSelectionMenuProvider getRecipientSelectionMenuProvider() {
      return messagePanelDependency.getRecipientSelectionMenuProvider();
    }

    @Override
    public SubscriptionManager getSubscriptionManager() {
      // Builds a new event subscriber and a new subscription manager on each call. Two calls yield
      // two independent managers.
      return SubscriptionManagerDIModule_SubscriptionManagerFactory.subscriptionManager(subscriptionManagerDIModule, eventManagerServiceSubscriber());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return resourceProvider;
    }

    @Override
    public DependencyProvider<ViolationManager> getViolationManager() {
      return violationManager;
    }

    private EventManagerServiceSubscriber eventManagerServiceSubscriber() {
      return SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.eventManagerServiceSubscriber(subscriptionManagerDIModule, appContext);
    }
  }

  /**
   * Each create() call yields a separate attachments component for the given catalog params.
   */
  public static final class MessagePanelAttachmentsComponentFactory implements MessagePanelAttachmentsComponent.Factory {
    private final MessagePanelViolationComponentImpl messagePanelViolationComponentImpl;

    private MessagePanelAttachmentsComponentFactory(
        MessagePanelViolationComponentImpl messagePanelViolationComponentImplParam) {
      this.messagePanelViolationComponentImpl = messagePanelViolationComponentImplParam;
    }

    @Override
    public MessagePanelAttachmentsComponent create(AttachmentCatalogParams catalogParams) {
      // A null catalogParams fails here with NullPointerException rather than later inside the
      // interactor.
      Preconditions.checkNotNull(catalogParams);
      // A fresh module per component, so no module state is shared between catalogs.
      return new MessagePanelAttachmentsComponentImpl(messagePanelViolationComponentImpl, new MessagePanelAttachmentsModule(), catalogParams);
    }
  }

  public static final class MessagePanelAttachmentsComponentImpl implements MessagePanelAttachmentsComponent {
    private final MessagePanelAttachmentsModule messagePanelAttachmentsModule;

    private final AttachmentCatalogParams catalogParams;

    private final MessagePanelViolationComponentImpl messagePanelViolationComponentImpl;

    private final MessagePanelAttachmentsComponentImpl messagePanelAttachmentsComponentImpl = this;

    private MessagePanelAttachmentsComponentImpl(
        MessagePanelViolationComponentImpl messagePanelViolationComponentImplParam,
        MessagePanelAttachmentsModule messagePanelAttachmentsModuleParam,
        AttachmentCatalogParams catalogParamsParam) {
      this.messagePanelViolationComponentImpl = messagePanelViolationComponentImplParam;
      this.messagePanelAttachmentsModule = messagePanelAttachmentsModuleParam;
      this.catalogParams = catalogParamsParam;
    }

    @Override
    public MessagePanelAttachmentsInteractor getInteractor() {
      // Each call yields a new interactor over the parent's attachment providers and this
      // component's catalog params.
      return MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory.provideDefaultAttachmentsInteractor(messagePanelAttachmentsModule, messagePanelViolationComponentImpl.attachmentDataSource, messagePanelViolationComponentImpl.attachmentController, messagePanelViolationComponentImpl.messagePanelDependency, catalogParams);
    }
  }

  public static final class MessagePanelRecipientsComponentImpl implements MessagePanelRecipientsComponent {
    private final MessagePanelRecipientsModule messagePanelRecipientsModule;

    private final MessagePanelViolationComponentImpl messagePanelViolationComponentImpl;

    private final MessagePanelRecipientsComponentImpl messagePanelRecipientsComponentImpl = this;

    private MessagePanelRecipientsComponentImpl(
        MessagePanelViolationComponentImpl messagePanelViolationComponentImplParam) {
      this.messagePanelViolationComponentImpl = messagePanelViolationComponentImplParam;
      // The module is created once per recipients component and reused by both providers below.
      this.messagePanelRecipientsModule = new MessagePanelRecipientsModule();
    }

    @Override
    public MessagePanelRecipientsInteractor getRecipientsInteractor() {
      // The three controller providers come straight from the builder and may be null when they
      // were never set; the module receives them as they are.
      return messagePanelRecipientsModule.provideRecipientsInteractor(messagePanelViolationComponentImpl.employeeProfileController, messagePanelViolationComponentImpl.recipientsController, messagePanelViolationComponentImpl.employeesController, contactVMItemMapper());
    }

    private ContactVMItemMapper contactVMItemMapper() {
      // Maps contacts using the application context given to the builder.
      return MessagePanelRecipientsModule_ProvideContactVmMapperFactory.provideContactVmMapper(messagePanelRecipientsModule, messagePanelViolationComponentImpl.appContext);
    }
  }

  /**
   * Setters return this for chaining. Setting a value twice keeps the last one.
   */
  public static final class Builder implements MessagePanelViolationComponent.Builder {
    private MessagePanelDependency messagePanelDependency;

    private Context appContext;

    private DependencyProvider<AttachmentDataSource> attachmentDataSource;

    private DependencyProvider<AttachmentController> attachmentController;

    private DependencyProvider<MessageController> messageController;

    private DependencyProvider<RecipientsController> recipientsController;

    private DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileController;

    private DependencyProvider<EmployeesControllerWrapper> employeesController;

    private ResourceProvider resourceProvider;

    private DependencyProvider<ViolationManager> violationManager;

    private Builder() {
    }

    @Override
    public Builder violationManager(DependencyProvider<ViolationManager> violationManagerParam) {
      this.violationManager = Preconditions.checkNotNull(violationManagerParam);
      return this;
    }

    @Override
    public Builder employeesController(
        DependencyProvider<EmployeesControllerWrapper> employeesControllerParam) {
      // Not null-checked and not required by build(); may stay null.
      this.employeesController = employeesControllerParam;
      return this;
    }

    @Override
    public Builder resourceProvider(ResourceProvider resourceProviderParam) {
      // A null argument fails immediately with NullPointerException instead of at build().
      this.resourceProvider = Preconditions.checkNotNull(resourceProviderParam);
      return this;
    }

    @Override
    public Builder dependency(MessagePanelDependency messagePanelDependencyParam) {
      this.messagePanelDependency = Preconditions.checkNotNull(messagePanelDependencyParam);
      return this;
    }

    @Override
    public Builder appContext(Context appContextParam) {
      this.appContext = Preconditions.checkNotNull(appContextParam);
      return this;
    }

    @Override
    public Builder attachmentDataSource(
        DependencyProvider<AttachmentDataSource> attachmentDataSourceParam) {
      this.attachmentDataSource = Preconditions.checkNotNull(attachmentDataSourceParam);
      return this;
    }

    @Override
    public Builder attachmentController(
        DependencyProvider<AttachmentController> attachmentControllerParam) {
      this.attachmentController = Preconditions.checkNotNull(attachmentControllerParam);
      return this;
    }

    @Override
    public Builder messageController(
        DependencyProvider<MessageController> messageControllerParam) {
      this.messageController = Preconditions.checkNotNull(messageControllerParam);
      return this;
    }

    @Override
    public Builder recipientsController(
        DependencyProvider<RecipientsController> recipientsControllerParam) {
      // Optional like employeesController: no null check here or in build().
      this.recipientsController = recipientsControllerParam;
      return this;
    }

    @Override
    public Builder employeeProfileController(
        DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileControllerParam) {
      // Optional like employeesController: no null check here or in build().
      this.employeeProfileController = employeeProfileControllerParam;
      return this;
    }

    @Override
    public MessagePanelViolationComponent build() {
      // Each required value that was never set makes build() throw IllegalStateException naming
      // its type. The recipients, employee profile and employees providers are not checked.
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      Preconditions.checkBuilderRequirement(attachmentDataSource, DependencyProvider.class);
      Preconditions.checkBuilderRequirement(attachmentController, DependencyProvider.class);
      Preconditions.checkBuilderRequirement(messageController, DependencyProvider.class);
      Preconditions.checkBuilderRequirement(resourceProvider, ResourceProvider.class);
      Preconditions.checkBuilderRequirement(messagePanelDependency, MessagePanelDependency.class);
      Preconditions.checkBuilderRequirement(violationManager, DependencyProvider.class);
      // The subscription manager and attachments manager modules are created fresh for every built
      // component.
      return new MessagePanelViolationComponentImpl(new SubscriptionManagerDIModule(), new MessagePanelAttachmentsManagerModule(), messagePanelDependency, appContext, attachmentDataSource, attachmentController, messageController, recipientsController, employeeProfileController, employeesController, resourceProvider, violationManager);
    }
  }
}
