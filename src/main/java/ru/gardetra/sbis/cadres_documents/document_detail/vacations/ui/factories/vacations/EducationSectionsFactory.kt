/*
 * Builds the list of cells for an education vacation document: a header, cancellation info when
 * required, the period with its comment, a paid or unpaid selector cell, one block per position
 * and, for a paid vacation, the sum. The selector cell's text and color are ObservableFields that
 * callbacks on the editor's isPaid and isReadOnly fields keep in step, so the cell follows later
 * changes to those fields. Clicking the cell opens a selector through the actions handler. A
 * different choice is written back to the editor and triggers a vacation recalculation.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ObservableTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Education
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.EducationVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.BaseVacationSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.addPositionInfo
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
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.staffdoc.generated.PaidOrNotDto

@ScreenScope
internal class EducationSectionsFactory @Inject constructor(
    override val editor: EducationVacationEditor,
    override val actionsHandler: VacationActionsHandler,
    private val resourceProvider: ResourceProvider
) : BaseVacationSectionsFactory<Education, EducationVacationEditor>(editor, actionsHandler) {
    /**
     * Cells appear in the order they are added here. The sum depends on isPaid as it is when this
     * method runs, and a null isPaid counts as not paid.
     */
    override fun createItems(): List<Item<out Any, out RecyclerView.ViewHolder>> =
        mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>().apply {
            addHeader()
            addCancellationInfoIfRequired()
            addPeriodWithComment()
            addPaidSelectionCell(this)
            editor.positions
                .forEach { addPositionInfo(
                    editor.isReadOnly.get() ?: true, it, actionsHandler) }
            if (editor.isPaid.get()?.isPaidValue == true) {
                addVacationSumIfRequired(editor.sum, resourceProvider)
            }
        }

    private fun addPaidSelectionCell(items: MutableList<Item<out Any, out RecyclerView.ViewHolder>>) {
        // Текст ячейки следует за выбранным вариантом оплачиваемости
        val paidField = editor.isPaid
        // The text stays empty while isPaid is null and is filled in once a PaidOrNotDto value
        // arrives through the callback below.
        val text = ObservableField<SbisString>()
        paidField.get()?.let { text.set(PlatformSbisString.Value(it.isPaidStr)) }
        paidField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Any other value, null included, is ignored, so the cell keeps its last text.
                val value = (sender as ObservableField<*>).get()
                if (value is PaidOrNotDto) {
                    text.set(PlatformSbisString.Value(value.isPaidStr))
                }
            }
        })

        // Цвет текста следует за режимом только для чтения
        val readOnlyField = editor.isReadOnly
        val color = ObservableField<SbisColor>()
        // The link color needs both an editable document and at least one pay variant. For
        // example, isReadOnly false with an empty payVariants gives black. If isReadOnly is null,
        // the color stays unset until the callback fires.
        readOnlyField.get()?.let { isReadOnly ->
            color.set(
                if (isReadOnly.not() && canSelectPayments(editor)) {
                    SbisColor.Attr(CellConfig.TEXT_COLOR_LINK)
                } else {
                    SbisColor.Attr(CellConfig.TEXT_COLOR_BLACK)
                }
            )
        }
        readOnlyField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is Boolean) {
                    color.set(
                        if (value.not() && canSelectPayments(editor)) {
                            SbisColor.Attr(CellConfig.TEXT_COLOR_LINK)
                        } else {
                            SbisColor.Attr(CellConfig.TEXT_COLOR_BLACK)
                        }
                    )
                }
            }
        })

        val cell = ObservableTextCell(
            text,
            color,
            SbisDimen.Attr(CellConfig.font_m_scaleOff),
            { view: View ->
                if (editor.isReadOnly.get() != true && canSelectPayments(editor)) {
                    val paid = isPaid(editor)
                    actionsHandler.openPaidOrNotSelector(view, paid, editor.payVariants) { paidNew ->
                        if (paidNew.isPaidValue != paid) {
                            editor.isPaid.set(paidNew)
                            // The recalculation runs after the set, so it sees the new choice.
                            actionsHandler.calculateVacation()
                        }
                    }
                }
            },
            Padding(Padding.PADDING_20, Padding.PADDING_10)
        )
        val options = Options(hasDivider = true, isClickable = true)
        // The upcast to Any lets the ViewHolderCallback check below compile whatever the cell's
        // static type is. A cell that implements it is bound through a
        // DataBindingViewHolderHelper. Otherwise, only its layout id is passed.
        val callback: Any = cell
        items.add(
            if (callback is ViewHolderCallback) {
                BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, callback), cell, options, cell)
            } else {
                BindingItem(cell, cell.layoutId, cell, options, cell)
            }
        )
    }

    /**
     * Может ли пользователь изменять оплачиваемость отпуска.
     * Пользователь может изменять выбор только если у отпуска есть хотя бы один допустимый вариант.
     */
    private fun canSelectPayments(editor: EducationVacationEditor): Boolean {
        return editor.payVariants.isNotEmpty()
    }

    /**
     * A null isPaid counts as unpaid, so the selector then receives false as the current value.
     */
    private fun isPaid(editor: EducationVacationEditor): Boolean = editor.isPaid.get()?.isPaidValue == true
}
