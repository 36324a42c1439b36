/*
 * Dagger module that binds MessagePanelDefaultAttachmentsManagerFactory to
 * MessagePanelAttachmentsManagerFactory. The factory is built from the attachments component
 * factory and the panel dependency that the graph supplies.
 */
package ru.gardetra.sbis.message_panel.attachments.manager.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.message_panel.attachments.manager.api.MessagePanelDefaultAttachmentsManagerFactory
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency
import ru.gardetra.sbis.message_panel.di.attachmnets.MessagePanelAttachmentsComponent

@Module
internal class MessagePanelAttachmentsManagerModule {

    /**
     * The method has no scope annotation, so Dagger calls it for every injection and each consumer
     * gets its own factory instance.
     */
    @Provides
    fun provideMessagePanelDefaultAttachmentsManagerFactory(
        attachmentsComponentFactory: MessagePanelAttachmentsComponent.Factory,
        messagePanelDependency: MessagePanelDependency
    ): MessagePanelDefaultAttachmentsManagerFactory {
        return MessagePanelAttachmentsManagerFactory(attachmentsComponentFactory, messagePanelDependency)
    }
}
