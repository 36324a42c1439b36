/*
 * Builds the list of cells for the vacation document detail screen, in read-only or editable form,
 * and returns them as a single section. `create` first copies the document's period, day count and
 * comment into the shared `editor`, then appends cells in a fixed order through private extension
 * functions on a mutable item list. The order is: employee info, period, vacation type with
 * advance days, comment, one block per position, and the total payment. In edit mode the period
 * and comment cells are bound to the observable fields in `editor`, so user changes flow back into
 * it and date taps are routed to `handler`.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacation

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.getSuffixForDays
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.HolidayPosition
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DatePeriodCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.InputViewCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.PaymentCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextEndCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.getSumWithSpan
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.models.VacationDocument
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.wtm_doc.generated.VacationType

/**
 * Фабрика, создающая контент экрана с параметрами отпуска.
 *
 * @constructor Конструктор фабрики.
 *
 * @param resourceProvider Поставщик ресурсов.
 * @param handler          Обработчик действий экрана.
 * @param editor           Данные входных полей.
 */
internal class VacationScreenFactory(
    private val resourceProvider: ResourceProvider,
    private val handler: VacationDocumentActionsHandler,
    private val editor: VacationEditor
) {

    /** Создать ячейку с информацией по сотруднику. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addCommonInfoCell(doc: VacationDocument){
        // The callback from `commonInfoCell` can deliver a null value, and only a non-null one
        // opens the profile through the handler.
        commonInfoCell(resourceProvider, doc.commonInfo) {
            it ?: return@commonInfoCell
            handler.openProfile(it)
        }.add(this)
    }

    /** Создать ячейку с периодом отпуска. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addPeriodCell(doc: VacationDocument, isViewMode: Boolean){
        // The day count is converted to Int only to choose the plural suffix, while the text below
        // prints `doc.daysCount` as it is.
        val daysCount = doc.daysCount.toInt()
        val suffixForDay = resourceProvider.getSuffixForDays(daysCount)
        // The duration label is built in both modes, but only the view-mode branch uses it.
        val daysDurationText = "${resourceProvider.getString(R.string.my_documents_detail_duration_for_prefix)} ${doc.daysCount} $suffixForDay"
        if (isViewMode) {
            DoubleTextCell(
                TextCell(getPeriod(doc), textSize = CellConfig.TEXT_SIZE_20),
                TextCell(daysDurationText),
                Padding(bottom = Padding.PADDING_10),
            ).add(this)
        } else {
            // Edit mode works from `editor.period`, which `create` has already seeded from the
            // document, so the initial text set here matches the document's start and end.
            val period = editor.period
            // A separate observable string holds the formatted "start - end" text that
            // `DatePeriodCell` shows, kept apart from the raw date pair.
            val formattingPeriod = ObservableField<String>()
            period.get()?.let { (start, end) ->
                formattingPeriod.set("${start.formatDateShort()} - ${end.formatDateShort()}")
            }
            // Текст периода обновляется при каждом изменении выбранных дат.
            period.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                // The callback registered here reformats the text each time `editor.period`
                // changes, for example after the date picker writes new dates.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The sender is cast to `ObservableField`, and its value is reformatted only
                    // when it is a `Pair` or null.
                    val value = (sender as ObservableField<*>).get()
                    // A null pair clears the text to an empty string. Otherwise both elements are
                    // cast to `Date` and formatted the same way as the initial value.
                    if (value is Pair<*, *>?) {
                        formattingPeriod.set(
                            if (value == null) {
                                ""
                            } else {
                                "${(value.first as Date).formatDateShort()} - ${(value.second as Date).formatDateShort()}"
                            }
                        )
                    }
                }
            })
            // The click lambda reads `editor.period` when the tap happens, not when the cell is
            // built, so the picker opens on the latest chosen dates.
            DatePeriodCell(
                period = formattingPeriod,
                onDateClick = {
                    val currentDate = editor.period.get()
                    handler.openDatePicker(
                        start = currentDate?.first,
                        end = currentDate?.second
                    )
                },
                padding = Padding(bottom = Padding.PADDING_10),
            ).add(this)
        }
    }

    /** Создать ячейки с дополнительной информацией по позиции. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addPositionAddInfoCell(
        positionOrCountPayment: String,
        advanceDays: Int,
        sameNumberOfDaysInAdvanceForAllPosition: Boolean,
        periodsOfPosition: TextCell?,
        defaultValue: String,
        expandedValue: String?
    ) {
        // True only when this position's advance is nonzero and the advance differs between
        // positions. When the advance is the same for all positions, `addVacationTypeCell` shows
        // it once instead.
        val calculatedAdvanceDays = advanceDays != 0 && !sameNumberOfDaysInAdvanceForAllPosition
        // With no label text and no per-position advance, only the periods line is added. Only the
        // non-null state of `periodsOfPosition` matters, and the text comes from `defaultValue`
        // and `expandedValue`.
        if (positionOrCountPayment.isBlank() && !calculatedAdvanceDays) {
            if (periodsOfPosition != null) {
                TextEndCell(
                    TextCell(
                        text = defaultValue,
                        expandedValue = expandedValue,
                        textColor = CellConfig.TEXT_COLOR_GRAY,
                        textSize = CellConfig.TEXT_SIZE_14,
                        lineSpacing = 1.5f,
                        maxLineCount = 10,
                        padding = Padding(bottom = Padding.PADDING_10),
                    )
                ).add(this)
            }
        } else {
            // Only a positive advance produces text. A negative one still takes this branch but
            // leaves the right-hand column empty.
            val advanceValue = if (advanceDays > 0) {
                resourceProvider.getString(
                    R.string.my_documents_detail_advance,
                    "${advanceDays} ${resourceProvider.getQuantityString(CommonR.plurals.common_day, advanceDays)}"
                )
            } else {
                ""
            }
            DoubleTextWideCell(
                TextCell(
                    text = positionOrCountPayment,
                    textColor = CellConfig.TEXT_COLOR_GRAY,
                    textSize = CellConfig.TEXT_SIZE_14
                ),
                TextCell(
                    text = advanceValue,
                    textColor = CellConfig.TEXT_COLOR_GRAY,
                    textSize = CellConfig.TEXT_SIZE_14
                ),
                Padding(bottom = Padding.PADDING_6),
            ).add(this)
            // The periods line comes after the label/advance row and uses the same collapsed and
            // expanded texts as the other branch.
            if (periodsOfPosition != null) {
                TextEndCell(
                    TextCell(
                        text = defaultValue,
                        expandedValue = expandedValue,
                        textColor = CellConfig.TEXT_COLOR_GRAY,
                        textSize = CellConfig.TEXT_SIZE_14,
                        lineSpacing = 1.5f,
                        maxLineCount = 10,
                        padding = Padding(bottom = Padding.PADDING_10),
                    )
                ).add(this)
            }
        }
    }

    /** Создать ячейку с указанием суммы по позиции если она доступна для просмотра. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addPositionSumIfVisible(position: HolidayPosition, hasOnePosition: Boolean) {
        // A per-position sum appears only when there are several positions. With one position, the
        // only sum shown is the total, if `addTotalSumCellIfVisible` shows it.
        if (position.isSumVisible && !hasOnePosition) {
            TextEndCell(
                TextCell(
                    text = getSumWithSpan(position.sum, resourceProvider),
                    textSize = CellConfig.TEXT_SIZE_20,
                    padding = Padding(bottom = Padding.PADDING_10)
                )
            ).add(this)
        }
    }

    /** Создать ячейки позиции. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addSinglePositionCells(
        position: HolidayPosition,
        hasOnePosition: Boolean,
        sameNumberOfDaysInAdvanceForAllPosition: Boolean
    ) {
        // The position name works as a header only when there are several positions. A single
        // position adds no name row.
        if (!hasOnePosition) {
            TextCell(
                text = position.positionName,
                padding = Padding(bottom = Padding.PADDING_12)
            ).add(this)
        }

        // These defaults stay empty or null when the position has no periods, and
        // `addPositionAddInfoCell` then adds no periods line.
        var mainText = ""
        var fullText: String? = null
        var periodsText: TextCell? = null

        // One period is shown as is. Several periods are shown as the first one plus a "more"
        // suffix that expands to the full list.
        if (position.periods.isNotEmpty()) {
            mainText = position.periods.first()
            if (position.periods.size == 1) {
                periodsText = TextCell(
                    text = mainText,
                    textColor = CellConfig.TEXT_COLOR_GRAY,
                    textSize = CellConfig.TEXT_SIZE_14,
                    maxLineCount = 10,
                    padding = Padding(bottom = Padding.PADDING_10),
                )
            } else {
                // The expanded text lists every period, one per line.
                fullText = position.periods.joinToString("\n")
                // `lastIndex` is the number of remaining periods. For example, three periods give
                // the first period plus a "more" string formatted with 2.
                mainText = "${mainText}, ${resourceProvider.getString(R.string.my_documents_detail_more, position.periods.lastIndex)}"
                periodsText = TextCell(
                    text = mainText,
                    expandedValue = fullText,
                    textColor = CellConfig.TEXT_COLOR_GRAY,
                    textSize = CellConfig.TEXT_SIZE_14,
                    maxLineCount = 10,
                    lineSpacing = 1.5f,
                    padding = Padding(bottom = Padding.PADDING_10),
                )
            }
        }

        // The label is either the main-position marker or the paid-days text, worked out by
        // `getPositionOrCountPayment`.
        addPositionAddInfoCell(
            positionOrCountPayment = getPositionOrCountPayment(position, hasOnePosition),
            advanceDays = position.advanceDays,
            sameNumberOfDaysInAdvanceForAllPosition = sameNumberOfDaysInAdvanceForAllPosition,
            periodsOfPosition = periodsText,
            defaultValue = mainText,
            expandedValue = fullText
        )
        // This keeps the per-position order: name, then label/advance row, then periods, then sum.
        addPositionSumIfVisible(position, hasOnePosition)
    }

    /** Создать ячейку общей суммы если она доступна для просмотра. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addTotalSumCellIfVisible(doc: VacationDocument) {
        // The total payment cell appears only when the document reports its sum as visible,
        // whatever the number of positions.
        if (doc.isSumVisible()) {
            val payment = resourceProvider.getString(R.string.my_documents_detail_payment)
            PaymentCell(
                TextCell(payment),
                doc.sum
            ).add(this)
        }
    }

    /** Создать ячейку с типом отпуска и количеством дней аванса. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addVacationTypeCell(
        doc: VacationDocument,
        firstPosition: HolidayPosition?,
        hasOnePosition: Boolean,
        sameNumberOfDaysInAdvanceForAllPosition: Boolean
    ) {
        // The left column shows the vacation type, and the right column shows the shared advance
        // days when there are any.
        DoubleTextWideCell(
            TextCell(
                text = doc.type
            ),
            TextCell(
                text = getNumberOfAdvanceDays(firstPosition, hasOnePosition, sameNumberOfDaysInAdvanceForAllPosition),
                textColor = CellConfig.TEXT_COLOR_GRAY,
                textSize = CellConfig.TEXT_SIZE_14,
            ),
            if (doc.positions.isNotEmpty()) Padding(bottom = Padding.PADDING_8) else Padding(bottom = Padding.PADDING_8, top = Padding.PADDING_8)
        ).add(this)
    }

    /**
     * Returns the advance text for the type cell. It is non-empty only when one advance value
     * applies to the whole document.
     */
    private fun getNumberOfAdvanceDays(
        position: HolidayPosition?,
        hasOnePosition: Boolean,
        sameNumberOfDaysInAdvanceForAllPosition: Boolean
    ): CharSequence {
        // With one position, or with equal advances across positions, the advance is shown here
        // once. Otherwise it is shown per position by `addPositionAddInfoCell`.
        if (hasOnePosition || sameNumberOfDaysInAdvanceForAllPosition) {
            if (position == null) return ""
            // Here any nonzero advance, including a negative one, is formatted, with the plural
            // chosen from the same number.
            val advanceValue = if (position.advanceDays != 0) {
                resourceProvider.getString(
                    R.string.my_documents_detail_advance,
                    "${position.advanceDays} ${resourceProvider.getQuantityString(CommonR.plurals.common_day, position.advanceDays)}"
                )
            } else {
                ""
            }
            return advanceValue
        }

        return ""
    }

    /** Получить строку с описанием даты отпуска. */
    private fun getPeriod(doc: VacationDocument): String =
        if (doc.vacationInfo.type == VacationType.COMPENSATION) {
            // A compensation vacation shows only its start date.
            doc.startDate
        } else {
            // Blank dates are dropped before joining. A single date therefore has no dash, and two
            // blank dates give an empty string.
            listOf(doc.startDate, doc.finishDate).filterNot { it.isBlank() }.joinToString(" - ")
        }

    private fun getPositionOrCountPayment(position: HolidayPosition, hasOnePosition: Boolean): String =
        when {
            // The main-position label is shown only when there are several positions. A single
            // main position gets an empty label.
            position.isMainPosition -> {
                if (!hasOnePosition) {
                    resourceProvider.getString(R.string.my_documents_detail_main_position)
                } else {
                    ""
                }
            }
            // Paid days are shown only when the value is neither 0 nor -1. For example, 5 gives
            // the prefix string formatted with "5" and the plural form of day.
            position.paidDays != 0 && position.paidDays != -1 -> {
                resourceProvider.getString(
                    R.string.my_documents_detail_main_paid_day_prefix,
                    "${position.paidDays} ${resourceProvider.getQuantityString(CommonR.plurals.common_day, position.paidDays)}"
                )
            }
            else -> {
                ""
            }
        }

    /**
     * Создает список секций с содержимым документа.
     *
     * @param doc Документ отпуска.
     * @return Список секций.
     */
    fun create(doc: VacationDocument): List<Section> {
        // A null `readOnly` value is treated as view mode.
        val isViewMode = editor.readOnly.get() ?: true
        // The editor must be seeded before the cells are built, because the edit-mode period and
        // comment cells read and bind to these fields. Each call overwrites whatever the editor
        // held before.
        editor.period.set(doc.start to doc.end)
        editor.daysCount.set(doc.daysCount.toInt())
        editor.comment.set(doc.comment)
        // Exactly one position switches to the compact layout: no name header, no per-position
        // sum, and the advance is shown in the type cell.
        val hasOnePosition = doc.positions.size == 1
        val position = doc.positions.firstOrNull()
        // True when every position has the same advance as the first one, and also when there are
        // no positions. For example, advances 3 and 3 give true, while 3 and 5 give false.
        val sameNumberOfDaysInAdvanceForAllPosition = doc.positions.all { it.advanceDays == position?.advanceDays }
        // The call order below sets the top-to-bottom order of the cells on screen.
        val items = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>().apply {
            addCommonInfoCell(doc)
            addPeriodCell(doc, isViewMode)
            addVacationTypeCell(doc, position, hasOnePosition, sameNumberOfDaysInAdvanceForAllPosition)
            addCommentCell(isViewMode)
            doc.positions.forEach {
                addSinglePositionCells(
                    position = it,
                    hasOnePosition = hasOnePosition,
                    sameNumberOfDaysInAdvanceForAllPosition = sameNumberOfDaysInAdvanceForAllPosition
                )
            }
            addTotalSumCellIfVisible(doc)
        }

        // All cells go into one section with no top margin and no dividers.
        return listOf(
            Section(items, Options(hasTopMargin = false, hasDividers = false))
        )
    }


    /** Создать ячейку с комментарием. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addCommentCell(isViewMode: Boolean) {
        if (isViewMode) {
            // In view mode the comment comes from the editor, already seeded by `create`. A null
            // or blank comment adds no cell.
            editor.comment.get()?.let { text ->
                val comment = text.takeIf { it.isNotBlank() } ?: return@let
                TextCell(
                    text = comment,
                    padding = Padding(
                        start = Padding.PADDING_12,
                        top = Padding.PADDING_8,
                        end = Padding.PADDING_12,
                        bottom = Padding.PADDING_8
                    )
                ).add(this)
            }
        } else {
            // In edit mode the input cell is bound directly to `editor.comment`, so typed text is
            // stored there.
            InputViewCell(
                editor.comment,
                Padding(
                    start = Padding.PADDING_12,
                    top = Padding.PADDING_8,
                    end = Padding.PADDING_12,
                    bottom = Padding.PADDING_8
                )
            ).add(this)
        }
    }

}
