/*
 * Builds the detail screen for a holiday document as one list section whose cells are appended in
 * a fixed order: common info, the holiday period with its day count, the holiday type, one block
 * per position, and the total payment. buildScreen calls create, which calls createCells.
 * createCells works out two flags once, whether there is a single position and whether all
 * positions share the same advance days, and passes them to the add* extension helpers. Those
 * helpers append cells to one shared mutable list. The string helpers build localized text through
 * ResourceProvider, so the advance days show once in the type row or once per position, never
 * both.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.getSuffixForDays
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Holiday
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.PaymentCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextEndCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.getSumWithSpan
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section

/**
 * Turns a Holiday model into list items; profile clicks from the common info cell are forwarded to
 * actionsHandler.
 */
internal class HolidayFactory(
    private val resourceProvider: ResourceProvider,
    private val actionsHandler: CadresDocumentActionsHandler
) : CadresDocumentScreenFactory<Holiday> {

    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addCommonInfoCell(document: Holiday) {
        commonInfoCell(resourceProvider, document.commonInfo) { id ->
            id ?: return@commonInfoCell
            actionsHandler.openProfile(id)
        }.add(this)
    }

    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addHolidayPeriodCell(
        document: Holiday, daysCountWithSuffix: String
    ) {
        // Blank dates are filtered out before joining, so a missing date leaves no dangling
        // separator: start "01.07" and finish "14.07" give "01.07 - 14.07", while start "01.07"
        // and a blank finish give just "01.07".
        val periodText = listOf(document.startDate, document.finishDate)
            .filter { it.isNotBlank() }
            .joinToString(" - ")

        DoubleTextCell(
            firstValue = TextCell(text = periodText, textSize = CellConfig.TEXT_SIZE_20),
            secondValue = TextCell(text = daysCountWithSuffix),
            padding = Padding(top = Padding.PADDING_10)
        ).add(this)
    }

    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addHolidayTypeCell(
        document: Holiday,
        firstPosition: Holiday.Position?,
        hasOnePosition: Boolean,
        sameNumberOfDaysInAdvanceForAllPosition: Boolean
    ) {
        // The advance text comes from getNumberOfAdvanceDays and is empty unless advance days are
        // shared or there is one position. Bottom padding is added only when no position cells
        // will follow this row.
        DoubleTextWideCell(
            firstValue = TextCell(text = document.type),
            secondValue = TextCell(
                getNumberOfAdvanceDays(
                    firstPosition, hasOnePosition, sameNumberOfDaysInAdvanceForAllPosition
                ),
                textColor = CellConfig.TEXT_COLOR_GRAY,
                textSize = CellConfig.TEXT_SIZE_14
            ),
            padding = if (document.positions.isEmpty())
                Padding(top = Padding.PADDING_8, bottom = Padding.PADDING_8)
            else
                Padding(top = Padding.PADDING_8)
        ).add(this)
    }

    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addPositionCell(
        hasOnePosition: Boolean, position: Holiday.Position
    ) {
        // With a single position its name adds nothing, so the name row only appears when there
        // are several positions.
        if (!hasOnePosition) {
            TextCell(
                text = position.positionName,
                padding = Padding(top = Padding.PADDING_12)
            ).add(this)
        }
    }

    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addPositionDetails(
        position: Holiday.Position,
        hasOnePosition: Boolean,
        sameNumberOfDaysInAdvanceForAllPosition: Boolean
    ) {
        val periodsCell = createPeriodsCell(position)
        val countPaymentOrPosition = getPositionOrCountPayment(position, hasOnePosition)
        // Per-position advance text is needed only when the positions differ; when they all match,
        // it was already shown in the type row.
        val hasAdvance = position.advanceDays != 0
        val needDisplayAdvance = hasAdvance && !sameNumberOfDaysInAdvanceForAllPosition

        // The gray row is skipped when both of its sides would be empty. The periods cell, if any,
        // is appended in both branches, so it always follows the row or stands alone.
        if (countPaymentOrPosition.isNotBlank() || needDisplayAdvance) {
            val secondText = if (needDisplayAdvance) getAdvanceText(position) else ""

            DoubleTextWideCell(
                firstValue = TextCell(
                    text = countPaymentOrPosition,
                    textColor = CellConfig.TEXT_COLOR_GRAY,
                    textSize = CellConfig.TEXT_SIZE_14
                ),
                secondValue = TextCell(
                    text = secondText,
                    textColor = CellConfig.TEXT_COLOR_GRAY,
                    textSize = CellConfig.TEXT_SIZE_14
                ),
                padding = Padding(top = Padding.PADDING_6)
            ).add(this)

            periodsCell?.let { TextEndCell(it).add(this) }
        } else {
            periodsCell?.let { TextEndCell(it).add(this) }
        }
    }

    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addPositionSum(
        position: Holiday.Position, hasOnePosition: Boolean
    ) {
        // Per-position sums appear only for several positions; with one position only the total
        // from addTotalSumCell is shown.
        if (position.isSumVisible && !hasOnePosition) {
            TextEndCell(TextCell(
                text = getSumWithSpan(position.sum, resourceProvider),
                textSize = CellConfig.TEXT_SIZE_20,
                padding = Padding(top = Padding.PADDING_10)
            )).add(this)
        }
    }

    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addPositionsInfo(
        document: Holiday, hasOnePosition: Boolean, sameNumberOfDaysInAdvanceForAllPosition: Boolean
    ) {
        // For each position the order is name, details, then sum, and this order is the on-screen
        // order.
        document.positions.forEach { position ->
            addPositionCell(hasOnePosition, position)
            addPositionDetails(position, hasOnePosition, sameNumberOfDaysInAdvanceForAllPosition)
            addPositionSum(position, hasOnePosition)
        }
    }

    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addTotalSumCell(document: Holiday) {
        if (document.isSumVisible) {
            val paymentText = resourceProvider.getString(
                R.string.my_documents_detail_payment
            )
            PaymentCell(
                prefix = TextCell(paymentText),
                sum = document.sum
            ).add(this)
        }
    }

    private fun createCells(document: Holiday): MutableList<Item<out Any, out RecyclerView.ViewHolder>> {
        val holidays = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()

        // For example, with daysCount 14 the text becomes the duration prefix, then "14", then the
        // suffix that getSuffixForDays picks for 14.
        val daysCountSuffix = resourceProvider.getSuffixForDays(document.daysCount)
        val daysCount = "${resourceProvider.getString(
            R.string.my_documents_detail_duration_for_prefix)} ${document.daysCount} $daysCountSuffix"

        // An empty positions list gives false here and a null firstPosition.
        val hasOnePosition = document.positions.size == 1
        val firstPosition = document.positions.firstOrNull()
        // True when every position has the same number of advance days as the first one
        val sameNumberOfDaysInAdvanceForAllPosition = with(document) {
            // On an empty list all returns true, but the null firstPosition then makes
            // getNumberOfAdvanceDays return "", so nothing is shown.
            positions.all { firstPosition != null && it.advanceDays == firstPosition.advanceDays }
        }

        // The append order below is the display order of the cells in the section.
        holidays.addCommonInfoCell(document)
        holidays.addHolidayPeriodCell(document, daysCount)
        holidays.addHolidayTypeCell(document, firstPosition, hasOnePosition, sameNumberOfDaysInAdvanceForAllPosition)
        holidays.addPositionsInfo(document, hasOnePosition, sameNumberOfDaysInAdvanceForAllPosition)
        holidays.addTotalSumCell(document)

        return holidays
    }

    /**
     * Returns null when the position has no periods, and the callers then add no periods cell.
     */
    private fun createPeriodsCell(position: Holiday.Position): TextCell? {
        if (position.periods.isEmpty()) {
            return null
        }

        val firstPeriod = position.periods.first()

        return if (position.periods.size == 1) {
            TextCell(
                text = firstPeriod,
                textColor = CellConfig.TEXT_COLOR_GRAY,
                textSize = CellConfig.TEXT_SIZE_14,
                maxLineCount = 10,
                padding = Padding(top = Padding.PADDING_10)
            )
        } else {
            // The expanded text lists every period, one per line. The collapsed text shows the
            // first period plus a "more" count equal to lastIndex, which is the number of
            // remaining periods: for periods [a, b, c] it is "a, " followed by the "more" string
            // for 2.
            val periodsText = position.periods.joinToString("\n")
            val leftText = firstPeriod +
                    ", " +
                    resourceProvider.getString(R.string.my_documents_detail_more, position.periods.lastIndex)

            TextCell(
                text = leftText,
                expandedValue = periodsText,
                maxLineCount = 10,
                lineSpacing = 1.5f,
                textColor = CellConfig.TEXT_COLOR_GRAY,
                textSize = CellConfig.TEXT_SIZE_14,
                padding = Padding(top = Padding.PADDING_10)
            )
        }
    }

    private fun getAdvanceText(position: Holiday.Position): String {
        // The plural form of the day word is chosen from advanceDays, so the word agrees with the
        // number, as with 1 versus 5.
        val dayText = resourceProvider.getQuantityString(RCommon.plurals.common_day, position.advanceDays)
        return resourceProvider.getString(
            R.string.my_documents_detail_advance, "${position.advanceDays} $dayText"
        )
    }

    private fun getNumberOfAdvanceDays(
        position: Holiday.Position?,
        hasOnePosition: Boolean,
        sameNumberOfDaysInAdvanceForAllPosition: Boolean
    ): CharSequence {
        // Two positions with 3 and 5 advance days fail both checks and return "", so each position
        // shows its own value. A zero advance count never produces text.
        if (hasOnePosition || sameNumberOfDaysInAdvanceForAllPosition) {
            if (position != null && position.advanceDays != 0) {
                return getAdvanceText(position)
            }
        }

        return ""
    }

    private fun getPositionOrCountPayment(position: Holiday.Position, hasOnePosition: Boolean): String {
        // A main position is labelled only when there are several positions to tell it apart from.
        return if (position.isMainPosition) {
            if (hasOnePosition) {
                ""
            } else {
                resourceProvider.getString(R.string.my_documents_detail_main_position)
            }
        } else {
            // paidDays of 0 or -1 produces no payment text. Any other value is formatted with the
            // plural day word, such as 10 plus its day form.
            if (position.paidDays == 0 || position.paidDays == -1) {
                ""
            } else {
                val dayText = resourceProvider.getQuantityString(RCommon.plurals.common_day, position.paidDays)
                val paymentText = resourceProvider.getString(
                    R.string.my_documents_detail_main_paid_day_prefix, "${position.paidDays} $dayText"
                )

                paymentText
            }
        }
    }

    /**
     * Wraps all cells in a single section with no top margin and no dividers.
     */
    fun create(document: Holiday): List<Section> {
        val holidays = createCells(document)
        return listOf(
            Section(
                items = holidays,
                options = Options(hasTopMargin = false, hasDividers = false)
            )
        )
    }

    /**
     * config is not used; the screen depends only on the document.
     */
    override fun buildScreen(document: Holiday, config: ScreenConfig): List<Section> {
        return create(document)
    }
}
