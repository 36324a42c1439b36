/*
 * Dagger component for the local action dialog. It takes shared bindings from the attachments
 * component, adds the module's bindings and exposes the dialog presenter. Its builder needs the
 * parent component, the action to show and an open-link controller, which may be null.
 */
package ru.gardetra.sbis.attachments.action.local.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Bindings marked with this scope are kept once per component instance.
 */
@AttachmentLocalActionDIScope
@Component(
    dependencies = [AttachmentsDIComponent::class],
    modules = [AttachmentLocalActionDIModule::class]
)
internal interface AttachmentLocalActionDIComponent {

    /** Presenter of the local action dialog. */
    fun attachmentLocalActionPresenter(): AttachmentLocalActionPresenter

    @Component.Builder
    interface Builder {

        fun attachmentsDIComponent(component: AttachmentsDIComponent): Builder

        @BindsInstance
        fun openLinkController(openLinkController: OpenLinkController?): Builder

        @BindsInstance
        fun action(action: AttachmentLocalAction): Builder

        fun build(): AttachmentLocalActionDIComponent
    }
}
