/*
 * Builds the list items for the annual vacation detail screen from the observable state held by
 * the editor. createItems adds, in order: the header, cancellation info, the period with comment,
 * an optional warning for a single position's planned text, the working period cell, the working
 * days periods cell, positions info and the vacation sum. createIntersections wraps the
 * intersections cell in a section of its own. The three cells are built lazily once per factory
 * and reused on every createItems call, so the callbacks they register on editor fields are
 * attached only once.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ObservableTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SbisTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Annual
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.IntersectionsCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.AnnualVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.BaseVacationSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.WorkingPeriodCell
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.isTrue

@ScreenScope
internal class AnnualSectionsFactory(
        override val editor: AnnualVacationEditor,
        override val actionsHandler: VacationActionsHandler,
        private val resourceProvider: ResourceProvider,
        private val formatWorkingDaysPeriod: (List<Period>, ResourceProvider) -> SbisString,
) : BaseVacationSectionsFactory<Annual, AnnualVacationEditor>(editor, actionsHandler) {

    /**
     * Injected constructor that supplies formatWorkingDaysPeriodText as the formatter, so
     * injection needs only three dependencies while the primary constructor still accepts any
     * formatter.
     */
    @Inject
    constructor(
            editor: AnnualVacationEditor,
            actionsHandler: VacationActionsHandler,
            resourceProvider: ResourceProvider,
    ) : this(editor, actionsHandler, resourceProvider, List<Period>::formatWorkingDaysPeriodText)

    /** Ячейка "Стаж". */
    private val workingPeriodCell: BindingItem<ObservableTextCell> by lazy {
        val cell = WorkingPeriodCell(
                editor.workingPeriod,
                editor.workingPeriodDetailed,
                actionsHandler,
                isAnnual = true
        )
        val options = Options(
        )
        // Runtime check: if the cell implements ViewHolderCallback, the item gets a
        // DataBindingViewHolderHelper built with it; otherwise the layout id overload is used. In
        // both branches the cell also fills the remaining BindingItem arguments.
        if ((cell as Any) is ViewHolderCallback) {
            BindingItem(
                cell,
                DataBindingViewHolderHelper(cell.layoutId, cell as ViewHolderCallback),
                cell,
                options,
                cell
            )
        } else {
            BindingItem(cell, cell.layoutId, cell, options, cell)
        }
    }

    /** Ячейка "Рабочие дни". */
    private val workingDaysPeriodsCell: BindingItem<ObservableTextCell> by lazy {
        val vacationWorkPeriods = editor.vacationWorkPeriods
        val periods = ObservableField<SbisString>()
        // Seeds the text from the current periods so the cell has content before any change fires;
        // a null list leaves the text unset.
        vacationWorkPeriods.get()?.let {
            periods.set(formatWorkingDaysPeriod(it, resourceProvider))
        }
        // Keeps the periods text in sync with the editor's periods.
        vacationWorkPeriods.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                // Only list values are formatted; a null value is ignored, so the cell keeps the
                // last formatted text.
                if (value is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    periods.set(formatWorkingDaysPeriod(value as List<Period>, resourceProvider))
                }
            }
        })

        val canShowWorkingDaysPeriods = editor.canShowWorkingDaysPeriods
        val color = ObservableField<SbisColor>()
        // The initial colour comes from the current flag; a null flag leaves the colour unset
        // until the flag first changes.
        canShowWorkingDaysPeriods.get()?.let {
            color.set(
                when {
                    it -> SbisColor.Attr(CellConfig.TEXT_COLOR_LINK)
                    else -> SbisColor.Attr(CellConfig.TEXT_COLOR_BLACK)
                }
            )
        }
        // Periods look like a link only while they can be opened.
        canShowWorkingDaysPeriods.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                // A null flag is ignored, so the previous colour stays.
                if (value is Boolean) {
                    color.set(
                        when {
                            value -> SbisColor.Attr(CellConfig.TEXT_COLOR_LINK)
                            else -> SbisColor.Attr(CellConfig.TEXT_COLOR_BLACK)
                        }
                    )
                }
            }
        })

        val cell = ObservableTextCell(
            text = periods,
            textColor = color,
            textSize = SbisDimen.Attr(CellConfig.font_m_scaleOff),
            onClick = {
                if (editor.canShowWorkingDaysPeriods.isTrue) {
                    // The dialog is read-only if either the document is read-only or the periods
                    // cannot be updated; for example, an editable document with
                    // canUpdateWorkingDaysPeriods false still opens read-only.
                    val readOnly = editor.isReadOnly.isTrue || !editor.canUpdateWorkingDaysPeriods
                    // Null periods are passed as an empty list.
                    val periods = editor.vacationWorkPeriods.get() ?: emptyList()
                    // Both bounds are taken from the same editor.period value; a null period
                    // passes null for both start and end.
                    val startPeriod = editor.period.get() as VacationPeriod.Period?
                    val endPeriod = editor.period.get() as VacationPeriod.Period?
                    actionsHandler.openWorkingDaysPeriods(readOnly, periods, startPeriod?.start, endPeriod?.end)
                }
            },
            padding = Padding(
                Padding.PADDING_20,
                Padding.PADDING_10
            )
        )
        val options = Options(
        )
        if ((cell as Any) is ViewHolderCallback) {
            BindingItem(
                cell,
                DataBindingViewHolderHelper(cell.layoutId, cell as ViewHolderCallback),
                cell,
                options,
                cell
            )
        } else {
            BindingItem(cell, cell.layoutId, cell, options, cell)
        }
    }

    /** Ячейка "Пересечения". */
    private val intersectionsCell: BindingItem<IntersectionsCell> by lazy {
        // The user and document uuids are read only once, when the cached cell is created, so
        // later changes to commonInfo do not reach it; period is passed as the observable itself.
        val intersectionsCell = IntersectionsCell(
            userUuid = editor.commonInfo.get()?.personUuid,
            docUuid = editor.commonInfo.get()?.docUuid,
            period = editor.period
        )
        val options = Options(
        )
        BindingItem(
            intersectionsCell,
            DataBindingViewHolderHelper(intersectionsCell.layoutId, intersectionsCell),
            intersectionsCell,
            options,
            intersectionsCell
        )
    }

    /**
     * Places the intersections cell in a section with no margins or dividers that is not sticky.
     */
    override fun createIntersections(): Section = Section(
        listOf(intersectionsCell),
        ru.gardetra.sbis.list.view.section.Options(
            hasTopMargin = false,
            hasDividers = false,
            hasBottomMargin = false,
            isSticky = false,
        )
    )

    /**
     * The order of the adds below is the order of the cells on screen. Each call builds a new
     * list, but the lazy cells inside it are shared between calls.
     */
    override fun createItems(): List<Item<*, out RecyclerView.ViewHolder>> =
        ArrayList<Item<*, out RecyclerView.ViewHolder>>().apply {
            addHeader()
            addCancellationInfoIfRequired()
            addPeriodWithComment()
            // The warning is shown only when there is exactly one position and its plannedText is
            // not EMPTY; zero or several positions skip it.
            editor.positions.singleOrNull()?.plannedText?.takeIf { it != PlatformSbisString.EMPTY }?.let {
                val cell = SbisTextCell(
                    text = it,
                    textColor = SbisColor.Attr(CellConfig.TEXT_COLOR_WARNING),
                    textSize = SbisDimen.Attr(CellConfig.font_m_scaleOff),
                    padding = Padding(
                        Padding.PADDING_20,
                        Padding.PADDING_10
                    )
                )
                val options = Options(
                )
                @Suppress("UNCHECKED_CAST")
                val mergeable = (cell as Any) as? MergeableItem<SbisTextCell> ?: DefaultMergeable()
                add(
                    if ((cell as Any) is ViewHolderCallback) {
                        BindingItem(
                            cell,
                            DataBindingViewHolderHelper(cell.layoutId, cell as ViewHolderCallback),
                            cell,
                            options,
                            mergeable
                        )
                    } else {
                        BindingItem(cell, cell.layoutId, cell, options, mergeable)
                    }
                )
            }
            // The working period cell is added only while the editor holds a working period value.
            if (editor.workingPeriod.get() != null) {
                add(workingPeriodCell)
            }
            // Visibility is decided each time the items are rebuilt, while the cell's text keeps
            // updating through its own callback.
            if (isWorkingPeriodsCellVisible) {
                add(workingDaysPeriodsCell)
            }
            addPositionsInfo()
            addVacationSumIfRequired(editor.sum, resourceProvider)
        }

    /**
     * A null or empty periods list hides the working days cell.
     */
    private val isWorkingPeriodsCellVisible: Boolean get() = !editor.vacationWorkPeriods.get().isNullOrEmpty()
}
