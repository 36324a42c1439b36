/*
 * Dagger root component of the message panel. Every service the panel uses is handed in through
 * the Builder with @BindsInstance, and the only exposed entry point is the factory of the
 * view-model subcomponent. build() needs every bind method to have been called first, because
 * Dagger throws on a missing non-nullable bound instance.
 */
package ru.gardetra.sbis.design.message_panel.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.design.message_panel.decl.attachments.AttachmentsService
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftService
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftServiceHelper
import ru.gardetra.sbis.design.message_panel.decl.message.MessageService
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientService
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientServiceHelper
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseModule
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelFactoryComponent
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelFactoryModule
import ru.gardetra.sbis.persons.IContactVM
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * Компонент панели сообщений: сервисы панели, из которых строятся её вью модели.
 */
@Component(modules = [MessagePanelViewModelFactoryModule::class, MessagePanelUseCaseModule::class])
interface MessagePanelComponent {

    /**
     * Фабрика компонентов вью модели для корневой вью панели.
     */
    val viewModelComponent: MessagePanelViewModelFactoryComponent.Factory

    /**
     * Построитель компонента.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun bindAppContext(appContext: Context): Builder

        /**
         * The star projection becomes a MessageService<?, ?> key. Dagger matches bindings by exact
         * type, so injection sites must request that same wildcard type to receive this instance.
         */
        @BindsInstance
        fun messageService(messageService: MessageService<*, *>): Builder

        /**
         * Unlike messageService, this binding uses fixed Any type arguments. A helper typed for
         * concrete message and result types must therefore be passed in as
         * MessageServiceHelper<Any, Any>.
         */
        @BindsInstance
        fun messageServiceHelper(messageServiceHelper: MessageServiceHelper<Any, Any>): Builder

        /**
         * The out projection becomes a ? extends IContactVM wildcard in the binding key, and
         * consumers must request exactly that type.
         */
        @BindsInstance
        fun recipientService(recipientService: RecipientService<out IContactVM>): Builder

        /**
         * The in projection becomes a ? super IContactVM wildcard, so this key differs from the
         * recipientService binding's variance and must be requested as such.
         */
        @BindsInstance
        fun recipientServiceHelper(recipientServiceHelper: RecipientServiceHelper<in IContactVM>): Builder

        @BindsInstance
        fun draftService(draftService: MessageDraftService<*>): Builder

        /**
         * This binding is keyed with Any, unlike the star-projected draftService above, and
         * callers must match that type exactly.
         */
        @BindsInstance
        fun draftServiceHelper(draftServiceHelper: MessageDraftServiceHelper<Any>): Builder

        @BindsInstance
        fun attachmentsService(attachmentsService: AttachmentsService): Builder

        @BindsInstance
        fun attachmentsMappingService(attachmentsMappingService: AttachmentRegisterModelMapper): Builder

        @BindsInstance
        fun accountService(accountService: CurrentAccount): Builder

        fun build(): MessagePanelComponent
    }
}
