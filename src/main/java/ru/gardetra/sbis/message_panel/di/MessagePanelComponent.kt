/*
 * Declares the Dagger component of the message panel. The Builder binds outside objects, and the
 * two listed modules add subscription and attachments-manager bindings. The getters hand out the
 * resulting objects, the recipients subcomponent and the factory for attachments subcomponents.
 * Call build() only after every setter for a non-nullable instance, then read the getters from the
 * built instance. The recipient selection getters have nullable types, so callers must handle
 * their absence.
 */
package ru.gardetra.sbis.message_panel.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.menu.RecipientSelectionMenuProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.message_panel.attachments.manager.api.MessagePanelDefaultAttachmentsManagerFactory
import ru.gardetra.sbis.message_panel.attachments.manager.di.MessagePanelAttachmentsManagerModule
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency
import ru.gardetra.sbis.message_panel.di.attachmnets.MessagePanelAttachmentsComponent
import ru.gardetra.sbis.message_panel.di.recipients.MessagePanelRecipientsComponent
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * DI-компонент панели сообщений.
 */
@Component(modules = [SubscriptionManagerDIModule::class, MessagePanelAttachmentsManagerModule::class])
interface MessagePanelComponent {

    /** Фабрика компонента вложений. */
    val attachmentsComponentFactory: MessagePanelAttachmentsComponent.Factory

    /** Компонент получателей. */
    val recipientsComponent: MessagePanelRecipientsComponent

    /** Зависимости панели. */
    val dependency: MessagePanelDependency

    /** Фабрика менеджеров вложений. */
    val messagePanelDefaultAttachmentsManagerFactory: MessagePanelDefaultAttachmentsManagerFactory

    /** Поставщик контроллера сообщений. */
    val messageController: DependencyProvider<MessageController>

    /** Поставщик выбора получателей. */
    val recipientSelectionProvider: RecipientSelectionProvider?

    /** Поставщик меню выбора получателей. */
    val recipientSelectionMenuProvider: RecipientSelectionMenuProvider?

    /** Менеджер подписок на события. */
    val subscriptionManager: SubscriptionManager

    /** Поставщик ресурсов. */
    val resourceProvider: ResourceProvider

    /**
     * Билдер компонента.
     */
    @Component.Builder
    interface Builder {

        /**
         * Binds the panel dependencies; the default attachments interactor provider also takes
         * this MessagePanelDependency.
         */
        @BindsInstance
        fun dependency(dependency: MessagePanelDependency): Builder

        /**
         * Binds the Context of the graph; providers that take a Context, such as the event
         * subscriber and contact mapper ones, receive it.
         */
        @BindsInstance
        fun appContext(appContext: Context): Builder

        /**
         * Binds a DependencyProvider rather than the data source itself, and the attachments
         * interactor provider receives this wrapper.
         */
        @BindsInstance
        fun attachmentDataSource(attachmentDataSource: DependencyProvider<AttachmentDataSource>): Builder

        /**
         * Binds the attachment controller as a DependencyProvider wrapper, in the same form the
         * interactor provider takes.
         */
        @BindsInstance
        fun attachmentController(attachmentController: DependencyProvider<AttachmentController>): Builder

        /**
         * Binds the message controller provider that the component exposes again through its
         * messageController getter.
         */
        @BindsInstance
        fun messageController(messageController: DependencyProvider<MessageController>): Builder

        /**
         * The parameter type is nullable, so null may be bound here, and code injecting it has to
         * accept a missing recipients controller.
         */
        @BindsInstance
        fun recipientsController(recipientsController: DependencyProvider<RecipientsController>?): Builder

        /**
         * Nullable as well, so null is accepted as the bound value.
         */
        @BindsInstance
        fun employeeProfileController(
            employeeProfileController: DependencyProvider<EmployeeProfileControllerWrapper>?
        ): Builder

        @BindsInstance
        fun employeesController(employeesController: DependencyProvider<EmployeesControllerWrapper>?): Builder

        /**
         * Binds the ResourceProvider that the component hands back through its resourceProvider
         * getter.
         */
        @BindsInstance
        fun resourceProvider(resourceProvider: ResourceProvider): Builder

        /**
         * Creates the component, and Dagger reports an error here if a setter for a non-nullable
         * instance was not called.
         */
        fun build(): MessagePanelComponent
    }
}
