package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.cadres_documents.utils.formatWithoutTrailingZeros
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod

private const val DISPLAYED_YEARS_RANGE = 10

// region Создание ячеек

/**
 * Фабрика ячейки для выбора периода отпуска с комментарием.
 *
 * @param editor            Редактор отпуска.
 * @param periodEditor      Редактор периода отпуска.
 * @param actionsHandler    Обработчик вспомогательных действий при отпуске.
 */
fun PeriodWithCommentCell(
    editor: BaseVacationEditor,
    periodEditor: PeriodVacationEditor,
    actionsHandler: VacationActionsHandler,
): PeriodWithCommentCell {
    val period = periodEditor.period
    val commonInfo = editor.commonInfo

    // Количество дней отпуска; для периода из одного дня остаётся пустым.
    val totalDays = ObservableField<String>()
    // Set at once only if common info is already loaded; otherwise the text stays null until the
    // callback below fires. A one-day period (start == end) gives an empty string even when days
    // is set.
    commonInfo.get()?.let { info ->
        totalDays.set(
            info.days
                .takeIf { info.period.start != info.period.end }
                ?.formatWithoutTrailingZeros()
                .orEmpty()
        )
    }
    // A null or non-CommonInfo value is ignored, so the last shown day count stays.
    commonInfo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val info = (sender as ObservableField<*>).get() as? CommonInfo ?: return
            totalDays.set(
                info.days
                    .takeIf { info.period.start != info.period.end }
                    ?.formatWithoutTrailingZeros()
                    .orEmpty()
            )
        }
    })

    // Ячейка недоступна для редактирования, если недоступен документ или период.
    val readOnly = editor.isReadOnly
    // Stays null until the editor's read-only flag is known, so the cell can tell "unknown" from
    // false.
    val isReadOnly = ObservableField<Boolean?>()
    // periodEditor.periodReadOnly is read only when the document flag is set or changes; a change
    // of periodReadOnly alone does not update the cell.
    readOnly.get()?.let { isReadOnly.set(it || periodEditor.periodReadOnly) }
    readOnly.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A null flag is ignored and the previous read-only state is kept.
            val value = (sender as ObservableField<*>).get() as? Boolean ?: return
            isReadOnly.set(value || periodEditor.periodReadOnly)
        }
    })

    return PeriodWithCommentCell(
        period = period,
        totalDays = totalDays,
        comment = editor.comment,
        isReadOnly = isReadOnly,
        config = PeriodWithCommentCell.Config(
            padding = Padding(),
            personUUID = editor.commonInfo.get()?.personUuid,
            onCalendarSetupListener = actionsHandler.onCalendarSetupListener,
            onPeriodChangedListener = { newPeriod ->
                periodEditor.period.set(newPeriod)
                if (newPeriod.hasBothDates) {
                    // The new period is stored even when only one end is chosen. The handler runs
                    // only once both dates are set, so a half-picked range never reaches it.
                    actionsHandler.onPeriodChanged()
                }
            },
        ),
    )
}

// endregion - Создание ячеек

// region Обработчики

/**
 * Возвращает true, если период содержит связку дат, иначе false.
 */
private val VacationPeriod.Period.hasBothDates: Boolean
    get() = start != null && end != null

// endregion - Обработчики
