/*
 * Builds the display cells for a civil contract document as one section with no top margin and no
 * dividers. buildScreen delegates to create, which wraps the list from createCells. That list
 * holds, in display order, a common-info cell whose click opens a profile, a headline row with the
 * period and the sum, and payment rows chosen by calculationType, closed by a small divider. For
 * the by-phase type the document's isExpanded flag is shared state: the more-button toggles it and
 * asks the handler for a screen update, and addPhases reads it to decide how many phases to list.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CivilContract
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DividerCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SabyIconCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.getSumWithSpan
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 *  Класс для создания элементов отображения данных документа типа [CivilContract]
 */
@ScreenScope
internal class CivilContractFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val handler: CadresDocumentActionsHandler
) : CadresDocumentScreenFactory<CivilContract> {

    override fun buildScreen(document: CivilContract, config: ScreenConfig) = create(document)

    fun create(document: CivilContract): List<Section> =
        listOf(
            Section(
                items = createCells(document),
                options = Options(hasTopMargin = false, hasDividers = false)
            )
        )

    private fun createCells(document: CivilContract): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // Cells are appended in the order they appear on screen, so the order of the steps below
        // is the layout order.
        val items = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()
        // Общая информация по сотруднику
        commonInfoCell(
            resources = resourceProvider,
            commonInfo = document.commonInfo
        ) { uuid ->
            uuid?.let { handler.openProfile(it) }
        }.add(items)

        // The period is the formatted start date, followed by " - " and the end date only when an
        // end date exists.
        val intervalText = formatDatePeriod(document.startDate, document.endDate)
        // A null sum gives an empty right-hand text instead of dropping the cell, so the headline
        // row always has both parts.
        val sumText = document.sum?.let { sum -> getSumWithSpan(sum.toDouble(), resourceProvider) } ?: ""

        DoubleTextWideCell(
            TextCell(
                text = intervalText,
                textSize = CellConfig.TEXT_SIZE_20
            ),
            TextCell(
                text = sumText,
                textSize = CellConfig.TEXT_SIZE_20
            ),
            padding = Padding(top = Padding.PADDING_10)
        ).add(items)

        // Each calculation type has its own branch. Every branch except BY_PHASE adds exactly one
        // label/sum row, while BY_PHASE can add several phase rows plus a toggle.
        when (document.calculationType) {
            CivilContract.Type.BY_MONTH -> addDefaultType(
                items,
                type = resourceProvider.getString(R.string.my_documents_detail_monthly),
                document.secondarySum
            )

            // No sum is passed here, so addDefaultType leaves the right column empty for one-off
            // payments.
            CivilContract.Type.ONCE -> addDefaultType(
                items,
                type = resourceProvider.getString(R.string.my_documents_detail_lump_sum_payment)
            )
            // The prepayment label is built in two steps: the date is formatted if present, then
            // the second let runs even on null. That puts an empty string into the string
            // resource, so the label still renders without a date.
            CivilContract.Type.PREPAYMENT -> addDefaultType(
                items,
                document.prepaymentDate?.let { date ->
                    DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                }.let {
                    // `it` is the formatted prepayment date or null at this point, which is why
                    // the elvis fallback is needed.
                    resourceProvider.getString(R.string.my_documents_detail_with_advance_payment, it ?: "")
                },
                document.secondarySum
            )
            // The click mutates the document itself rather than a copy held here. The changed
            // isExpanded only shows up once the screen is rebuilt after sendScreenUpdate.
            CivilContract.Type.BY_PHASE -> addPhases(items, document) {
                document.isExpanded = !document.isExpanded
                handler.sendScreenUpdate()
            }

            CivilContract.Type.BY_QUARTER ->
                addDefaultType(
                    items,
                    type = resourceProvider.getString(R.string.my_documents_detail_quarterly_payment),
                    document.secondarySum
                )
        }
        // Every calculation type ends with this divider, so the section always closes the same
        // way.
        DividerCell(heightId = DividerCell.SMALL_6).add(items)
        return items
    }

    /**
     * Adds one row with the label in gray on the left and the sum on the right. If sum is left at
     * its null default, the right side is empty.
     */
    private fun addDefaultType(
        items: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        type: String,
        sum: Double? = null
    ) {
        DoubleTextWideCell(
            TextCell(
                text = type,
                textColor = CellConfig.TEXT_COLOR_GRAY
            ),
            TextCell(
                text = sum?.let { sum -> getSumWithSpan(sum, resourceProvider) } ?: ""
            ),
            padding = Padding(top = Padding.PADDING_8)
        ).add(items)
    }

    private fun addPhases(
        items: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: CivilContract,
        moreClickAction: () -> Unit
    ) {
        // When collapsed, only the first three phases are listed. For example, 5 phases give 3
        // rows collapsed and 5 expanded, and a list of 3 or fewer is shown whole either way.
        val iterateList = if (document.isExpanded) document.phases else document.phases.take(3)
        iterateList.forEach {
            // Each phase row reads as the formatted phase date, two spaces, then the phase name.
            val phaseText =
                "${DateFormatUtils.format(
                    it.date,
                    DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                )}  ${it.name}"
            // A phase without an accrual sum still gets its row, with empty right-hand text.
            val sumText = it.accrualSum?.let { sum -> getSumWithSpan(sum.toDouble(), resourceProvider) } ?: ""

            DoubleTextWideCell(
                TextCell(
                    text = phaseText,
                    textColor = CellConfig.TEXT_COLOR_GRAY
                ),
                TextCell(
                    text = sumText
                ),
                padding = Padding(top = Padding.PADDING_4, bottom = Padding.PADDING_4)
            ).add(items)
        }

        // Whether the toggle appears depends only on haveShowMore, not on the phase count computed
        // here. The arrow points up when expanded and down when collapsed.
        if (document.haveShowMore) {
            val icon = if (document.isExpanded) {
                SabyIcon.Icon.accordionArrowUp
            } else {
                SabyIcon.Icon.accordionArrowDown
            }
            // moreClickAction is attached to the icon cell, so tapping it runs the toggle and
            // update passed from createCells.
            SabyIconCell(icon = icon, padding = Padding(top = Padding.PADDING_8, bottom = Padding.PADDING_8)).add(items, moreClickAction)
        }
    }

    /**
     * For example, start S and end E give "S - E", and a null end date gives just "S", with both
     * dates in the same short-year template.
     */
    private fun formatDatePeriod(startDate: Date, endDate: Date?): String {
        val startDateText = DateFormatUtils.format(startDate, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
        val endDateText = endDate?.let {
            DateFormatUtils.format(it, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
        }

        return if (endDateText != null) "$startDateText - $endDateText" else startDateText
    }
}
