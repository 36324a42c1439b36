/*
 * Copies a document type record field by field between the generated DocType and RpDocumentType.
 * Only typeId is converted, through RpDocumentTypeIdMapper in the matching direction.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.doc_type.generated.DocType
import ru.gardetra.sbis.document.decl.data.RpDocumentType

internal class RpDocumentTypeMapper : BaseMapper<DocType, RpDocumentType>() {
    private val mapTypeId = RpDocumentTypeIdMapper()

    override fun map(it: DocType): RpDocumentType {
        return with(it) {
            // The arguments are positional, so their order must match the RpDocumentType
            // constructor. typeId is the only field converted; the rest are passed as they are.
            RpDocumentType(
                localPK,
                cloudId,
                docType,
                subDocType,
                accessAreas,
                dialogComponent,
                endPoint,
                mapTypeId(typeId),
                title,
                cloudTitle,
                cloudTitleShort,
                isEdo,
                mobileViewPrintForm,
                addFieldsAreas,
                modulePriority
            )
        }
    }

    internal class ToController : BaseMapper<RpDocumentType, DocType>() {
        private val mapTypeId = RpDocumentTypeIdMapper.ToController()

        override fun map(it: RpDocumentType): DocType {
            // The two area lists are copied into new ArrayList instances, so the DocType does not
            // share those lists with the source. mobileViewPrintForm is read here as
            // isMobileViewPrintForm.
            return DocType(
                it.localPK,
                it.cloudId,
                it.docType,
                it.subDocType,
                ArrayList(it.accessAreas),
                it.dialogComponent,
                it.endPoint,
                mapTypeId(it.typeId),
                it.title,
                it.cloudTitle,
                it.cloudTitleShort,
                it.isEdo,
                it.isMobileViewPrintForm,
                ArrayList(it.addFieldsAreas),
                it.modulePriority
            )
        }
    }
}
