/*
 * Lets a cell model hand its attachments over as one DocAttachmentsVM.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.v2

interface DocAttachmentsVmAware {
    val attachmentsVm: DocAttachmentsVM
}
