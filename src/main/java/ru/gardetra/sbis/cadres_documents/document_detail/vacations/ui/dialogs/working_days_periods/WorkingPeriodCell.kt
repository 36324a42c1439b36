package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods

import androidx.databinding.ObservableField
import java.util.Date
import org.joda.time.LocalDate
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel
import ru.gardetra.sbis.cadres_documents.utils.formatDate
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Cell карточки периода фактических рабочих дней.
 *
 * @property isReadOnly        - признак только для чтения.
 * @property model             - модель данных карточки периода фактических рабочих дней.
 * @property onDateClickListener - обработчик нажатия на дату.
 * @property deleteClickListener - обработчик нажатия на кнопку удаления карточки.
 */
data class WorkingPeriodCell(
    val isReadOnly: Boolean = true,
    val model: WorkingPeriodModel,
    val onDateClickListener: () -> Unit,
    val deleteClickListener: () -> Unit
) : BaseCell(R.layout.cadres_documents_vacations_working_days_periods_item), ComparableItem<WorkingPeriodCell> {

    /** Даты недоступны для редактирования, если карточка сохранена или задан режим только для чтения. */
    val readOnly = model.isSaved || isReadOnly

    /** ViewModel даты "С". */
    val startDateInputViewModel = VacationInputViewModel(
        readOnly = ObservableField(readOnly),
        hint = PlatformSbisString.EMPTY,
        text = ObservableString(),
        onClick = onDateClickListener
    )

    /** ViewModel даты "По". */
    val endDateInputViewModel = VacationInputViewModel(
        readOnly = ObservableField(readOnly),
        hint = PlatformSbisString.EMPTY,
        text = ObservableString(),
        onClick = onDateClickListener
    )

    /** Текст дня недели начала периода. */
    val startDayText: String

    /** Текст дня недели окончания периода. */
    val endDayText: String

    /** [true] - если кнопка удаления карточки фактических рабочих дней видима, иначе - [false]. */
    val isRemoveVisible: Boolean

    /**
     * This runs after the view models above are created, so their text fields already exist.
     */
    init {
        val start = model.start?.toDate()
        // Each U+2007 is a digit-wide figure space, so an empty date keeps the same width as a
        // filled short-year date.
        startDateInputViewModel.text.set(
            formatDate(
                date = start,
                template = DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR,
                placeholder = "\u2007\u2007.\u2007\u2007.\u2007\u2007"
            )
        )
        startDayText = formatDate(date = start, template = DateFormatTemplate.SHORT_WEEK)

        val end = model.end?.toDate()
        endDateInputViewModel.text.set(
            formatDate(
                date = end,
                template = DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR,
                placeholder = "\u2007\u2007.\u2007\u2007.\u2007\u2007"
            )
        )
        endDayText = formatDate(date = end, template = DateFormatTemplate.SHORT_WEEK)

        // The remove button checks isReadOnly rather than readOnly, so a saved card can still be
        // removed; the button also needs both dates to be set.
        isRemoveVisible = !isReadOnly && start != null && end != null
    }

    /**
     * Only the formatted date texts are compared; the weekday texts follow from the same dates.
     */
    override fun hasTheSameContent(otherItem: WorkingPeriodCell): Boolean {
        return startDateInputViewModel.text.get() == otherItem.startDateInputViewModel.text.get() &&
                endDateInputViewModel.text.get() == otherItem.endDateInputViewModel.text.get()
    }

    /**
     * Items match when their models are equal as data classes, so start, end and isSaved must all
     * agree; cells with equal models are treated as the same item.
     */
    override fun areTheSame(otherItem: WorkingPeriodCell): Boolean = model == otherItem.model
}
