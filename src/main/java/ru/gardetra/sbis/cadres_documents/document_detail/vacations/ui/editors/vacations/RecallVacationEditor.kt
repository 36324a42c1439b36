/*
 * Holds the screen state for a vacation recall document. readSpecificFields copies the recall's
 * fields into read-only properties and observable fields. hasChanges compares those values against
 * a document, and updateSpecificFields writes only the reason comment back into a copy. Both treat
 * a null original comment with blank input as "no comment", so they always agree. Until the read
 * step runs, every property keeps its initial default.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.WithoutCountPeriodInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Recall
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

/** Модель для редактирования или создания отзыва отпуска. */
@ScreenScope
internal class RecallVacationEditor @Inject constructor(
    baseEditor: BaseVacationEditor,
    periodVacationEditor: PeriodVacationEditor
) : AbstractVacationEditor<Recall>(baseEditor, periodVacationEditor) {

    //#region Поля, предназначенные для отображения и редактирования

    var docInfo: String? = null
        private set

    var sickInfo: String? = null
        private set

    var prolongInfo: Recall.ProlongInfo? = null
        private set

    var prolongDate: String? = null
        private set

    var recallReason: String = ""
        private set

    var deductionInfo: String? = null
        private set

    var deductionSum: Sum? = null
        private set

    /**
     * Observable so that bound views are notified when readSpecificFields sets the working period.
     */
    val workingPeriod = ObservableField<String>()

    var workingPeriodDetailed: List<WithoutCountPeriodInfo> = emptyList()
        private set

    /** Комментарий к причине отзыва. */
    val recallReasonComment = ObservableField("")

    /** Признак того, что в документе необходимо отображать комментарий к причине отзыва. */
    var showReasonComment: Boolean = true
        private set

    //#endregion

    override fun updateCommonInfo(document: Recall, commonInfo: CommonInfo): Recall {
        // Only commonInfo is replaced in the copy; every recall-specific field keeps the value
        // from the passed document.
        return document.copy(commonInfo = commonInfo)
    }

    override fun updateSpecificFields(document: Recall): Recall {
        val actualReasonComment = recallReasonComment.get()

        return document.copy(
            recallReasonComment = if (document.recallReasonComment == null && actualReasonComment.isNullOrBlank()) {
                // Редактируемый документ изначально не содержал комментарий,
                // а поле для его ввода никогда не заполнялось, следовательно, не меняем его.
                null
            } else {
                // Blank text is still written here when the original had a comment: original
                // "late" cleared to "" stores "", not null.
                actualReasonComment
            }
        )
    }

    override fun hasChanges(vacation: Recall): Boolean {
        if (super.hasChanges(vacation)) return true

        // prolongInfo cannot be edited through this class, so this is true only when the passed
        // document differs from the one last read.
        if (vacation.prolongInfo != prolongInfo) return true

        val originalReasonComment = vacation.recallReasonComment
        val actualReasonComment = recallReasonComment.get()

        // A null original with a null, empty or whitespace-only field counts as unchanged, e.g.
        // original null and field "  " gives false, matching updateSpecificFields.
        if (originalReasonComment == null && actualReasonComment.isNullOrBlank()) {
            return false
        }

        // Any other difference counts, including original "" against field null.
        return originalReasonComment != actualReasonComment
    }

    override fun readSpecificFields(vacation: Recall) {
        docInfo = vacation.docInfo
        prolongDate = vacation.prolongDate
        recallReason = vacation.reason
        // A null comment leaves the field holding null, which hasChanges and updateSpecificFields
        // treat as blank.
        recallReasonComment.set(vacation.recallReasonComment)
        showReasonComment = vacation.showReasonComment
        sickInfo = vacation.sickInfo
        prolongInfo = vacation.prolongInfo
        deductionInfo = vacation.deductionInfo
        deductionSum = vacation.deductionSum
        workingPeriod.set(vacation.workingPeriod)
        workingPeriodDetailed = vacation.workingPeriodDetailed
    }
}
