/*
 * Translates between the generated FaceType and the domain FaceType one to one, each constant to
 * the one of the same name, with ToController for the other direction.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docface.generated.FaceType

/**
 * Маппер [FaceType] в [FaceType]
 */
internal class FaceTypeMapper : BaseMapper<FaceType, ru.gardetra.sbis.document.decl.data.faces.FaceType>() {

    /**
     * The when has no else branch, so a constant added to the generated enum stops compilation
     * here until it gets a branch; for example DEAL_FACE becomes the domain DEAL_FACE.
     */
    override fun map(type: FaceType): ru.gardetra.sbis.document.decl.data.faces.FaceType = when (type) {
        FaceType.CONTRACTOR -> ru.gardetra.sbis.document.decl.data.faces.FaceType.CONTRACTOR
        FaceType.DEPARTMENT -> ru.gardetra.sbis.document.decl.data.faces.FaceType.DEPARTMENT
        FaceType.PRIVATE_FACE -> ru.gardetra.sbis.document.decl.data.faces.FaceType.PRIVATE_FACE
        FaceType.DEAL_FACE -> ru.gardetra.sbis.document.decl.data.faces.FaceType.DEAL_FACE
    }

    /**
     * Обратный маппер к [FaceTypeMapper]
     */
    class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.faces.FaceType, FaceType>() {

        /**
         * The same exhaustiveness rule holds for the domain enum, which keeps both directions in
         * step.
         */
        override fun map(type: ru.gardetra.sbis.document.decl.data.faces.FaceType): FaceType = when (type) {
            ru.gardetra.sbis.document.decl.data.faces.FaceType.CONTRACTOR -> FaceType.CONTRACTOR
            ru.gardetra.sbis.document.decl.data.faces.FaceType.DEPARTMENT -> FaceType.DEPARTMENT
            ru.gardetra.sbis.document.decl.data.faces.FaceType.PRIVATE_FACE -> FaceType.PRIVATE_FACE
            ru.gardetra.sbis.document.decl.data.faces.FaceType.DEAL_FACE -> FaceType.DEAL_FACE
        }
    }
}
