package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.StateDuties
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.staffdoc.generated.PaidOrNotDto

/** Модель для редактирования или создания отпуска для выполнения гособязанностей. */
@ScreenScope
internal class StateDutiesVacationEditor @Inject constructor(
    baseEditor: BaseVacationEditor,
    periodVacationEditor: PeriodVacationEditor
) : AbstractVacationEditor<StateDuties>(baseEditor, periodVacationEditor) {

    /** Признак того, что отпуск оплачивается. */
    val paidOrNot = ObservableField<PaidOrNotDto>()

    /**
     * Список значений признака того, что отпуск оплачивается.
     * В некоторых случаях пользователю может быть доступен выбор признака оплачиваемости отпуска,
     * в таких случаях [paidOrNotOptions] содержит список доступных значений.
     */
    var paidOrNotOptions: List<PaidOrNotDto> = emptyList()
        private set

    /** Причина отсутствия сотрудника. */
    val reason = ObservableField<String>()

    /** Информация о начислении по отпуску. */
    val sum = ObservableField<Sum>()

    /** Доступен ли выбор признака оплачиваемости отпуска пользователю. */
    val allowPaymentChoice get() = paidOrNotOptions.isNotEmpty() && isEditing

    /** Заполнена ли причина отсутствия сотрудника. */
    val hasReason get() = !reason.get().isNullOrEmpty()

    /** Текущий признак того, что отпуск оплачивается. */
    val isPaid get() = paidOrNot.get()?.isPaidValue == true

    override fun updateCommonInfo(document: StateDuties, commonInfo: CommonInfo) =
        document.copy(commonInfo = commonInfo)

    //#region Обновление документов

    override fun updateSpecificFields(document: StateDuties) = document.copy(
        paidOrNot = paidOrNot.get() ?: throw IllegalStateException("PaidOrNot value wasn't set."),
        reason = reason.get(),
    )

    override fun hasChanges(vacation: StateDuties): Boolean {
        if (super.hasChanges(vacation)) return true

        // Reason is compared exactly. Unlike the recall comment, null and "" count as different
        // here.
        return vacation.paidOrNot != paidOrNot.get()
                || vacation.reason != reason.get()
    }

    override fun readSpecificFields(vacation: StateDuties) {
        paidOrNot.set(vacation.paidOrNot)
        // An empty list hides the payment choice through allowPaymentChoice, even while editing.
        paidOrNotOptions = vacation.paidOrNotOptions
        reason.set(vacation.reason)
        // The sum is only shown. It is neither written back by updateSpecificFields nor checked in
        // hasChanges.
        sum.set(vacation.sum)
    }

    //#endregion
}
