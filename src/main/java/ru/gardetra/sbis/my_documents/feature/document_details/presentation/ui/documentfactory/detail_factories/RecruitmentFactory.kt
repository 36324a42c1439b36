/*
 * Builds the ordered list of RecyclerView items for a recruitment document's detail screen, and
 * the order of the add calls is the on-screen order. createRecruitmentDetail starts with the
 * shared base block, then a red notice if the document is deleted, a date and money header, one
 * row per accrual, and an expandable conditions header. The three condition rows follow the header
 * only when isExpanded is true. Taps never change this list directly: they go out as
 * OpenCloseCommand actions, so showing the other expand state takes a new call with the new
 * isExpanded value.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.RecruitmentDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.add
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.expandableCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.formatSumWithPrefix
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.getSumWithSpan
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details.baseBlock
import javax.inject.Inject

/**
 * Собирает массив элементов для документа "Приём на работу".
 */
class RecruitmentFactory @Inject constructor(
    private val openCloseCommand: OpenCloseCommand,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Returns a fresh list on each call; nothing is cached between calls, so the result depends
     * only on the document and isExpanded.
     */
    fun createRecruitmentDetail(
        document: RecruitmentDetailDocument,
        isExpanded: Boolean
    ): MutableList<Item<out Any, out RecyclerView.ViewHolder>> {
        // All labels are resolved once up front; the probation, schedule and rate prefixes are
        // used only in the expanded branch.
        val datePrefix = resourceProvider.getString(R.string.my_documents_detail_date_prefix)
        val probationPrefix = resourceProvider.getString(R.string.my_documents_detail_probation_prefix)
        val conditionsPrefix = resourceProvider.getString(R.string.my_documents_detail_conditions_prefix)
        val schedulePrefix = resourceProvider.getString(R.string.my_documents_detail_schedule_prefix)
        val ratePrefix = resourceProvider.getString(R.string.my_documents_detail_rate_prefix)

        // With dateStart "A" and an empty endDate this gives "A"; with endDate "B" it gives "A -
        // B".
        val date = if (document.endDate.isNotEmpty()) "${document.dateStart} - ${document.endDate}" else document.dateStart

        val items = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()

        // The base block gets commonInfo and a callback that turns a tapped uuid into an
        // OpenProfile action.
        items.baseBlock(resourceProvider, document.commonInfo) { uuid ->
            openCloseCommand(OpenCloseCommand.Action.OpenProfile(uuid))
        }

        // The deleted notice sits directly under the base block and above the date header.
        if (document.commonInfo.rpDocument.doc.deleted) {
            TextCell(
                text = resourceProvider.getString(R.string.my_documents_detail_document_deleted),
                textColorType = CellConfig.TEXT_COLOR_RED,
                padding = Padding(top = Padding.PADDING_6)
            ).add(items)
        }

        val accruals = document.accrualsList.accruals
        // Counts accruals that are neither unaccented nor prepayment, which are the rows later
        // drawn in black; for three accruals with one prepayment the count is 2.
        val accrualsNoAccentCount = accruals.count { !it.isUnaccented && !it.isPrepayment }

        // The weekday is shown only for an open-ended period; with an end date this is an empty
        // string.
        val currentDate = if (document.endDate.isEmpty()) document.dateStartWeekDay else ""

        // A total is formatted only when at least two counted accruals exist; with zero or one,
        // currentSum stays empty.
        val currentSum = if (accrualsNoAccentCount > 1) {
            getSumWithSpan(document.accrualsList.accrualsSum, resourceProvider)
        } else {
            ""
        }

        // paymentEndDate receives the combined range string, and the end-date part is visible only
        // when endDate is empty, matching the currentDate rule above.
        DateWithMoneyCell(
            date = datePrefix,
            paymentEndDate = date,
            currentDate = currentDate,
            currentSum = currentSum,
            isPaymentsEndDateVisible = document.endDate.isEmpty(),
            isAccrualSumVisible = document.accrualsList.isAccrualSumVisible,
            padding = Padding(top = Padding.PADDING_6),
        ).add(items)

        // Every accrual gets a row, including the gray ones that the count above skips.
        accruals.forEach { accrual ->
            val textColor = if (accrual.isPrepayment || accrual.isUnaccented) {
                // Prepayment and unaccented accruals are grayed, the same two flags excluded from
                // the count.
                CellConfig.TEXT_COLOR_GRAY
            } else {
                CellConfig.TEXT_COLOR_BLACK
            }
            // The currency code is left out of each row's amount.
            val text = formatSumWithPrefix(accrual, accrual.currentValue, resourceProvider, showCurrencyCode = false)
            DoubleTextWideCell(
                leftText = TextCell(text = accrual.name, textColorType = textColor, textSize = CellConfig.TEXT_SIZE_16),
                rightText = TextCell(text = text, textColorType = textColor, textSize = CellConfig.TEXT_SIZE_16),
                padding = Padding(top = Padding.PADDING_8)
            ).add(items)
        }

        // The conditions header is always added whatever isExpanded is; its tap sends
        // OpenOrCloseBlock.
        expandableCell(
            title = conditionsPrefix,
            subTitle = document.typeEmployment,
            isExpanded = isExpanded,
            openClose = { openCloseCommand(OpenCloseCommand.Action.OpenOrCloseBlock) }
        ).add(items)

        // Only the last of the three rows has a bottom padding, which closes the block.
        if (isExpanded) {
            DoubleTextCell(
                leftText = TextCell(text = probationPrefix, textColorType = CellConfig.TEXT_COLOR_GRAY, textSize = CellConfig.TEXT_SIZE_16),
                rightText = TextCell(text = document.probation, textSize = CellConfig.TEXT_SIZE_16),
                padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_ZERO)
            ).add(items)

            DoubleTextCell(
                leftText = TextCell(text = schedulePrefix, textColorType = CellConfig.TEXT_COLOR_GRAY, textSize = CellConfig.TEXT_SIZE_16),
                rightText = TextCell(text = document.schedule, textSize = CellConfig.TEXT_SIZE_16),
                padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_ZERO)
            ).add(items)

            DoubleTextCell(
                leftText = TextCell(text = ratePrefix, textColorType = CellConfig.TEXT_COLOR_GRAY, textSize = CellConfig.TEXT_SIZE_16),
                rightText = TextCell(text = document.rate, textSize = CellConfig.TEXT_SIZE_16),
                padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_10)
            ).add(items)
        }

        // The list is returned mutable, so the caller can still append items.
        return items
    }
}
