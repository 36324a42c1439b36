/*
 * Builds the ordered list of RecyclerView items for a RecruitmentGPHDetailDocument.
 * createRecruitmentGphDetail adds the shared base block and an optional red deleted notice. A date
 * header follows: a DateWithMoneyCell when there is no end date, or a large two-text row with the
 * range and amount when there is one. After that comes one section chosen by rewardType: a
 * one-time label, a prepayment row, a monthly row, or one row per phase. This factory has no
 * expand state, and its only outgoing action is OpenProfile through OpenCloseCommand.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.RecruitmentGPHDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.RewardType
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.add
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.getSumWithSpan
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details.baseBlock
import javax.inject.Inject

/**
 * Holds only injected collaborators and no state, so one instance can serve repeated calls.
 */
class RecruitmentGphFactory @Inject constructor(
    private val openCloseCommand: OpenCloseCommand,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Returns a new list on each call; the add order below is the display order.
     */
    fun createRecruitmentGphDetail(document: RecruitmentGPHDetailDocument): MutableList<Item<out Any, out RecyclerView.ViewHolder>> {
        // Despite its name, this holds the date prefix label that is passed as the header's date
        // argument.
        val dayOfMonth = resourceProvider.getString(R.string.my_documents_detail_date_prefix)
        // isBlank treats a whitespace-only dateEnd as absent, so dateStart "A" with dateEnd " "
        // yields just "A".
        val date = if (document.dateEnd.isBlank()) document.dateStart else "${document.dateStart} - ${document.dateEnd}"

        val items = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()

        // A tapped uuid becomes an OpenProfile action through the injected command.
        items.baseBlock(resourceProvider, document.commonInfo) { uuid ->
            openCloseCommand(OpenCloseCommand.Action.OpenProfile(uuid))
        }

        // The deleted notice goes right after the base block.
        if (document.commonInfo.rpDocument.doc.deleted) {
            TextCell(
                text = resourceProvider.getString(R.string.my_documents_detail_document_deleted),
                textColorType = CellConfig.TEXT_COLOR_RED,
                padding = Padding(top = Padding.PADDING_6)
            ).add(items)
        }

        // The amount becomes an empty string when isSumVisible is false; both header branches use
        // this value.
        val amount = if (document.isSumVisible) getSumWithSpan(document.sum, resourceProvider) else ""

        when {
            // This branch uses the same isBlank test as date, so here date equals dateStart and
            // the weekday is shown.
            document.dateEnd.isBlank() -> {
                DateWithMoneyCell(
                    date = dayOfMonth,
                    paymentEndDate = date,
                    currentDate = document.dateStartWeekDay,
                    currentSum = amount,
                    padding = Padding(top = Padding.PADDING_8),
                ).add(items)
            }
            else -> {
                // With an end date there is no weekday; the range and amount are shown at text
                // size 20.
                DoubleTextWideCell(
                    leftText = TextCell(text = date, textColorType = CellConfig.TEXT_COLOR_BLACK, textSize = CellConfig.TEXT_SIZE_20),
                    rightText = TextCell(text = amount, textColorType = CellConfig.TEXT_COLOR_BLACK, textSize = CellConfig.TEXT_SIZE_20),
                    padding = Padding(top = Padding.PADDING_10),
                ).add(items)
            }
        }

        // Only four reward types add a section; any other value reaches the empty else branch and
        // adds nothing.
        when (document.rewardType) {
            RewardType.ONE_TIME -> {
                // A one-time reward shows a label only, with no sum.
                TextCell(
                    text = resourceProvider.getString(R.string.my_documents_detail_lump_sum_payment),
                    textColorType = CellConfig.TEXT_COLOR_BLACK,
                    textSize = CellConfig.TEXT_SIZE_16,
                    padding = Padding(top = Padding.PADDING_10),
                ).add(items)
            }
            RewardType.PREPAYMENT -> {
                // The prepayment date is inserted as a format argument into the localized label.
                val prepaymentDate = resourceProvider.getString(
                    R.string.my_documents_detail_with_advance_payment,
                    document.prepaymentDate
                )
                // The second sum is shown only when isSecondarySumVisible is set; otherwise the
                // right side stays empty.
                val amountPrepayment = if (document.isSecondarySumVisible) {
                    getSumWithSpan(document.secondarySum, resourceProvider)
                } else {
                    ""
                }
                DoubleTextWideCell(
                    leftText = TextCell(text = prepaymentDate, textColorType = CellConfig.TEXT_COLOR_BLACK, textSize = CellConfig.TEXT_SIZE_16),
                    rightText = TextCell(text = amountPrepayment, textColorType = CellConfig.TEXT_COLOR_BLACK, textSize = CellConfig.TEXT_SIZE_16),
                    padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_6),
                ).add(items)
            }
            RewardType.MONTH -> {
                // The monthly row follows the same rules as the prepayment row; only the left
                // label differs.
                val monthlyPayment = resourceProvider.getString(R.string.my_documents_detail_monthly)
                val amountPayment = if (document.isSecondarySumVisible) {
                    getSumWithSpan(document.secondarySum, resourceProvider)
                } else {
                    ""
                }
                DoubleTextWideCell(
                    leftText = TextCell(text = monthlyPayment, textColorType = CellConfig.TEXT_COLOR_BLACK, textSize = CellConfig.TEXT_SIZE_16),
                    rightText = TextCell(text = amountPayment, textColorType = CellConfig.TEXT_COLOR_BLACK, textSize = CellConfig.TEXT_SIZE_16),
                    padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_6),
                ).add(items)
            }
            RewardType.PHASE -> {
                // With no phases, a generic staged-payment label takes the place of the rows.
                if (document.phases.isEmpty()) {
                    TextCell(
                        text = resourceProvider.getString(R.string.my_documents_detail_in_stages),
                        textColorType = CellConfig.TEXT_COLOR_BLACK,
                        textSize = CellConfig.TEXT_SIZE_16,
                        padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_6),
                    ).add(items)
                } else {
                    document.phases.forEach { phase ->
                        val payment = "${phase.date}  ${phase.comment}"
                        // Phase sums are always shown; isSecondarySumVisible is not checked here.
                        val amountPayment = getSumWithSpan(phase.sum, resourceProvider)
                        DoubleTextWideCell(
                            leftText = TextCell(text = payment, textColorType = CellConfig.TEXT_COLOR_BLACK, textSize = CellConfig.TEXT_SIZE_16),
                            rightText = TextCell(text = amountPayment, textColorType = CellConfig.TEXT_COLOR_BLACK, textSize = CellConfig.TEXT_SIZE_16),
                            padding = Padding(top = Padding.PADDING_10),
                        ).add(items)
                    }
                }
            }
            else -> {}
        }

        // The list is returned mutable, like the list from RecruitmentFactory.
        return items
    }
}
