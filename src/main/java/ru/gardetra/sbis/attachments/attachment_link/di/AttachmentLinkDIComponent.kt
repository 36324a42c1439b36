/*
 * Dagger component for the attachment-link screen, scoped with AttachmentLinkDIScope, taking
 * bindings from AttachmentsDIComponent and AttachmentLinkDIModule. Its Builder collects the parent
 * component, the business-object name and the attachment id, which become bindings in the graph.
 * build() then yields a component whose presenter property serves the screen.
 */
package ru.gardetra.sbis.attachments.attachment_link.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Компонент экрана ссылки на вложение.
 */
@AttachmentLinkDIScope
@Component(
    dependencies = [AttachmentsDIComponent::class],
    modules = [AttachmentLinkDIModule::class]
)
internal interface AttachmentLinkDIComponent {

    /** Презентер экрана. */
    val presenter: AttachmentLinkPresenter

    @Component.Builder
    interface Builder {

        fun attachmentsDIComponent(component: AttachmentsDIComponent): Builder

        /** Имя объекта БЛ, к которому относится вложение. */
        @BindsInstance
        fun blObjectName(blObjectName: String): Builder

        /** Идентификатор вложения. */
        @BindsInstance
        fun attachmentId(attachmentId: AttachmentId): Builder

        /**
         * Dagger's generated build() throws IllegalStateException if the parent component or
         * either bound value was not set first.
         */
        fun build(): AttachmentLinkDIComponent
    }
}
