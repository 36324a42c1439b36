/*
 * Declares the Dagger component for an attachment's access-rights list. The builder takes the
 * parent attachments component plus three bound values, and presenter is the only output.
 */
package ru.gardetra.sbis.attachments.access.list.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsPresenter
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * DI компонент экрана прав доступа вложения.
 */
@AccessRightsDIScope
@Component(
    modules = [AccessRightsDIModule::class],
    dependencies = [AttachmentsDIComponent::class]
)
internal interface AccessRightsDIComponent {

    /**
     * Scoped, so repeated reads return one presenter.
     */
    val presenter: AccessRightsPresenter

    @Component.Builder
    interface Builder {

        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        @BindsInstance
        fun attachmentActionPerformer(attachmentActionPerformer: AttachmentActionPerformer): Builder

        /**
         * Bound as a bare String with no qualifier, so it must stay the only String binding in
         * this graph.
         */
        @BindsInstance
        fun blObjectName(blObjectName: String): Builder

        @BindsInstance
        fun attachmentId(attachmentId: AttachmentId): Builder

        fun build(): AccessRightsDIComponent
    }
}
