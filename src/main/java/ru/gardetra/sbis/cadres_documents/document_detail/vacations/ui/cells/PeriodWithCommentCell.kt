package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.cadres_documents.utils.formatWithoutTrailingZeros
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

private const val DISPLAYED_YEARS_RANGE = 10

/**
 * Ячейка выбора периода отпуска с комментарием.
 *
 * @property period Выбранный период.
 * @property totalDays Количество дней отпуска.
 * @property comment Комментарий.
 * @property isReadOnly Недоступна ли ячейка для редактирования; null, пока неизвестно.
 * @property config Настройки ячейки.
 */
class PeriodWithCommentCell(
    val period: ObservableField<VacationPeriod.Period>,
    val totalDays: ObservableField<String>,
    val comment: ObservableString,
    val isReadOnly: ObservableField<Boolean?>,
    val config: Config
) : BaseCell(R.layout.cadres_documents_vacations_cell_period),
    ComparableItem<PeriodWithCommentCell>, ViewHolderCallback {

    private var totalDaysCallback: Observable.OnPropertyChangedCallback? = null
    private var isReadOnlyCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Настройки ячейки.
     *
     * @property paddings Отступы.
     * @property personUUID Сотрудник, чьи события показывает календарь; без него календарь не настраивается.
     * @property onCalendarSetupListener Настройка календаря под экран.
     * @property onPeriodChangedListener Вызывается при выборе периода.
     */
    class Config(
        val paddings: Padding,
        val personUUID: UUID?,
        val onCalendarSetupListener: OnSetupListener,
        val onPeriodChangedListener: (VacationPeriod.Period) -> Unit
    ) {

        /** Настраивает календарь ячейки параметрами экрана. */
        fun interface OnSetupListener {

            /** Вызывает [setup] с параметрами экрана. */
            fun onSetup(setup: (Config) -> Unit)

            /**
             * @property lifecycleOwner Владелец жизненного цикла календаря.
             * @property calendarHeight Предельная высота календаря или null.
             */
            class Config(val lifecycleOwner: LifecycleOwner, val calendarHeight: Int?)
        }
    }

    override fun afterCreateViewHolder(parentView: ViewGroup, createdView: View, viewHolder: RecyclerView.ViewHolder) {
        super.afterCreateViewHolder(parentView, createdView, viewHolder)
        val view = createdView.findViewById<VacationPeriod>(R.id.period_with_comment)!!
        config.personUUID?.let { config.onCalendarSetupListener.onSetup(SetupViewLambda(view, it, this)) }
        view.period = period.get() ?: VacationPeriod.Period()
        view.duration = totalDays.get()
        view.desc = comment.get()
        view.mode = if (isReadOnly.get() == true) VacationPeriod.Mode.READ_ONLY else VacationPeriod.Mode.EDIT
        view.onPeriodSelected = object : VacationPeriod.OnPeriodSelected {
            override fun onPeriod(dates: VacationPeriod.Period?) {
                dates?.let(config.onPeriodChangedListener)
            }
        }
        view.onDescChanged = object : VacationPeriod.OnDescChanged {
            override fun onChange(desc: String?) {
                comment.set(desc.orEmpty())
            }
        }
        totalDaysCallback?.let { totalDays.removeOnPropertyChangedCallback(it) }
        totalDaysCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                view.duration = totalDays.get()
            }
        }.also { totalDays.addOnPropertyChangedCallback(it) }
        isReadOnlyCallback?.let { isReadOnly.removeOnPropertyChangedCallback(it) }
        isReadOnlyCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                view.mode = if (isReadOnly.get() == true) VacationPeriod.Mode.READ_ONLY else VacationPeriod.Mode.EDIT
            }
        }.also { isReadOnly.addOnPropertyChangedCallback(it) }
    }

    override fun areTheSame(otherItem: PeriodWithCommentCell): Boolean = this === otherItem

    override fun hasTheSameContent(otherItem: PeriodWithCommentCell): Boolean = this === otherItem
}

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
            paddings = Padding(),
            personUUID = editor.commonInfo.get()?.personUuid,
            onCalendarSetupListener = actionsHandler.getOnCalendarSetupListener(),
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
