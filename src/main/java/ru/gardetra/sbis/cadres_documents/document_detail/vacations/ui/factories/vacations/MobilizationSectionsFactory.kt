/*
 * Builds the flat item list for the mobilization vacation screen, in which each item is a cell
 * bound to the editor's observable fields. Two cells are created lazily: the period cell and the
 * ground text-input cell. The period cell keeps its period and day-count text current through
 * callbacks that it registers on editor.period and editor.commonInfo the first time it is
 * accessed. createItems places these cells between the header, cancellation info and comment
 * items, which come from the base class helpers.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import org.joda.time.LocalDate
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Mobilization
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.MobilizationPeriodCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextInputCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.MobilizationVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.BaseVacationSectionsFactory
import ru.gardetra.sbis.cadres_documents.utils.formatByNeedShowYear
import ru.gardetra.sbis.cadres_documents.utils.formatWithoutTrailingZeros
import ru.gardetra.sbis.cadres_documents.utils.isDifferentYears
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

/**
 * Реализация фабрики элементов экрана отпуска по мобилизации, отвечающая за формирование плоского списка представляющего вёрстку.
 * <br/>
 *
 * @property editor редактор отпуска
 * @property actionsHandler обработчик действий вызванных пользователем
 * @property resourceProvider provider для обращения к resources (нужен для доступа к strings во фреймворке)
 */
@ScreenScope
internal class MobilizationSectionsFactory @Inject constructor(
    override val editor: MobilizationVacationEditor,
    override val actionsHandler: VacationActionsHandler,
    internal val resourceProvider: ResourceProvider
) : BaseVacationSectionsFactory<Mobilization, MobilizationVacationEditor>(
    editor = editor,
    actionsHandler = actionsHandler
) {

    /**
     * Built only once per factory instance, so repeated createItems calls reuse the same item and
     * do not register duplicate callbacks on the editor fields.
     */
    private val mobilizationPeriodCell: BindingItem<MobilizationPeriodCell> by lazy {
        // Текст периода пересчитывается при каждом изменении периода в редакторе
        val period = editor.period
        // Seeded from the current period; if editor.period is null at this point, the text stays
        // null until the first change notification.
        val periodText = ObservableField<String>()
        period.get()?.let {
            val needShowYear = it.needShowYear()
            val start = it.start.formatByNeedShowYear(needShowYear)
            val end = it.end.formatByNeedShowYear(needShowYear)
            periodText.set(
                when {
                    // When only one bound is non-blank, it is shown alone with no dash; when both
                    // are non-blank, the text is "start - end"; when both are blank, it is an
                    // empty string.
                    start.isBlank() && end.isBlank() -> ""
                    else -> buildString {
                        if (start.isNotBlank()) {
                            append(start)
                        }
                        if (start.isNotBlank() && end.isNotBlank()) {
                            append(" - ")
                        }
                        if (end.isNotBlank()) {
                            append(end)
                        }
                    }
                }
            )
        }
        period.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The cast assumes the sender is an ObservableField. A new value that is not a
                // VacationPeriod.Period, including null, leaves the previous text unchanged rather
                // than clearing it.
                val value = (sender as ObservableField<*>).get()
                if (value is VacationPeriod.Period) {
                    val needShowYear = value.needShowYear()
                    val start = value.start.formatByNeedShowYear(needShowYear)
                    val end = value.end.formatByNeedShowYear(needShowYear)
                    periodText.set(
                        when {
                            start.isBlank() && end.isBlank() -> ""
                            else -> buildString {
                                if (start.isNotBlank()) {
                                    append(start)
                                }
                                if (start.isNotBlank() && end.isNotBlank()) {
                                    append(" - ")
                                }
                                if (end.isNotBlank()) {
                                    append(end)
                                }
                            }
                        }
                    )
                }
            }
        })
        // Текст количества дней пересчитывается при каждом изменении общей информации
        val commonInfo = editor.commonInfo
        // The day count is formatted without trailing zeros and followed by a space and the short
        // days label. Null days, or a formatted result that is blank, produce an empty string
        // instead of a lone label.
        val daysCountText = ObservableField<String>()
        commonInfo.get()?.let {
            daysCountText.set(
                it.days?.formatWithoutTrailingZeros().takeIf { days ->
                    !days.isNullOrBlank()
                }?.let { formattedDays ->
                    "$formattedDays ${resourceProvider.getString(R.string.cadres_documents_vacations_days_short)}"
                }.orEmpty()
            )
        }
        commonInfo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                // As with the period, a value that is not CommonInfo keeps the last shown day
                // count.
                if (value is CommonInfo) {
                    daysCountText.set(
                        value.days?.formatWithoutTrailingZeros().takeIf { days ->
                            !days.isNullOrBlank()
                        }?.let { formattedDays ->
                            "$formattedDays ${resourceProvider.getString(R.string.cadres_documents_vacations_days_short)}"
                        }.orEmpty()
                    )
                }
            }
        })
        // The pencil's visibility is bound to isPeriodManuallyCorrected. Tapping it asks for
        // confirmation, and a positive answer clears that flag before calculateVacation is
        // requested, so the recalculation starts with the period no longer marked as manually
        // corrected; the dialog is then closed.
        val cell = MobilizationPeriodCell(
            period = periodText,
            days = daysCountText,
            isPencilVisible = editor.isPeriodManuallyCorrected,
            readOnly = editor.isReadOnly,
            onPencilClick = {
                actionsHandler.openYesNoDialog(
                    resourceProvider.getString(R.string.cadres_documents_vacations_mobilization_cancel_period_editing),
                    {
                        editor.isPeriodManuallyCorrected.set(false)
                        actionsHandler.calculateVacation()
                        it.closeContainer()
                    }
                )
            },
            paddings = Padding(Padding.PADDING_20, Padding.PADDING_10)
        )
        // Options shared in form with the ground cell: a divider below the item and highlight on
        // touch.
        val options = Options(hasDivider = true, isHighlightable = true)
        // The cell is widened to Any so that the ViewHolderCallback check is a runtime test. If
        // the cell implements the callback, it is wrapped in a binding helper; otherwise only its
        // layout id is passed.
        val cellAsAny: Any = cell
        if (cellAsAny is ViewHolderCallback) {
            BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cellAsAny), cell, options, cell)
        } else {
            BindingItem(cell, cell.layoutId, cell, options, cell)
        }
    }

    /**
     * Binds the editor's ground text as an input field with a placeholder hint, read-only whenever
     * the editor is.
     */
    private val groundCell: BindingItem<TextInputCell> by lazy {
        val cell = TextInputCell(
            VacationInputViewModel(
                readOnly = editor.isReadOnly,
                hint = PlatformSbisString.Res(R.string.cadres_documents_vacations_mobilization_ground_placeholder),
                text = editor.ground
            ),
            padding = Padding(
                start = Padding.PADDING_4,
                top = Padding.PADDING_4,
                end = Padding.PADDING_4,
                bottom = Padding.PADDING_10
            )
        )
        val options = Options(hasDivider = true, isHighlightable = true)
        // Unlike the period cell, this cell is passed directly as the view holder callback, so
        // TextInputCell must implement ViewHolderCallback for this to compile.
        BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, cell)
    }

    /**
     * The order of additions is the on-screen order: header, optional cancellation info, period,
     * optional comment, then ground.
     */
    override fun createItems(): List<Item<out Any, out RecyclerView.ViewHolder>> =
        ArrayList<Item<out Any, out RecyclerView.ViewHolder>>().apply {
            addHeader()
            addCancellationInfoIfRequired()
            add(mobilizationPeriodCell)
            addCommentIfRequired()
            // The ground field is shown when editing is allowed or when it already has text. A
            // null read-only value does not count as editable, so in that case the field appears
            // only if the ground is non-blank.
            if (editor.isReadOnly.get() == false || !editor.ground.get().isNullOrBlank()) {
                add(groundCell)
            }
        }

    /**
     * A null date never requires a year; otherwise the year is needed only when the date falls
     * outside the current year.
     */
    private fun LocalDate?.needShowYear(): Boolean =
        this != null && !BaseDateUtils.isThisYear(toDate())

    /**
     * Years are shown for both bounds together when they differ in year or when either bound lies
     * outside the current year. A period entirely within the current year is formatted without
     * years.
     */
    private fun VacationPeriod.Period.needShowYear(): Boolean =
        isDifferentYears(start, end) || start.needShowYear() || end.needShowYear()
}
