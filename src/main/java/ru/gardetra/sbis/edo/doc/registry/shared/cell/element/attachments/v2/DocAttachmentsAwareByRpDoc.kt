/*
 * Adapts an RpDocument the same way: each read of attachmentsVm wraps its files in a new
 * DocAttachmentsVM.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.v2

import ru.gardetra.sbis.docflow.generated.RpDocument

class DocAttachmentsAwareByRpDoc(private val rpDocument: RpDocument) : DocAttachmentsVmAware {
    override val attachmentsVm: DocAttachmentsVM
        get() {
            return DocAttachmentsVM(items = rpDocument.files)
        }
}
