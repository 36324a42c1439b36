package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.LinkedDocumentType as ControllerLinkedDocumentType
import ru.gardetra.sbis.document.decl.data.LinkedDocumentType

/**
 * Maps linked document type from Controller new model to old model [LinkedDocumentType].
 */
internal class LinkedDocumentTypeMapper: BaseMapper<ControllerLinkedDocumentType, LinkedDocumentType>() {

    /**
     * The when is exhaustive over both types. A new constant fails compilation until it is mapped
     * here and in ToController.
     */
    override fun map(it: ControllerLinkedDocumentType) = when (it) {
        ControllerLinkedDocumentType.BASE_DOCUMENT -> LinkedDocumentType.BASE_DOCUMENT
        ControllerLinkedDocumentType.SUB_DOCUMENT -> LinkedDocumentType.SUB_DOCUMENT
    }

    /**
     * Maps linked document type from Documents new model to Controller model [ControllerLinkedDocumentType].
     */
    internal class ToController: BaseMapper<LinkedDocumentType, ControllerLinkedDocumentType>() {

        /**
         * This is the inverse of the outer map, so each type round-trips unchanged.
         */
        override fun map(it: LinkedDocumentType) = when (it) {
            LinkedDocumentType.BASE_DOCUMENT -> ControllerLinkedDocumentType.BASE_DOCUMENT
            LinkedDocumentType.SUB_DOCUMENT -> ControllerLinkedDocumentType.SUB_DOCUMENT
        }
    }
}
