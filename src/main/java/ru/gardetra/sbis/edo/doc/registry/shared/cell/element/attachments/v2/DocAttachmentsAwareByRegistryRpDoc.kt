/*
 * Adapts a RegistryRpDocument for attachment elements; every read of attachmentsVm builds a new
 * DocAttachmentsVM around its files.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.v2

import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument

class DocAttachmentsAwareByRegistryRpDoc(private val registryRpDoc: RegistryRpDocument) : DocAttachmentsVmAware {
    override val attachmentsVm: DocAttachmentsVM
        get() {
            return DocAttachmentsVM(registryRpDoc.files)
        }
}
