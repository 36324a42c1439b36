/*
 * Builds the ordered list of recycler-view items that shows a holiday document's details: a
 * header, an optional deleted notice, the person card, the date range with its duration, the leave
 * type with advance days, one block per position and a final payment row. createHolidayDetail
 * computes a few flags from the positions once: whether there is exactly one position, and whether
 * all positions share the first one's advance days. Those flags decide what goes into the person
 * card, the type row and each position block, and getNumberOfAdvanceDays uses the same flags.
 * ResourceProvider supplies every string and plural, and avatar taps are sent to OpenCloseCommand
 * as an OpenProfile action.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.HolidayDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.HolidayPosition
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PaymentCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextEndCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.AdditionalInfoType
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.getSuffixForDays
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.personUUID
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.add
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.departmentCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.getSumWithSpan
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.headerCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.personCardCell
import ru.gardetra.sbis.common.R as CommonR

/**
 * Фабрика для формирования списка [Item] по документу Отпуск.
 */
class HolidayFactory @Inject constructor(
    private val openCloseCommand: OpenCloseCommand,
    private val resourceProvider: ResourceProvider
) {
    /**
     * Cells are appended in display order to one mutable list, which is returned as is; the order
     * of the add calls below is the on-screen order.
     */
    fun createHolidayDetail(document: HolidayDetailDocument): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val days = getSuffixForDays(resourceProvider, document.daysCount)
        // For a daysCount of 14 this is the duration prefix string, then "14", then the suffix
        // that getSuffixForDays picks for 14.
        val duration = "${resourceProvider.getString(R.string.my_documents_duration_for_prefix)} ${document.daysCount} $days"

        val docInfo = document.commonInfo
        // True exactly when there is one position; both zero and several positions give false, so
        // every single-position layout choice below keys off this flag.
        val isSingleWithoutMain = document.positions.size == 1
        // This is the first position even when there are several, and it is null only for an empty
        // list, in which case posName is empty.
        val singlePosition = document.positions.firstOrNull()
        val posName: CharSequence = singlePosition?.positionName ?: ""
        // Advance days [3, 3] give true and [3, 0] give false. On an empty list all returns true
        // without calling the predicate, but getNumberOfAdvanceDays still yields "" because the
        // position is null, and the loop below never runs.
        val allSameAdvanceDays = document.positions.all { singlePosition != null && it.advanceDays == singlePosition.advanceDays }

        // Records which extra line the person card received. It is set as a side effect inside the
        // when below and read afterwards, so the single position's name is not shown twice.
        var addInfoType = AdditionalInfoType.NOTHING

        val cells = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()

        add(headerCell(docInfo.company, docInfo.docNumber, docInfo.docDate), cells)

        // A deleted document gets a red notice directly under the header, before the person card.
        if (docInfo.rpDocument.doc.deleted) {
            add(
                TextCell(
                    resourceProvider.getString(R.string.my_documents_detail_document_deleted),
                    textColorAttr = CellConfig.TEXT_COLOR_RED,
                    paddings = Padding(vertical = Padding.PADDING_6)
                ),
                cells
            )
        }

        add(
            personCardCell(
                docInfo.fullName,
                personUUID(docInfo.rpDocument),
                docInfo.photoUrl,
                when {
                    // Branch order matters: a non-blank department always wins the card's single
                    // slot, even for a single position.
                    docInfo.department.isNotBlank() -> {
                        addInfoType = AdditionalInfoType.DEPARTMENT
                        PersonCardCell.AdditionalInfo(
                            departmentCell(
                                resourceProvider,
                                docInfo.department,
                                true
                            )
                        )
                    }
                    // The position text here comes from commonInfo, not from the positions list,
                    // and is used only when the document has one position and no department.
                    isSingleWithoutMain && docInfo.position.isNotBlank() -> {
                        addInfoType = AdditionalInfoType.POSITION
                        PersonCardCell.AdditionalInfo(
                            TextCell(
                                text = docInfo.position,
                                textColorAttr = CellConfig.TEXT_COLOR_GRAY_LIGHT,
                                textSizeAttr = CellConfig.TEXT_SIZE_14,
                            )
                        )
                    }
                    else -> PersonCardCell.AdditionalInfo(TextCell(""))
                },
                false,
                onAvatarClick = { uuid -> uuid?.let { openCloseCommand(OpenCloseCommand.Action.OpenProfile(it)) }}
            ),
            cells
        )

        // This shows the single position's own name when the card slot went to the department or
        // stayed empty. With a blank department and a non-blank commonInfo position, the card
        // shows that text and this row is skipped. With a department and one position named X, the
        // card shows the department and this row shows X.
        if (isSingleWithoutMain && addInfoType != AdditionalInfoType.POSITION && posName.isNotBlank()) {
            add(
                TextCell(
                    text = posName,
                    textColorAttr = CellConfig.TEXT_COLOR_GRAY_LIGHT,
                    textSizeAttr = CellConfig.TEXT_SIZE_14,
                    maxLines = 2,
                    paddings = Padding(vertical = Padding.PADDING_6)
                ),
                cells
            )
        }

        // The start and finish dates are interpolated as they are, joined by " - ", with the
        // duration text built above as the second line.
        add(
            DoubleTextCell(
                first = TextCell(
                    text = "${document.startDate} - ${document.finishDate}",
                    textSizeAttr = CellConfig.TEXT_SIZE_20
                ),
                second = TextCell(text = duration),
                paddings = Padding(vertical = Padding.PADDING_10)
            ),
            cells
        )

        // This row puts the leave type on the left and, on the right, the shared advance days or
        // an empty string when they are shown per position instead.
        add(
            DoubleTextWideCell(
                first = TextCell(text = document.type),
                second = TextCell(
                    text = getNumberOfAdvanceDays(singlePosition, isSingleWithoutMain, allSameAdvanceDays),
                    textColorAttr = CellConfig.TEXT_COLOR_GRAY,
                    textSizeAttr = CellConfig.TEXT_SIZE_14
                ),
                paddings = if (document.positions.isNotEmpty()) {
                    // Positions follow this row, so it only gets vertical padding.
                    Padding(vertical = Padding.PADDING_8)
                } else {
                    // No position blocks follow, so this row also gets bottom padding.
                    Padding(vertical = Padding.PADDING_8, bottom = Padding.PADDING_8)
                }
            ),
            cells
        )

        // Each position adds, in order, an optional title, a row of info, advance days and
        // periods, and an optional per-position sum.
        document.positions.forEach { position ->
            if (!isSingleWithoutMain) {
                // Titles appear only with several positions, because a single position's name was
                // already placed in the card or in the row added earlier.
                add(TextCell(position.positionName, paddings = Padding(vertical = Padding.PADDING_12)), cells)
            }

            // periodText and dataText are filled while periodCell is built and then reused to
            // build the cells actually added below. periodCell itself is added only in the
            // advanceDays == 0 branch and otherwise serves as a null check.
            var periodText = ""
            var dataText: String? = null
            val periodCell = if (position.periods.isNotEmpty()) {
                periodText = position.periods.first()
                if (position.periods.size == 1) {
                    TextCell(
                        periodText,
                        textColorAttr = CellConfig.TEXT_COLOR_GRAY,
                        textSizeAttr = CellConfig.TEXT_SIZE_14,
                        maxLines = 10,
                        paddings = Padding(vertical = Padding.PADDING_10)
                    )
                } else {
                    // For periods ["a", "b", "c"], dataText is the three joined by newlines and
                    // periodText becomes "a, " plus the "more" string formatted with lastIndex 2,
                    // the count of remaining periods.
                    dataText = position.periods.joinToString(separator = "\n")
                    periodText += ", ${resourceProvider.getString(R.string.my_documents_detail_more, position.periods.lastIndex)}"
                    TextCell(
                        periodText,
                        dataText,
                        textColorAttr = CellConfig.TEXT_COLOR_GRAY,
                        textSizeAttr = CellConfig.TEXT_SIZE_14,
                        maxLines = 10,
                        paddingFactor = 1.5f,
                        paddings = Padding(vertical = Padding.PADDING_10)
                    )
                }
            } else null


            // The main-position label wins over paid days but is used only when there are several
            // positions. Otherwise, paidDays other than 0 and -1 give, for 5, the paid-day prefix
            // string formatted with "5" and the plural of day for 5. Everything else yields "".
            val positionInfo = when {
                position.isMainPosition -> if (!isSingleWithoutMain) {
                    resourceProvider.getString(R.string.my_documents_detail_main_position)
                } else {
                    ""
                }
                position.paidDays != 0 && position.paidDays != -1 -> {
                    val paidDays = resourceProvider.getQuantityString(CommonR.plurals.common_day, position.paidDays)
                    resourceProvider.getString(R.string.my_documents_detail_main_paid_day_prefix, "${position.paidDays} $paidDays")
                }
                else -> ""
            }

            when {
                // There is nothing to label, and the advance days are either zero or already on
                // the type row because all positions share them, so only the periods are added,
                // right-aligned, and only if there are any.
                positionInfo.isBlank() && (position.advanceDays == 0 || allSameAdvanceDays) -> {
                    if (periodCell != null) {
                        add(
                            TextEndCell(
                                TextCell(
                                    periodText,
                                    dataText,
                                    textColorAttr = CellConfig.TEXT_COLOR_GRAY,
                                    textSizeAttr = CellConfig.TEXT_SIZE_14,
                                    maxLines = 10,
                                    paddingFactor = 1.5f,
                                    paddings = Padding(vertical = Padding.PADDING_10)
                                )
                            ),
                            cells
                        )
                    }
                }
                // Label present with no advance days: the label and the periods share one row,
                // with empty text on the right when there are no periods.
                position.advanceDays == 0 -> {
                    add(DoubleTextWideCell(
                        first = TextCell(
                            text = positionInfo,
                            textColorAttr = CellConfig.TEXT_COLOR_GRAY,
                            textSizeAttr = CellConfig.TEXT_SIZE_14
                        ),
                        second = periodCell ?: TextCell(""),
                        paddings = Padding(vertical = Padding.PADDING_6)
                    ), cells)
                }
                else -> {
                    // Reached when advanceDays is non-zero and there is a label or the advance
                    // days differ between positions. The advance text gets its own row, and the
                    // periods follow on a separate right-aligned row.
                    val advanceDays = resourceProvider.getQuantityString(CommonR.plurals.common_day, position.advanceDays)
                    val advanceText = resourceProvider.getString(R.string.my_documents_detail_advance, "${position.advanceDays} $advanceDays")
                    add(DoubleTextWideCell(
                        first = TextCell(
                            text = positionInfo,
                            textColorAttr = CellConfig.TEXT_COLOR_GRAY,
                            textSizeAttr = CellConfig.TEXT_SIZE_14
                        ),
                        second = TextCell(
                            text = advanceText,
                            textColorAttr = CellConfig.TEXT_COLOR_GRAY,
                            textSizeAttr = CellConfig.TEXT_SIZE_14
                        ),
                        paddings = Padding(vertical = Padding.PADDING_6)
                    ), cells)
                    // With an empty periods list, nothing follows the advance row.
                    if (periodCell != null) {
                        add(
                            TextEndCell(
                                TextCell(
                                    periodText,
                                    dataText,
                                    textColorAttr = CellConfig.TEXT_COLOR_GRAY,
                                    textSizeAttr = CellConfig.TEXT_SIZE_14,
                                    maxLines = 10,
                                    paddingFactor = 1.5f,
                                    paddings = Padding(vertical = Padding.PADDING_10)
                                )
                            ),
                            cells
                        )
                    }
                }
            }

            // Per-position sums appear only with several positions, so a single position has no
            // sum line of its own.
            if (position.isSumVisible && !isSingleWithoutMain) {
                add(
                    TextEndCell(
                        TextCell(
                            getSumWithSpan(position.sum, resourceProvider),
                            textSizeAttr = CellConfig.TEXT_SIZE_20,
                            paddings = Padding(vertical = Padding.PADDING_10)
                        )
                    ),
                    cells
                )
            }
        }

        // The document total uses a larger text size than the per-position sums and closes the
        // list with extra bottom padding.
        if (document.isSumVisible) {
            add(
                PaymentCell(
                    payment = TextCell(resourceProvider.getString(R.string.my_documents_detail_payment)),
                    sum = TextCell(
                        text = getSumWithSpan(document.sum, resourceProvider),
                        textSizeAttr = CellConfig.TEXT_SIZE_24
                    ),
                    paddings = Padding(vertical = Padding.PADDING_10, bottom = Padding.PADDING_12)
                ),
                cells
            )
        }

        return cells
    }

    /**
     * Yields the advance text only when advance days are shown once for the whole document,
     * meaning one position or all equal, and are non-zero. For advance days [2, 2] it returns the
     * advance string formatted with "2" and the plural of day for 2. In every other case it
     * returns "", and the advance days are shown per position in the loop instead.
     */
    private fun getNumberOfAdvanceDays(
        position: HolidayPosition?,
        isSingleWithoutMain: Boolean,
        allSameAdvanceDays: Boolean
    ): CharSequence =
        if ((isSingleWithoutMain || allSameAdvanceDays) && position != null && position.advanceDays != 0) {
            val advanceDays = resourceProvider.getQuantityString(CommonR.plurals.common_day, position.advanceDays)
            resourceProvider.getString(R.string.my_documents_detail_advance, "${position.advanceDays} $advanceDays")
        } else {
            ""
        }
}
