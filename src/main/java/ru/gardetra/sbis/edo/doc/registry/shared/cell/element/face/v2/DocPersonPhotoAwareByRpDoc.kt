/*
 * Wraps an RpDocument to supply photo data from its face1Face, which may be null.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Реализация [DocPersonPhotoVmAware] по [RpDocument].
 */
class DocPersonPhotoAwareByRpDoc(
    private val rpDocument: RpDocument,
    ) : DocPersonPhotoVmAware {

    /**
     * A getter, so each read builds a new model.
     */
    override val personPhotoVm get() = DocPersonPhotoVM(
        face = rpDocument.face1Face
    )

}
