package ru.gardetra.sbis.attachments.action.di

import dagger.Component
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent

@AttachmentActionDIScope
@Component(
    dependencies = [AttachmentsDIComponent::class],
    modules = [AttachmentActionDIModule::class]
)
internal interface AttachmentActionDIComponent {

    /**
     * Presenter default implementation exposed by [AttachmentActionPresenter] interface.
     */
    val attachmentActionPresenter: AttachmentActionPresenter

    @Component.Factory
    interface Factory {
        /**
         * Create new instance of dependency graph.
         *
         * @param attachmentsDIComponent parent component with required dependencies.
         */
        fun create(attachmentsDIComponent: AttachmentsDIComponent): AttachmentActionDIComponent
    }
}
