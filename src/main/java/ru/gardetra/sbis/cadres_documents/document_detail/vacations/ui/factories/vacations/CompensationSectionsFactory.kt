/*
 * Builds the ordered list of list items for a compensation vacation document from the editor's
 * observable fields. `createItems` appends a header, cancellation info if required, the days
 * input, a comment, an optional working period, an optional fire date row, positions info and a
 * sum if required. The days and working period items are created lazily once and reused on every
 * rebuild. The fire date row gets a fresh listener on `editor.fireDate` each time. The previous
 * listener, kept in `fireDateCallback`, is removed first, so repeated rebuilds never stack
 * listeners.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import ru.gardetra.sbis.design.theme.res.SbisString
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Compensation
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.CompensationDaysCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CompensationVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.BaseVacationSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.WorkingPeriodCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.addPositionsInfo
import ru.gardetra.sbis.cadres_documents.utils.formatDate
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

@ScreenScope
internal class CompensationSectionsFactory @Inject constructor(
    override val editor: CompensationVacationEditor,
    override val actionsHandler: VacationActionsHandler,
    private val resourceProvider: ResourceProvider
) : BaseVacationSectionsFactory<Compensation, CompensationVacationEditor>(editor, actionsHandler) {

    /**
     * Created on first access and cached, so every `createItems` call adds the same item instance.
     * The cell binds the editor's text, days, read-only flag and dismissal flag. Its calculate
     * action is routed to `actionsHandler.calculateVacation`.
     */
    private val daysCell by lazy {
        val cell = CompensationDaysCell(editor.text,
            VacationInputViewModel(editor.isReadOnly,
                text = editor.days),
            Padding(Padding.PADDING_20, Padding.PADDING_10),
            editor.withDismissal,
            calculate = actionsHandler::calculateVacation
        )
        val options = Options(null, null, 0, false, false, true, false, false, false, true)
        BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, cell)
    }

    /**
     * Also cached after first use. The `ViewHolderCallback` check picks which `BindingItem`
     * constructor to use: one wraps the cell in a data-binding helper, the other passes only the
     * layout id.
     */
    private val workingPeriodCell by lazy {
        val cell = WorkingPeriodCell(
            editor.workingPeriod,
            editor.workingPeriodDetailed,
            actionsHandler,
            false
        )
        val options = Options(null, null, 0, false, false, true, false, false, false, true)
        if (cell is ViewHolderCallback) {
            BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, cell)
        } else {
            BindingItem(cell, cell.layoutId, cell, options, cell)
        }
    }
    /**
     * Paddings shared by the fire date row built in `createItems`.
     */
    private val defaultPaddings: Padding = Padding(Padding.PADDING_20, Padding.PADDING_10)
    /**
     * The listener registered on `editor.fireDate` by the latest `createItems` call. It is null
     * when no fire date was set at that time.
     */
    private var fireDateCallback: Observable.OnPropertyChangedCallback? = null

    override fun createItems(): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val items: MutableList<Item<out Any, out RecyclerView.ViewHolder>> = mutableListOf()
        items.addHeader()
        items.addCancellationInfoIfRequired()
        items += daysCell
        items.addCommentIfRequired()
        // Checked only when the list is built, so a working period that appears later shows up
        // only after the next rebuild.
        if (editor.workingPeriod.get() != null) {
            items += workingPeriodCell
        }
        // Detach the listener from the previous build before possibly adding a new one. Without
        // this, each rebuild would leave another callback that keeps updating an orphaned value
        // field.
        fireDateCallback?.let { editor.fireDate.removeOnPropertyChangedCallback(it) }
        fireDateCallback = null
        // The fire date row is added, and a listener registered, only when a date is present at
        // build time.
        editor.fireDate.get()?.let {
            val fireDate = editor.fireDate
            // Formatted fire date that follows changes of the editor's value
            val value = ObservableField<SbisString>()
            // Seed the value with the current date so the row is filled before any change
            // notification arrives.
            value.set(PlatformSbisString.Value(formatDate(it,
                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)))
            fireDateCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // If the date is cleared or is not a `Date`, the callback returns early and
                    // the row keeps showing the last formatted value.
                    val date = (sender as ObservableField<*>).get() as? Date ?: return
                    val dateString = formatDate(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                    value.set(PlatformSbisString.Value(dateString))
                }
            }.also { callback -> fireDate.addOnPropertyChangedCallback(callback) }
            val cell = TextWithValueCell(
                text = PlatformSbisString.Res(R.string.cadres_documents_vacations_terminated),
                valueColor = ObservableField(SbisColor.Attr(CellConfig.TEXT_COLOR_BLACK)),
                value = value,
                config = TextWithValueCell.Config(
                    defaultPaddings
                )
            )
            val options = Options(null, null, 0, false, false, true, false, false, false, true)
            // Same constructor choice as for the working period item, depending on whether the
            // cell implements `ViewHolderCallback`.
            items += if (cell is ViewHolderCallback) {
                BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, cell)
            } else {
                BindingItem(cell, cell.layoutId, cell, options, cell)
            }
        }
        // Positions info and then the sum go last, so they always follow the fire date row when it
        // is present.
        items.addPositionsInfo(editor, actionsHandler)
        items.addVacationSumIfRequired(editor.sum, resourceProvider)
        return items
    }

}
