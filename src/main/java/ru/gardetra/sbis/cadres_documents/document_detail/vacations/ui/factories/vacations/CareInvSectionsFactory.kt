/*
 * Builds the ordered list of RecyclerView items for the detail screen of this leave type, reading
 * its values from the injected editor and wrapping each cell in a BindingItem. createItems calls
 * the base class section builders in a fixed order. It adds a checkbox section for annual leave
 * days after the period, and a labelled second-parent input after paid positions. The
 * second-parent input item is created lazily once and reused by every later createItems call. The
 * checkbox sends its changes back to the editor through callbacks.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_10
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_2
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_20
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_4
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SbisTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CareInv
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextInputCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.UseYearDaysCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CareInvVacationEditor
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

/**
 * Реализация фабрики секций для отпуска по уходу за ребенком-инвалидом.
 */
@ScreenScope
internal class CareInvSectionsFactory @Inject constructor(
    override val editor: CareInvVacationEditor,
    override val actionsHandler: VacationActionsHandler,
    val resourceProvider: ResourceProvider
) : BaseVacationSectionsFactory<CareInv, CareInvVacationEditor>(editor, actionsHandler) {

    /** Ячейка ввода второго родителя ребенка-инвалида. */
    private val anotherParentCell: BindingItem<TextInputCell> by lazy {
        // Runs only on the first access of anotherParentCell, so readOnly and text come from the
        // editor's state at that moment; later lists reuse this same item.
        val cell = TextInputCell(
            inputViewModel = VacationInputViewModel(
                readOnly = editor.isReadOnly,
                text = editor.anotherParent
            ),
            padding = Padding(PADDING_4, PADDING_2, PADDING_4, PADDING_10)
        )
        // The cell serves as item, comparable and mergeable, so list diffing and merging work on
        // the cell itself.
        BindingItem(
            item = cell,
            helper = DataBindingViewHolderHelper(cell.layoutId, cell),
            comparableItem = cell,
            options = Options(customSidePadding = true),
            mergeableItem = cell
        )
    }

    /** Добавить в список ячейку ввода второго родителя. */
    private fun MutableList<Item<*, out RecyclerView.ViewHolder>>.addAnotherParentCell() {
        // The gray hint text is a separate header cell placed directly above the input, so the
        // pair reads as one labelled field.
        val headerCell = SbisTextCell(
            text = PlatformSbisString.Res(R.string.cadres_documents_vacations_care_inv_another_parent_hint),
            textColor = SbisColor.Attr(CellConfig.TEXT_COLOR_GRAY),
            textSize = SbisDimen.Attr(CellConfig.font_m_scaleOff),
            padding = Padding(PADDING_20, PADDING_10, PADDING_20)
        )
        val options = Options(customSidePadding = true)
        // Ячейка без собственной логики объединения получает поведение по умолчанию
        val mergeable = headerCell as? MergeableItem<SbisTextCell> ?: DefaultMergeable()
        // The BindingItem constructor depends on whether the header implements ViewHolderCallback.
        // If it does, a DataBindingViewHolderHelper receives the cell; otherwise only its layoutId
        // is passed.
        this += if (headerCell is ViewHolderCallback) {
            BindingItem(
                headerCell,
                DataBindingViewHolderHelper(headerCell.layoutId, headerCell),
                headerCell,
                options,
                mergeable
            )
        } else {
            BindingItem(headerCell, headerCell.layoutId, headerCell, options, mergeable)
        }
        // The input goes right after its header, which keeps the label attached to the field.
        add(anotherParentCell)
    }

    /** Добавить в список секцию использования дней годового отпуска. */
    private fun MutableList<Item<*, out RecyclerView.ViewHolder>>
        .addUseYearDaysSection() {
        // Unlike the lazy second-parent cell, this cell reads the checked state, read-only flag
        // and edit icon from the editor on every createItems call. Toggling passes the new checked
        // value to editor.onUseYearDaysChanged, and resetting the edit calls
        // editor.resetUseEditedYearDays.
        val cell = UseYearDaysCell(
            isChecked = editor.useYearDays,
            readOnly = editor.isReadOnly,
            showEditIcon = editor.showUseYearDaysEditedIcon,
            padding = Padding(PADDING_20, PADDING_10, PADDING_20, PADDING_10),
            onCheckedChange = { editor.onUseYearDaysChanged(it) },
            onEditReset = { editor.resetUseEditedYearDays() }
        )
        // DefaultMergeable is the fallback when UseYearDaysCell does not implement MergeableItem.
        this += BindingItem(
            item = cell,
            helper = DataBindingViewHolderHelper(cell.layoutId, cell),
            comparableItem = cell,
            options = Options(customSidePadding = true),
            mergeableItem = cell as? MergeableItem<UseYearDaysCell> ?: DefaultMergeable()
        )
    }

    /**
     * Each call builds a fresh list, and the order of the calls below is the order of the sections
     * on screen.
     */
    override fun createItems(): List<Item<*, out RecyclerView.ViewHolder>> = mutableListOf<Item<*, out RecyclerView.ViewHolder>>().apply {
        addHeader()
        addCancellationInfoIfRequired()
        addPeriodWithComment()
        // Placed between the period section and paid positions.
        addUseYearDaysSection()
        addPaidPositions()
        //Поле второго родителя выводим всегда в режиме редактирования и только при наличии в режиме чтения
        if (editor.isEditing || editor.hasAnotherParent) addAnotherParentCell()
        // The sum comes last; whether anything is added for editor.sum is decided inside the base
        // helper.
        addVacationSumIfRequired(editor.sum, resourceProvider)
    }
}
