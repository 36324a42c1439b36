/*
 * Converts required-document records field by field between the generated RequiredDoc and the
 * business-layer PhaseRequiredDoc, with the outer class mapping inward and the nested ToController
 * mapping back.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.RequiredDoc
import ru.gardetra.sbis.document.decl.data.passages.PhaseRequiredDoc as PhaseRequiredDocBL

/**
 * Маппер для конвертации PhaseRequiredDoc между слоями.
 */
class PhaseRequiredDocMapper : BaseMapper<RequiredDoc, PhaseRequiredDocBL>() {
    /**
     * typeDoc and subTypeDoc are renamed to type and subType.
     */
    override fun map(doc: RequiredDoc): PhaseRequiredDocBL = PhaseRequiredDocBL(
        uuid = doc.uuid,
        type = doc.typeDoc,
        subType = doc.subTypeDoc,
        title = doc.title,
        necessary = doc.necessary,
    )

    class ToController : BaseMapper<PhaseRequiredDocBL, RequiredDoc>() {
        // Arguments are positional, so their order must match the parameter order of RequiredDoc's
        // constructor.
        override fun map(doc: PhaseRequiredDocBL): RequiredDoc = RequiredDoc(
            doc.uuid,
            doc.type,
            doc.subType,
            doc.title,
            doc.necessary,
        )
    }
}
