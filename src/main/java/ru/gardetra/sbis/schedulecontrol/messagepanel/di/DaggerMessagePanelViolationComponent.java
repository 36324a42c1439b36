/*
 * Assembles the dependency graph for a message panel about schedule violations. A Builder collects
 * an Android context, a resource provider, a panel dependency and DependencyProvider wrappers for
 * several controllers. build() passes them, with two freshly made modules, to one component
 * object. That object returns some inputs as they are and assembles attachment, recipient and
 * subscription objects on each request. The attachment and recipient child components keep a
 * reference to that parent and read its fields whenever they are asked, so they see the same
 * inputs without copying them.
 */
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

@DaggerGenerated
public final class DaggerMessagePanelViolationComponent {
    /**
     * The private constructor means this outer class is never instantiated; builder() is the only
     * way in.
     */
    private DaggerMessagePanelViolationComponent() {
    }

    public static MessagePanelViolationComponent.Builder builder() {
        // Each call returns a separate Builder with every field null, so two builders never share
        // inputs.
        return new Builder();
    }

    public static final class Builder implements MessagePanelViolationComponent.Builder {
        /**
         * Every Builder field stays null until its setter runs. build() rejects seven of them if
         * they are still null; the other three may stay unset.
         */
        private Context appContext;

        private DependencyProvider<AttachmentDataSource> attachmentDataSource;

        private DependencyProvider<AttachmentController> attachmentController;

        private DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileController;

        private DependencyProvider<EmployeesControllerWrapper> employeesController;

        private DependencyProvider<MessageController> messageController;

        private DependencyProvider<RecipientsController> recipientsController;

        private DependencyProvider<ViolationManager> violationManager;

        private MessagePanelDependency messagePanelDependency;

        private ResourceProvider resourceProvider;

        private Builder() {
        }

        /**
         * Calling a setter again overwrites the earlier value, so the last call before build()
         * wins; each setter returns this for chaining.
         */
        @Override
        public Builder appContext(Context appContext) {
            // checkNotNull throws NullPointerException at once on a null argument, so a bad value
            // fails here rather than later inside build().
            this.appContext = Preconditions.checkNotNull(appContext);
            return this;
        }

        @Override
        public Builder attachmentDataSource(
                DependencyProvider<AttachmentDataSource> attachmentDataSource) {
            this.attachmentDataSource = Preconditions.checkNotNull(attachmentDataSource);
            return this;
        }

        @Override
        public Builder attachmentController(
                DependencyProvider<AttachmentController> attachmentController) {
            this.attachmentController = Preconditions.checkNotNull(attachmentController);
            return this;
        }

        /**
         * This setter has no null check and build() does not require it. A null or unset value is
         * stored and later handed unchanged to the recipients module call in
         * getRecipientsInteractor.
         */
        @Override
        public Builder employeeProfileController(
                DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileController) {
            this.employeeProfileController = employeeProfileController;
            return this;
        }

        /**
         * Like employeeProfileController, this value is optional: it is stored without a check and
         * only read by getRecipientsInteractor.
         */
        @Override
        public Builder employeesController(
                DependencyProvider<EmployeesControllerWrapper> employeesController) {
            this.employeesController = employeesController;
            return this;
        }

        @Override
        public Builder messageController(
                DependencyProvider<MessageController> messageController) {
            this.messageController = Preconditions.checkNotNull(messageController);
            return this;
        }

        /**
         * Not checked here or in build(), so the recipients interactor may receive null if this
         * was never set.
         */
        @Override
        public Builder recipientsController(
                DependencyProvider<RecipientsController> recipientsController) {
            this.recipientsController = recipientsController;
            return this;
        }

        @Override
        public Builder violationManager(
                DependencyProvider<ViolationManager> violationManager) {
            this.violationManager = Preconditions.checkNotNull(violationManager);
            return this;
        }

        @Override
        public Builder dependency(MessagePanelDependency messagePanelDependency) {
            this.messagePanelDependency = Preconditions.checkNotNull(messagePanelDependency);
            return this;
        }

        @Override
        public Builder resourceProvider(ResourceProvider resourceProvider) {
            this.resourceProvider = Preconditions.checkNotNull(resourceProvider);
            return this;
        }

        /**
         * Seven inputs are required: context, attachment data source, attachment, message and violation
         * providers, resource provider and dependency. A missing one makes Preconditions throw
         * IllegalStateException naming the type. The four provider checks all name DependencyProvider, so that message
         * does not say which provider is missing.
         */
        @Override
        public MessagePanelViolationComponent build() {
            Preconditions.checkBuilderRequirement(appContext, Context.class);
            Preconditions.checkBuilderRequirement(attachmentDataSource, DependencyProvider.class);
            Preconditions.checkBuilderRequirement(attachmentController, DependencyProvider.class);
            Preconditions.checkBuilderRequirement(messageController, DependencyProvider.class);
            Preconditions.checkBuilderRequirement(resourceProvider, ResourceProvider.class);
            Preconditions.checkBuilderRequirement(messagePanelDependency, MessagePanelDependency.class);
            Preconditions.checkBuilderRequirement(violationManager, DependencyProvider.class);
            // A new SubscriptionManagerDIModule (and attachments manager module) is created on every build().
            // Separately built components therefore never share that module.
            return new MessagePanelViolationComponentImpl(new SubscriptionManagerDIModule(), new MessagePanelAttachmentsManagerModule(), messagePanelDependency, appContext, attachmentDataSource, attachmentController, messageController, recipientsController, employeeProfileController, employeesController, resourceProvider, violationManager);
        }
    }

    /**
     * Each factory is bound to one parent component, and every attachments child it creates reads
     * that parent's attachment providers and dependency.
     */
    public static final class MessagePanelAttachmentsComponentFactory implements MessagePanelAttachmentsComponent.Factory {
        private final MessagePanelViolationComponentImpl messagePanelViolationComponentImpl;

        private MessagePanelAttachmentsComponentFactory(
                MessagePanelViolationComponentImpl messagePanelViolationComponentImpl) {

            this.messagePanelViolationComponentImpl = messagePanelViolationComponentImpl;
        }

        @Override
        public MessagePanelAttachmentsComponent create(AttachmentCatalogParams params) {
            // A null params fails here with NullPointerException before any child or module is
            // made.
            Preconditions.checkNotNull(params);
            // Each create call gets its own MessagePanelAttachmentsModule, so no module instance
            // is shared between two attachments children.
            return new MessagePanelAttachmentsComponentImpl(messagePanelViolationComponentImpl, new MessagePanelAttachmentsModule(), params);
        }
    }

    /**
     * Holds one catalogParams value for its whole life; to use different params, a new child has
     * to come from the factory.
     */
    public static final class MessagePanelAttachmentsComponentImpl implements MessagePanelAttachmentsComponent {
        private final MessagePanelAttachmentsModule messagePanelAttachmentsModule;

        private final MessagePanelAttachmentsComponentImpl messagePanelAttachmentsComponentImpl = this;

        private final MessagePanelViolationComponentImpl messagePanelViolationComponentImpl;

        /**
         * Set once in the constructor from the value passed to the factory's create, which already
         * rejected null.
         */
        private final AttachmentCatalogParams catalogParams;

        private MessagePanelAttachmentsComponentImpl(
                MessagePanelViolationComponentImpl messagePanelViolationComponentImpl,
                MessagePanelAttachmentsModule messagePanelAttachmentsModule,
                AttachmentCatalogParams catalogParams) {

            this.messagePanelViolationComponentImpl = messagePanelViolationComponentImpl;
            this.messagePanelAttachmentsModule = messagePanelAttachmentsModule;
            this.catalogParams = catalogParams;
        }

        /**
         * Nothing is cached. Every call asks the module for a new interactor over the parent's
         * attachment providers, using the current catalogParams.
         */
        @Override
        public MessagePanelAttachmentsInteractor getInteractor() {
            return MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory.provideDefaultAttachmentsInteractor(messagePanelAttachmentsModule, messagePanelViolationComponentImpl.attachmentDataSource, messagePanelViolationComponentImpl.attachmentController, messagePanelViolationComponentImpl.messagePanelDependency, catalogParams);
        }
    }

    /**
     * Has no inputs of its own. The interactor it provides draws entirely on the parent's context
     * and the three optional controller providers.
     */
    public static final class MessagePanelRecipientsComponentImpl implements MessagePanelRecipientsComponent {
        private final MessagePanelRecipientsModule messagePanelRecipientsModule;

        private final MessagePanelRecipientsComponentImpl messagePanelRecipientsComponentImpl = this;

        private final MessagePanelViolationComponentImpl messagePanelViolationComponentImpl;

        private MessagePanelRecipientsComponentImpl(
                MessagePanelViolationComponentImpl messagePanelViolationComponentImpl) {

            this.messagePanelViolationComponentImpl = messagePanelViolationComponentImpl;
            // Unlike the attachments child, which receives its module from the factory, this child
            // makes its own module in the constructor, one per child instance.
            this.messagePanelRecipientsModule = new MessagePanelRecipientsModule();
        }

        /**
         * Asks the module on every call, passing the parent's application context; the mapper is
         * not stored in this child.
         */
        private ContactVMItemMapper contactVmMapper() {
            return MessagePanelRecipientsModule_ProvideContactVmMapperFactory.provideContactVmMapper(messagePanelRecipientsModule, messagePanelViolationComponentImpl.appContext);
        }

        @Override
        public MessagePanelRecipientsInteractor getRecipientsInteractor() {
            // Each call gets a mapper through contactVmMapper() and passes the parent's optional
            // providers as they are, so a null provider set on the Builder arrives here unchanged.
            return messagePanelRecipientsModule.provideRecipientsInteractor(messagePanelViolationComponentImpl.employeeProfileController, messagePanelViolationComponentImpl.recipientsController, messagePanelViolationComponentImpl.employeesController, contactVmMapper());
        }
    }

    /**
     * Holds the inputs from the Builder for its whole life. Getters either return those inputs
     * directly or build objects from them and the two modules on each call, keeping no cache of
     * their results.
     */
    public static final class MessagePanelViolationComponentImpl implements MessagePanelViolationComponent {
        private final MessagePanelViolationComponentImpl messagePanelViolationComponentImpl = this;

        /**
         * Read by the recipients child for its mapper and by eventManagerServiceSubscriber() here.
         */
        private final Context appContext;

        private final DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileController;

        private final DependencyProvider<EmployeesControllerWrapper> employeesController;

        private final DependencyProvider<RecipientsController> recipientsController;

        private final DependencyProvider<MessageController> messageController;

        private final MessagePanelDependency messagePanelDependency;

        private final ResourceProvider resourceProvider;

        private final DependencyProvider<AttachmentDataSource> attachmentDataSource;

        private final DependencyProvider<AttachmentController> attachmentController;

        /**
         * Fixed for this component's lifetime, so every getSubscriptionManager call goes through
         * the same module instance.
         */
        private final SubscriptionManagerDIModule subscriptionManagerDIModule;

        /**
         * Fixed for this component's lifetime; each
         * getMessagePanelDefaultAttachmentsManagerFactory call passes this same module instance.
         */
        private final MessagePanelAttachmentsManagerModule messagePanelAttachmentsManagerModule;

        private final DependencyProvider<ViolationManager> violationManager;

        /**
         * Only assigns fields and does no validation. The checks for non-null inputs happen in the
         * Builder, whose build() is the only caller shown.
         */
        private MessagePanelViolationComponentImpl(
                SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
                MessagePanelAttachmentsManagerModule messagePanelAttachmentsManagerModuleParam,
                MessagePanelDependency messagePanelDependencyParam,
                Context appContextParam,
                DependencyProvider<AttachmentDataSource> attachmentDataSourceParam,
                DependencyProvider<AttachmentController> attachmentControllerParam,
                DependencyProvider<MessageController> messageControllerParam,
                DependencyProvider<RecipientsController> recipientsControllerParam,
                DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileControllerParam,
                DependencyProvider<EmployeesControllerWrapper> employeesControllerParam,
                ResourceProvider resourceProviderParam,
                DependencyProvider<ViolationManager> violationManagerParam) {

            this.messagePanelDependency = messagePanelDependencyParam;
            this.messageController = messageControllerParam;
            this.resourceProvider = resourceProviderParam;
            this.subscriptionManagerDIModule = subscriptionManagerDIModuleParam;
            this.messagePanelAttachmentsManagerModule = messagePanelAttachmentsManagerModuleParam;
            this.appContext = appContextParam;
            this.attachmentDataSource = attachmentDataSourceParam;
            this.attachmentController = attachmentControllerParam;
            this.violationManager = violationManagerParam;
            this.employeeProfileController = employeeProfileControllerParam;
            this.recipientsController = recipientsControllerParam;
            this.employeesController = employeesControllerParam;
        }

        /**
         * Is asked for again on every getSubscriptionManager call; nothing stores the returned
         * subscriber.
         */
        private EventManagerServiceSubscriber eventManagerServiceSubscriber() {
            return SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.eventManagerServiceSubscriber(subscriptionManagerDIModule, appContext);
        }

        @Override
        public MessagePanelAttachmentsComponent.Factory getAttachmentsComponentFactory() {
            // Each call wraps this same parent in a new factory object, so factories from separate
            // calls produce children over identical inputs.
            return new MessagePanelAttachmentsComponentFactory(messagePanelViolationComponentImpl);
        }

        @Override
        public MessagePanelDependency getDependency() {
            return messagePanelDependency;
        }

        @Override
        public MessagePanelDefaultAttachmentsManagerFactory getMessagePanelDefaultAttachmentsManagerFactory() {
            // Passes a newly made attachments component factory, bound to this parent, together
            // with the dependency into the shared attachments manager module on each call.
            return MessagePanelAttachmentsManagerModule_ProvideMessagePanelDefaultAttachmentsManagerFactoryFactory.provideMessagePanelDefaultAttachmentsManagerFactory(messagePanelAttachmentsManagerModule, new MessagePanelAttachmentsComponentFactory(messagePanelViolationComponentImpl), messagePanelDependency);
        }

        /**
         * Returns the provider wrapper itself rather than a resolved controller, leaving it to
         * callers to obtain the controller.
         */
        @Override
        public DependencyProvider<MessageController> getMessageController() {
            return messageController;
        }

        @Override
        public RecipientSelectionProvider getRecipientSelectionProvider() {
            // Forwards to the dependency on every call. Whatever the dependency returns, including
            // null, reaches the caller unchanged.
            return messagePanelDependency.getRecipientSelectionProvider();
        }

        @Override
        public RecipientSelectionMenuProvider getRecipientSelectionMenuProvider() {
            return messagePanelDependency.getRecipientSelectionMenuProvider();
        }

        @Override
        public MessagePanelRecipientsComponent getRecipientsComponent() {
            // Each call creates a new recipients child with its own module, while all of them read
            // the same parent fields.
            return new MessagePanelRecipientsComponentImpl(messagePanelViolationComponentImpl);
        }

        @Override
        public ResourceProvider getResourceProvider() {
            return resourceProvider;
        }

        @Override
        public SubscriptionManager getSubscriptionManager() {
            // Makes a subscriber through eventManagerServiceSubscriber() and then asks the module
            // for the manager, both on every call. This component keeps no reference to the
            // result.
            return SubscriptionManagerDIModule_SubscriptionManagerFactory.subscriptionManager(subscriptionManagerDIModule, eventManagerServiceSubscriber());
        }

        @Override
        public DependencyProvider<ViolationManager> getViolationManager() {
            // Returned exactly as given to the Builder, which rejected null both in the setter and
            // in build().
            return violationManager;
        }
    }
}
