/*
 * Edits an unpaid vacation using only the behaviour inherited from AbstractVacationEditor, adding
 * no fields of its own; its single override returns the document with new common info.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import javax.inject.Inject
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.WithoutPay
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

/** Модель для редактирования или создания отпуска без сохранения заработной платы. */
@ScreenScope
internal class WithoutPayVacationEditor @Inject constructor(
    baseEditor: BaseVacationEditor,
    periodVacationEditor: PeriodVacationEditor
) : AbstractVacationEditor<WithoutPay>(baseEditor, periodVacationEditor) {

    /**
     * Builds a new document through copy with only commonInfo replaced, leaving the passed
     * document and its other fields as they were.
     */
    override fun updateCommonInfo(document: WithoutPay, commonInfo: CommonInfo) =
        document.copy(commonInfo = commonInfo)
}
