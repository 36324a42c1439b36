/*
 * Builds the list rows for the detail screen of a vacation with the job kept during state or
 * public duties. createItems adds the sections in display order. The paid/unpaid row shows two
 * observable fields that callbacks keep in step with the editor's paidOrNot and isReadOnly values.
 * Picking a new payment option writes it to editor.paidOrNot and then asks the actions handler to
 * recalculate the vacation. The reason input row is built once, lazily, and the same item is added
 * on every createItems call.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_COLOR_BLACK
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_COLOR_GRAY
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_COLOR_LINK
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.font_m_scaleOff
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_10
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_2
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_20
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_4
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SbisTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.StateDuties
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PaidOrNotCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PaidOrNotModel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextInputCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.StateDutiesVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.BaseVacationSectionsFactory
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.staffdoc.generated.PaidOrNotDto

/**
 * Фабрика секций отпуска с сохранением за местом работы (на время гос. или общ. обязанностей).
 *
 * @property editor Редактор секций.
 * @param actionsHandler обработчик действий в секциях
 * @property resourceProvider провайдер локализованных ресурсов
 */
@ScreenScope
internal class StateDutiesSectionsFactory @Inject constructor(
    override val editor: StateDutiesVacationEditor,
    override val actionsHandler: VacationActionsHandler,
    private val resourceProvider: ResourceProvider
) : BaseVacationSectionsFactory<StateDuties, StateDutiesVacationEditor>(editor, actionsHandler) {

    /**
     * Ячейка ввода основания отпуска.
     */
    private val reasonCell: BindingItem<TextInputCell> by lazy {
        // The view model receives the editor's own isReadOnly and reason objects, so the input's
        // text and read-only state follow the editor rather than a snapshot of them.
        val cell = TextInputCell(
            VacationInputViewModel(
                readOnly = editor.isReadOnly,
                text = editor.reason
            ),
            Padding(PADDING_4, PADDING_2, PADDING_4, PADDING_10)
        )
        // The cell itself is passed in the last argument, where the other rows pass a mergeable
        // chosen at runtime.
        BindingItem(
            cell,
            DataBindingViewHolderHelper(cell.layoutId, cell),
            cell,
            Options(isFullWidth = true, customSidePadding = true),
            cell
        )
    }

    /**
     * Добавляет ячейку выбора типа отпуска "Оплачиваемый/Не оплачиваемый".
     */
    private fun addPaidOrNotCell(
        items: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        details: PositionInfo.DetailedInfo?
    ) {
        // Inside this block the receiver is editor.paidOrNot, so the callback registered below
        // listens to the selected payment option.
        with(editor.paidOrNot) {
            // Starts with the current option's isPaidStr, or stays null when no option is selected
            // yet.
            val displayText = ObservableField<String>().apply {
                editor.paidOrNot.get()?.let {
                    set(it.isPaidStr)
                }
            }
            // Copies the new option's text into displayText. A null value or a value that is not a
            // PaidOrNotDto leaves the previous text shown.
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as ObservableField<*>).get().run {
                        if (this is PaidOrNotDto)
                            displayText.set(this.isPaidStr)
                    }
                }
            })
            // Stays null while isReadOnly holds null. Otherwise it is the link color when payment
            // choice is allowed and black when it is not.
            val colorPayment = ObservableField<SbisColor>().apply {
                editor.isReadOnly.get()?.run {
                    set(
                        when {
                            editor.allowPaymentChoice -> SbisColor.Attr(TEXT_COLOR_LINK)
                            else -> SbisColor.Attr(TEXT_COLOR_BLACK)
                        }
                    )
                }
            }
            // Recomputes the color whenever isReadOnly changes, because allowPaymentChoice is only
            // re-read here and at creation.
            editor.isReadOnly.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as ObservableField<*>).get().run {
                        // A null value ignores the change and keeps the previous color.
                        if (this is Boolean)
                            colorPayment.set(
                                when {
                                    editor.allowPaymentChoice -> SbisColor.Attr(TEXT_COLOR_LINK)
                                    else -> SbisColor.Attr(TEXT_COLOR_BLACK)
                                }
                            )
                    }
                }
            })
            // A tap does nothing unless payment choice is allowed. Choosing the option whose
            // isPaidValue equals editor.isPaid returns early and skips recalculation. Any other
            // option is set on editor.paidOrNot, which fires the callback above to refresh
            // displayText, and then calculateVacation runs.
            val cell = PaidOrNotCell(
                PaidOrNotModel(
                    paidOrNot = displayText,
                    paidOrNotColor = colorPayment,
                    onPaidOrNotClickCallback = { view ->
                        if (editor.allowPaymentChoice)
                            actionsHandler.openPaidOrNotSelector(
                                anchor = view,
                                isPaid = editor.isPaid,
                                values = editor.paidOrNotOptions,
                                onPaidOrNotSelected = {
                                    if (it.isPaidValue == editor.isPaid)
                                        return@openPaidOrNotSelector
                                    editor.paidOrNot.set(it)
                                    actionsHandler.calculateVacation()
                                }
                            )
                    }
                ),
                details
            )
            val options = Options(isFullWidth = true, customSidePadding = true)
            // A cell that does not implement MergeableItem falls back to DefaultMergeable.
            val mergeable = (cell as? MergeableItem<PaidOrNotCell>) ?: DefaultMergeable<PaidOrNotCell>()
            // Uses a data-binding helper only when the cell implements ViewHolderCallback.
            // Otherwise the item is built from the layout id alone.
            items.add(
                if (cell is ViewHolderCallback)
                    BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, mergeable)
                else
                    BindingItem(cell, cell.layoutId, cell, options, mergeable)
            )
        }
    }

    /**
     * Добавляет ячейку с основанием отпуска.
     */
    private fun addReasonCell(items: MutableList<Item<out Any, out RecyclerView.ViewHolder>>) {
        // Gray caption shown above the reason input. Padding gets three values here, while the
        // input uses four.
        val cell = SbisTextCell(
            text = PlatformSbisString.Res(R.string.cadres_documents_vacations_due_to),
            textSize = SbisDimen.Attr(font_m_scaleOff),
            textColor = SbisColor.Attr(TEXT_COLOR_GRAY),
            padding = Padding(
                PADDING_20,
                PADDING_10,
                PADDING_20
            )
        )
        val options = Options(isFullWidth = true, customSidePadding = true)
        // Same fallback as for the payment row: DefaultMergeable when the cell does not implement
        // MergeableItem.
        val mergeable = (cell as? MergeableItem<SbisTextCell>) ?: DefaultMergeable<SbisTextCell>()
        items.add(
            if (cell is ViewHolderCallback)
                BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, mergeable)
            else
                BindingItem(cell, cell.layoutId, cell, options, mergeable)
        )
        // Added after the caption, so the label always sits directly above the input.
        items.add(reasonCell)
    }

    /**
     * The order of the calls below is the order of the rows on screen.
     */
    override fun createItems(): List<Item<out Any, out RecyclerView.ViewHolder>> =
        mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>().apply {
            addHeader()
            addCancellationInfoIfRequired()
            addPeriodWithComment()
            // singleOrNull gives null for zero positions and also for two or more, so position
            // details reach the payment row only when there is exactly one position.
            val positionInfo = editor.positions.singleOrNull()
            addPaidOrNotCell(this, positionInfo?.detailedInfo)
            // The caption and input appear together while editing, or when a reason exists. In
            // read-only mode with no reason, both are left out.
            if (editor.isEditing || editor.hasReason) addReasonCell(this)
            addPartTimePositions()
            // The sum section is considered only for a paid vacation. For an unpaid one it is
            // never added, whatever the sum holds.
            if (editor.isPaid)
                addVacationSumIfRequired(editor.sum, resourceProvider)
        }
}
