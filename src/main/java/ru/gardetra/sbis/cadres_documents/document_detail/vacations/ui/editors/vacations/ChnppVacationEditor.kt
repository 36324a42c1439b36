/*
 * Edits a Chnpp vacation using only the behaviour inherited from AbstractVacationEditor, with no
 * fields of its own.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Chnpp
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

@ScreenScope
class ChnppVacationEditor @Inject constructor(
        baseEditor: BaseVacationEditor,
        periodVacationEditor: PeriodVacationEditor
) : AbstractVacationEditor<Chnpp>(baseEditor, periodVacationEditor) {

    /**
     * Merges the shared info edited through the base editors into a copy of the document; this is
     * the only hook overridden here.
     */
    override fun updateCommonInfo(document: Chnpp, commonInfo: CommonInfo): Chnpp =
        document.copy(commonInfo)
}
