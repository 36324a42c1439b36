/*
 * Builds the contractor line for a document cell from the document's first face. It uses the
 * face's short name and that name's search highlight ranges. When the name is blank and the caller
 * asks for it, a stub text is shown instead.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines

import android.content.Context

import ru.gardetra.sbis.docface.generated.DocFaceSearchFields
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle

/** Создать [DocRegistryCellTextPart] c наименованием контрагента. */
fun <Model : DocRegistryCellModelRpDoc> getContractorTextPart(
    context: Context,
    model: Model,
    showStubIfEmpty: Boolean
): DocRegistryCellTextPart {
    // A missing face and a missing name both yield an empty string, so the blank check below
    // covers both.
    var contractorName = model.rpDocument.face1Face?.shortName.orEmpty()
    // Стиль определяется по исходному наименованию, до подстановки заглушки
    val isNameBlank = contractorName.isBlank()
    if (isNameBlank && showStubIfEmpty) {
        contractorName = context.getString(R.string.edodocregistry_contractor_stub)
    }
    // The style is null for any non-blank name. Each highlight pair becomes an inclusive range, so
    // field0 = 2 and field1 = 5 give 2..5.
    return DocRegistryCellTextPart(
        text = contractorName,
        style = DocRegistryCellTextStyle.REGULAR_L.takeIf { isNameBlank },
        searchHighlights = model.rpDocument.face1Face?.searchHighlights?.get(DocFaceSearchFields.SHORT_NAME).orEmpty()
            .map { it.field0..it.field1 }
    )
}
