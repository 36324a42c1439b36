/*
 * Shows a document's attachments inside a registry cell through an AttachmentsView in REGISTRY
 * mode. The view is built once, in the constructor, with its hidden-count flag taken from args.
 * Each setViewModel call then fills the view with the files of the model's rpDocument, converted
 * by a mapper that is created lazily and reused afterwards.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments

import android.content.Context

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.edo.doc.registry.DocRegistryPlugin
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Элемент ячейки реестра документов, который отображает вложения документа.
 *
 * @param context контекст.
 * @param args настройки отображения [AttachmentsView].
 * @param Model тип модели ячейки, поддерживающей [DocRegistryCellModelRpDoc].
 */
class DocRegistryCellAttachmentsElement<Model : DocRegistryCellModelRpDoc>(
    context: Context,
    val args: DocRegistryCellAttachmentsArgs<Model>?
) : DocRegistryCellElement<Model> {

    /**
     * Created on the first setViewModel call, not at construction, then reused for every later
     * binding of this element.
     */
    private val attachmentRegisterModelMapper by lazy {
        DocRegistryPlugin.attachmentModelMapperFactory.get().createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY)
    }

    /**
     * When args is null the remaining count is shown, because the flag falls back to true.
     */
    override val view = AttachmentsView(
        context = context,
        viewMode = AttachmentsViewMode.REGISTRY,
        isRoundedCorners = true,
        showRemainCount = args?.showRemainCount ?: true
    ).addContentDescription(R.string.edodocregistry_content_desc_attachments_view)

    /**
     * Submits one mapped item per file, in the same order; a document without files submits an
     * empty list.
     */
    override fun setViewModel(vm: Model) {
        view.submitList(vm.rpDocument.files.map { attachmentRegisterModelMapper.map(it) })
    }
}
