/*
 * Builds the ordered list of recycler items for a recall document, reading every value from the
 * injected editor. createItems first adds sections from the base class (header, cancellation info,
 * period with comment), then adds optional text rows, the reason row, an optional comment input,
 * prolongation details, the working period, position info and a deduction sum. The comment input
 * and the working period cell are created lazily once per factory instance, so repeated
 * createItems calls reuse the same items. Each new item is wrapped in a BindingItem with identical
 * Options, using a data-binding helper only when the cell implements ViewHolderCallback.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import ru.gardetra.sbis.design.theme.res.SbisString
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ObservableTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SbisTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Recall
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.ProlongCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextInputCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.RecallVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.BaseVacationSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.WorkingPeriodCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.addSum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.capitalized
import ru.gardetra.sbis.cadres_documents.utils.formatDate
import ru.gardetra.sbis.cadres_documents.utils.formatWithoutTrailingZeros
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

/**
 * Фабрика для создания ячеек документа "Рабочий отзыв из отпуска".
 *
 * @property editor редактор документа
 * @property actionsHandler обработчик действий
 *
 * @index ['редактор отзыва с отпуска', 'фабрика ui для редактирования заявлений на отпуск']
 */
@ScreenScope
internal class RecallSectionsFactory @Inject constructor(
    override val editor: RecallVacationEditor,
    override val actionsHandler: VacationActionsHandler,
    private val resourceProvider: ResourceProvider
) : BaseVacationSectionsFactory<Recall, RecallVacationEditor>(
    editor,
    actionsHandler
) {

    /**
     * Shared by the plain text rows and the reason row so that they keep the same spacing.
     */
    private val defaultPaddings = Padding(Padding.PADDING_20, Padding.PADDING_10)

    /**
     * Built on first access and then reused, so every createItems call adds this same item. The
     * input is backed by editor.recallReasonComment, and editor.isReadOnly is passed to it at that
     * first access.
     */
    private val recallReasonCommentCell: BindingItem<TextInputCell> by lazy {
        val cell = TextInputCell(
            VacationInputViewModel(
                text = editor.recallReasonComment,
                hint = PlatformSbisString.Res(R.string.cadres_documents_vacations_recall_reason_hint),
                readOnly = editor.isReadOnly
            ),
            Padding(top = Padding.PADDING_4, bottom = Padding.PADDING_10)
        )
        // Every item in this factory gets the same Options arguments.
        val options = Options(null, null, 0, false, false, true, false, false, false, true)
        // Unlike the other items, no ViewHolderCallback check is made here: the cell is passed
        // straight to DataBindingViewHolderHelper.
        BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, cell)
    }

    /**
     * Created once on first access. isAnnual is always true here, and actionsHandler is passed
     * through to the cell.
     */
    private val workingPeriodCell: BindingItem<ObservableTextCell> by lazy {
        val cell = WorkingPeriodCell(
            workingPeriod = editor.workingPeriod,
            workingPeriodDetailed = editor.workingPeriodDetailed,
            actionsHandler = actionsHandler,
            isAnnual = true
        )
        val options = Options(null, null, 0, false, false, true, false, false, false, true)
        // Ячейка сама обрабатывает события холдера, если реализует ViewHolderCallback
        val callback = cell as? ViewHolderCallback
        // A cell that handles holder events gets a DataBindingViewHolderHelper. Otherwise the item
        // is bound by its layout id alone.
        if (callback != null) {
            BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, callback), cell, options, cell)
        } else {
            BindingItem(cell, cell.layoutId, cell, options, cell)
        }
    }

    /**
     * Appends a text row with defaultPaddings to the list being built. createItems uses it for
     * docInfo, prolongDate and sickInfo.
     */
    private fun MutableList<Item<*, out RecyclerView.ViewHolder>>.addTextCell(
        text: String
    ) {
        val cell = SbisTextCell(
            text = PlatformSbisString.Value(text),
            textSize = SbisDimen.Attr(CellConfig.font_m_scaleOff),
            padding = defaultPaddings
        )
        val options = Options(null, null, 0, false, false, true, false, false, false, true)
        // Если ячейка не поддерживает слияние, используется реализация по умолчанию
        val mergeable = cell as? MergeableItem<SbisTextCell> ?: DefaultMergeable<SbisTextCell>()
        val callback = cell as? ViewHolderCallback
        val item = if (callback != null) {
            BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, callback), cell, options, mergeable)
        } else {
            BindingItem(cell, cell.layoutId, cell, options, mergeable)
        }
        add(item)
    }

    /**
     * Builds the prolongation line. For example, if isShortPeriod is true, endDate is formatted as
     * 12.03.24 and days gives "5", the result is the end-prefix string followed by " 12.03.24, 5 "
     * and the short days label. For a long period, the from and to strings wrap both dates before
     * the same ", days label" tail.
     */
    private fun prolongText(prolongInfo: Recall.ProlongInfo): String {
        val endDate = formatDate(prolongInfo.endDate, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
        // If days is null this part is empty, but the comma and the days label are still appended.
        val days = prolongInfo.days?.formatWithoutTrailingZeros().orEmpty()
        val daysText = resourceProvider.getString(R.string.cadres_documents_vacations_days_short)

        // A short period shows only the end date. The start date is formatted only on the long
        // branch.
        return if (prolongInfo.isShortPeriod) {
            resourceProvider.getString(R.string.cadres_documents_vacations_prolong_end_prefix) + " $endDate, $days $daysText"
        } else {
            val startDate = formatDate(prolongInfo.startDate, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
            resourceProvider.getString(R.string.cadres_documents_period_from) + " $startDate " +
                    resourceProvider.getString(R.string.cadres_documents_period_to) + " $endDate, $days $daysText"
        }
    }

    /**
     * The order of the calls below is the display order. Each call builds a new list, but the two
     * lazy cells are shared between lists.
     */
    override fun createItems(): List<Item<*, out RecyclerView.ViewHolder>> =
        mutableListOf<Item<*, out RecyclerView.ViewHolder>>().apply {
            addHeader()

            addCancellationInfoIfRequired()

            addPeriodWithComment()

            // A null docInfo adds no row, and the same holds for prolongDate and sickInfo below.
            editor.docInfo?.let { addTextCell(it) }

            editor.prolongDate?.let { addTextCell(it.capitalized()) }

            // The reason value is wrapped in a new ObservableField holding editor.recallReason as
            // read now. Later editor changes are therefore not reflected until createItems runs
            // again.
            val reasonCell = TextWithValueCell(
                text = PlatformSbisString.Res(R.string.cadres_documents_vacations_due_to),
                value = ObservableField<SbisString>(PlatformSbisString.Value(editor.recallReason)),
                config = TextWithValueCell.Config(
                    padding = defaultPaddings
                )
            )
            val reasonOptions = Options(null, null, 0, false, false, true, false, false, false, true)
            // This uses the same callback branch as the other cells, but the reason cell is passed
            // as its own mergeable with no DefaultMergeable fallback.
            val reasonCallback = reasonCell as? ViewHolderCallback
            if (reasonCallback != null) {
                add(
                    BindingItem(
                        reasonCell,
                        DataBindingViewHolderHelper(reasonCell.layoutId, reasonCallback),
                        reasonCell,
                        reasonOptions,
                        reasonCell
                    )
                )
            } else {
                add(BindingItem(reasonCell, reasonCell.layoutId, reasonCell, reasonOptions, reasonCell))
            }

            editor.sickInfo?.let { addTextCell(it) }

            // The comment input is added only when showReasonComment is set and either editing is
            // on or a comment is present. In view mode, a null or blank comment hides it.
            if (editor.showReasonComment) {
                // get() may return null. Comparing with true treats null as not filled.
                val isCommentFilled = editor.recallReasonComment.get()?.isNotBlank() == true
                if (editor.isEditing || isCommentFilled) {
                    add(recallReasonCommentCell)
                }
            }

            // The whole prolongation block is skipped when prolongInfo is null. Its cell has only
            // top padding.
            editor.prolongInfo?.let { prolongInfo ->
                val prolongCell = ProlongCell(
                    prolongTypeText = prolongInfo.typeText,
                    prolongText = PlatformSbisString.Value(prolongText(prolongInfo)),
                    padding = Padding(top = Padding.PADDING_20)
                )
                val prolongOptions = Options(null, null, 0, false, false, true, false, false, false, true)
                // Falls back to DefaultMergeable when ProlongCell does not implement
                // MergeableItem, as addTextCell does.
                val prolongMergeable = prolongCell as? MergeableItem<ProlongCell> ?: DefaultMergeable<ProlongCell>()
                val prolongCallback = prolongCell as? ViewHolderCallback
                if (prolongCallback != null) {
                    add(
                        BindingItem(
                            prolongCell,
                            DataBindingViewHolderHelper(prolongCell.layoutId, prolongCallback),
                            prolongCell,
                            prolongOptions,
                            prolongMergeable
                        )
                    )
                } else {
                    add(BindingItem(prolongCell, prolongCell.layoutId, prolongCell, prolongOptions, prolongMergeable))
                }
            }

            // The shared working period cell is added only if the observable holds a value at
            // build time.
            if (editor.workingPeriod.get() != null) {
                add(workingPeriodCell)
            }

            addPositionsInfo()

            // Reading both into locals lets the null checks apply to the values passed to addSum.
            // If either value is null, no sum row is added.
            val deduction = editor.deductionInfo
            val deductionSum = editor.deductionSum
            if (deduction != null && deductionSum != null) {
                addSum(
                    text = PlatformSbisString.Value(deduction),
                    textColor = CellConfig.TEXT_COLOR_GRAY,
                    sum = deductionSum,
                    resourceProvider = resourceProvider
                )
            }
        }
}
