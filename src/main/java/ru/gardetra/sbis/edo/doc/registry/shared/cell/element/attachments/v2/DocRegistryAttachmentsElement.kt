/*
 * Binds any cell model that implements DocAttachmentsVmAware to an AttachmentsView in REGISTRY
 * mode. The config is fixed at construction and decides whether the hidden-attachment count is
 * shown. Each setViewModel call reads attachmentsVm, maps its items with a mapper created lazily
 * on first use, and submits the result to the view.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.v2

import android.content.Context

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.edo.doc.registry.DocRegistryPlugin
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

class DocRegistryAttachmentsElement<Model>(
    context: Context,
    override val config: DocRegistryAttachmentsElementConfig
) : DocRegistryCellElementV2<Model, DocRegistryAttachmentsElementConfig>
        where Model : DocRegistryCellModel,
              Model : DocAttachmentsVmAware {

    /**
     * Built on the first binding and reused for every later model bound to this element.
     */
    private val attachmentRegisterModelMapper by lazy {
        DocRegistryPlugin.attachmentModelMapperFactory.get().createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY)
    }

    override val view = AttachmentsView(
        context = context,
        viewMode = AttachmentsViewMode.REGISTRY,
        isRoundedCorners = true,
        showRemainCount = config.showRemainCount
    ).addContentDescription(R.string.edodocregistry_content_desc_attachments_view)

    /**
     * One mapped item per file, in the same order; an empty items list is submitted as an empty
     * list.
     */
    override fun setViewModel(vm: Model) {
        view.submitList(vm.attachmentsVm.items.map { attachmentRegisterModelMapper.map(it) })
    }
}
