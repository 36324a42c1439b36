package ru.gardetra.sbis.attachments.viewer.di

import dagger.BindsInstance
import dagger.Component
import io.reactivex.Observable
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenter
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory

/**
 * Компонент DI просмотрщика вложений.
 */
@AttachmentViewerDIScope
@Component(
    dependencies = [AttachmentsDIComponent::class],
    modules = [AttachmentViewerDIModule::class]
)
internal interface AttachmentViewerDIComponent {

    /** Презентер просмотрщика вложений. */
    fun attachmentViewerPresenter(): AttachmentViewerPresenter

    @Component.Builder
    interface Builder {

        fun attachmentsDIComponent(component: AttachmentsDIComponent): Builder

        @BindsInstance
        fun attachmentActionPerformer(actionPerformer: AttachmentActionPerformer): Builder

        @BindsInstance
        fun attachmentRequestAccessProvider(provider: AttachmentRequestAccessProvider?): Builder

        @BindsInstance
        fun sabyDocViewerFragmentFactory(factory: SabyDocViewerFragmentFactory?): Builder

        @BindsInstance
        fun pdfViewerFragmentFactory(factory: PdfViewerFragmentFactory?): Builder

        @BindsInstance
        fun attachmentAppliedActionClickEventObservable(events: Observable<AttachmentAppliedActionClickEvent>): Builder

        @BindsInstance
        fun args(args: AttachmentViewerArgs<*>): Builder

        fun build(): AttachmentViewerDIComponent
    }
}
