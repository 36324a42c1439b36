/*
 * Builds the list sections for a vacation document's detail screen from one shared editor and
 * actions handler. createSections wraps createItems in one single-card section, and createItems
 * adds the header, then the cancellation notice if the vacation is cancelled, then the period
 * cell. Subclasses can override createItems and combine the extension helpers (comment, sum, paid
 * positions) in their own order. Header, period and comment cells are built once on first use and
 * reused by later calls, while cancellation and paid-or-not cells are made anew on each call.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories

import androidx.databinding.ObservableField
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CancellationInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.AbstractVacation
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.CommentCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.HeaderCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PaidOrNotCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PeriodWithCommentCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.VacationEditor
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.toBindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

@ScreenScope
internal open class BaseVacationSectionsFactory<T : AbstractVacation, E : VacationEditor<T>>(
    open val editor: E,
    open val actionsHandler: VacationActionsHandler
) : SectionsFactory {

    /**
     * Lazy, so the cell is created on first use and the same item is added every time createItems
     * runs again.
     */
    private val headerCell by lazy {
        HeaderCell(editor, actionsHandler).toBindingItem()
    }

    private val periodWithCommentCell by lazy {
        PeriodWithCommentCell(editor, editor, actionsHandler).toBindingItem()
    }

    private val commentCell by lazy {
        CommentCell(editor).toBindingItem()
    }

    override fun createSections(): List<Section> = listOf(
        Section(createItems(), options = SingleCardSectionOption)
    )

    open fun createItems(): List<Item<*, *>> = mutableListOf<Item<*, *>>().apply {
        addHeader()
        addCancellationInfoIfRequired()
        addPeriodWithComment()
    }

    fun MutableList<Item<*, *>>.addHeader() {
        add(headerCell)
    }

    fun MutableList<Item<*, *>>.addPeriodWithComment() {
        add(periodWithCommentCell)
    }

    /**
     * Because the check is against false, a null read-only value counts as not editable, so the
     * cell then appears only for a non-blank comment.
     */
    fun MutableList<Item<*, *>>.addCommentIfRequired() {
        // Если комментарий не пустой или возможно его редактирование, то добавляется ячейка
        if (editor.isReadOnly.get() == false || editor.comment.get().isNotBlank()) add(commentCell)
    }

    /**
     * Adds nothing when the vacation is not cancelled or when its common info or cancellation text
     * is null.
     */
    fun MutableList<Item<*, *>>.addCancellationInfoIfRequired() {
        if (editor.isVacationCancelled) {
            editor.commonInfo.get()?.cancelingInfo?.let {
                add(CancellationInfoCell(PlatformSbisString.Value(it)).toBindingItem())
            }
        }
    }

    fun MutableList<Item<*, *>>.addVacationSumIfRequired(
        sum: ObservableField<Sum>,
        resourceProvider: ResourceProvider
    ) {
        // Skips the cell while the sum holds no value, then passes the observable field itself,
        // not the current value, to addSum.
        sum.get() ?: return
        addSum(
            text = PlatformSbisString.Res(R.string.cadres_documents_vacations_pay_title),
            sum = sum,
            resourceProvider = resourceProvider
        )
    }

    /**
     * Same order as createItems, with the paid positions added after the period cell.
     */
    fun MutableList<Item<*, *>>.addCommonCellsWithPaidPositions() {
        addHeader()
        addCancellationInfoIfRequired()
        addPeriodWithComment()
        addPaidPositions()
    }

    fun MutableList<Item<*, *>>.addPaidPositions() {
        val positions = editor.positions
        val size = positions.size
        // With one position, a paid-or-not cell is shown for its details. With two or more, the
        // positions info is shown. With zero positions, nothing is added.
        when {
            size == 1 -> PaidOrNotCell(details = positions.first().detailedInfo).also { paidOrNotCell ->
                add(paidOrNotCell.toBindingItem())
            }
            size > 1 -> addPartTimePositions()
        }
    }

    fun MutableList<Item<*, *>>.addPartTimePositions() {
        // Checks the count again, so a direct call with one or zero positions adds nothing.
        if (editor.positions.size > 1) addPositionsInfo()
    }

    fun MutableList<Item<*, *>>.addPositionsInfo() {
        // The named arguments select the top-level two-parameter addPositionsInfo, which is given
        // this factory's editor and handler, rather than calling this method again.
        addPositionsInfo(editor = editor, actionsHandler = actionsHandler)
    }
}
