/*
 * Builds the ordered list of RecyclerView items for the detail screen of a transfer document.
 * TransferFactory gets localized strings from ResourceProvider and sends person-card clicks to
 * OpenCloseCommand. createTransferDetail reads the change flags on TransferDetailDocument and
 * emits the rows in a fixed order: header, an optional deleted notice, the person card, an
 * optional position row, the earlier values when showPrevious is set, the new values, and a
 * closing divider. Nothing is kept between calls; the one mutable local records what the person
 * card showed, so the position is not printed twice.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.TransferDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ArrowCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DividerCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TwoDoubleTextWideOneLineCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.AdditionalInfoType
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.getCurrentRotation
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.personUUID
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.add
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.departmentCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.getPaymentTypePrefix
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.getSumWithSpan
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.headerCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.personCardCell

/**
 * Holds only its two injected collaborators. The command is invoked from click lambdas captured in
 * the person card, never while the list is being built.
 */
class TransferFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val openCloseCommand: OpenCloseCommand
) {
    /**
     * Returns a new list on each call. showPrevious decides whether the earlier-values block goes
     * between the person card and the new values, and it is also passed through getCurrentRotation
     * to the person card's rotate control.
     */
    fun createTransferDetail(
        document: TransferDetailDocument,
        showPrevious: Boolean
    ): List<Item<*, out RecyclerView.ViewHolder>> {
        // Resolved once up front because it labels the start date in the DateWithMoneyCell near
        // the end of the list.
        val datePrefix = resourceProvider.getString(R.string.my_documents_detail_date_prefix)
        // Stays empty unless the main payment type changed; both places that read it sit inside
        // branches guarded by the same flag.
        val paymentTypePrefix =
            if (document.mainPaymentTypeChanged) {
                resourceProvider.getString(R.string.my_documents_detail_main_payment_type_prefix)
            } else {
                ""
            }
        // Both labels are fetched together when either the schedule or the rate changed, because
        // the earlier-values row and the new-values row show them side by side. When neither
        // changed they stay empty and both rows are skipped.
        val (schedulePrefix, ratePrefix) =
            if (document.scheduleChanged || document.rateChanged) {
                resourceProvider.getString(R.string.my_documents_detail_schedule_prefix) to (
                    resourceProvider.getString(
                        R.string.my_documents_detail_rate_prefix
                    )
                    )
            } else {
                "" to ""
            }

        // Set only inside the when that fills the person card, then read after it to decide
        // whether the position needs its own row.
        var personCardAdditionalInfoType = AdditionalInfoType.NOTHING
        // Local OR of the five change flags. It drives the person card's change marker and the
        // date cell padding, while the arrow row below checks document.hasChanges instead.
        val hasChanges = document.departmentChanged || document.positionChanged ||
                document.rateChanged || document.scheduleChanged ||
                document.mainPaymentTypeChanged

        // Cells are appended through the add extension in display order, so the order of the
        // blocks below is the order on screen.
        return mutableListOf<Item<*, out RecyclerView.ViewHolder>>().apply {
            headerCell(
                document.commonInfo.company,
                document.commonInfo.docNumber,
                document.commonInfo.docDate
            ).add(this)

            // A deleted source document gets a red notice directly under the header and before the
            // person card.
            if (document.commonInfo.rpDocument.doc.deleted) {
                TextCell(
                    text = resourceProvider.getString(R.string.my_documents_detail_document_deleted),
                    textColor = CellConfig.TEXT_COLOR_RED,
                    padding = Padding(top = Padding.PADDING_6)
                ).add(this)
            }

            // The card's extra line is picked in priority order: an unchanged non-blank department
            // first, then an unchanged non-blank position, else an empty TextCell. For example, a
            // changed department with an unchanged position "Engineer" gives POSITION; if both are
            // unchanged and non-blank it gives DEPARTMENT, and the position moves to a separate
            // row below. onClick does nothing when the uuid it receives is null; the rotate button
            // always sends OpenOrCloseBlock.
            personCardCell(
                fullName = document.commonInfo.fullName,
                personUuid = personUUID(document.commonInfo.rpDocument),
                photoUrl = document.commonInfo.photoUrl,
                additionalInfoCell = when {
                    // A changed department is not used here because it appears in the
                    // earlier-values and new-values blocks instead.
                    !document.departmentChanged && document.department.isNotBlank() -> {
                        personCardAdditionalInfoType = AdditionalInfoType.DEPARTMENT
                        PersonCardCell.AdditionalInfo(
                            resourceProvider.departmentCell(
                                document.department,
                                withPaddings = true,
                                padding = Padding(top = Padding.PADDING_2)
                            )
                        )
                    }
                    // Reached only when the department branch did not match. It records POSITION
                    // so the standalone position row after the card is skipped.
                    !document.positionChanged && document.position.isNotBlank() -> {
                        personCardAdditionalInfoType = AdditionalInfoType.POSITION
                        PersonCardCell.AdditionalInfo(
                            TextCell(
                                text = document.position,
                                textColor = CellConfig.TEXT_COLOR_GRAY_LIGHT,
                                textSize = CellConfig.TEXT_SIZE_14,
                                maxLines = 2,
                                padding = Padding(top = Padding.PADDING_4)
                            )
                        )
                    }
                    else -> PersonCardCell.AdditionalInfo(TextCell(text = ""))
                },
                hasCellChanges = hasChanges,
                showPrevious = showPrevious.getCurrentRotation(),
                onClick = { personUuid ->
                    personUuid?.let { openCloseCommand.invoke(OpenCloseCommand.Action.OpenProfile(it)) }
                },
                onRotateClick = { openCloseCommand.invoke(OpenCloseCommand.Action.OpenOrCloseBlock) }
            ).add(this)

            // Adds the unchanged position as its own row when the card used its extra line for the
            // department. The AdditionalInfoType check stops it from repeating what the card
            // already shows.
            if (!document.positionChanged && document.position.isNotBlank() &&
                personCardAdditionalInfoType != AdditionalInfoType.POSITION
            ) {
                TextCell(
                    text = document.position,
                    textSize = CellConfig.TEXT_SIZE_14,
                    textColor = CellConfig.TEXT_COLOR_GRAY_LIGHT,
                    maxLines = 2,
                    padding = Padding(top = Padding.PADDING_6)
                ).add(this)
            }

            // Предыдущие значения
            if (showPrevious) {
                // Earlier position paired with the earlier sum; the right-hand text is empty
                // unless isSumPrevVisible is set.
                if (document.positionChanged) {
                    DoubleTextWideCell(
                        TextCell(
                            text = document.positionPrev,
                            textSize = CellConfig.TEXT_SIZE_16,
                            textColor = CellConfig.TEXT_COLOR_GRAY
                        ),
                        TextCell(
                            text = if (document.isSumPrevVisible) {
                                document.sumPrev.getSumWithSpan(resourceProvider)
                            } else {
                                ""
                            },
                            textSize = CellConfig.TEXT_SIZE_24,
                            textColor = CellConfig.TEXT_COLOR_GRAY
                        ),
                        padding = Padding(top = Padding.PADDING_6)
                    ).add(this)
                }
                // Earlier department as one gray line, added only when the department changed.
                if (document.departmentChanged) {
                    TextCell(
                        text = document.departmentPrev,
                        padding = Padding(top = Padding.PADDING_6),
                        textSize = CellConfig.TEXT_SIZE_16,
                        textColor = CellConfig.TEXT_COLOR_GRAY
                    ).add(this)
                }
                // Earlier payment type row. The earlier sum on its right appears only when it is
                // visible and differs from the current sum, so an unchanged amount is not shown
                // twice.
                if (document.mainPaymentTypeChanged) {
                    // The earlier type's name is added only when it differs from the current type.
                    // Otherwise the left text is the prefix followed by a lone trailing space,
                    // because the template always inserts the space.
                    val paymentTypePrevText =
                        if (document.mainPaymentType != document.mainPaymentTypePrev) {
                            resourceProvider.getPaymentTypePrefix(document.mainPaymentTypePrev)
                        } else {
                            ""
                        }
                    DoubleTextWideCell(
                        TextCell(
                            text = "$paymentTypePrefix $paymentTypePrevText",
                            textSize = CellConfig.TEXT_SIZE_16,
                            textColor = CellConfig.TEXT_COLOR_GRAY
                        ),
                        TextCell(
                            text = if (document.isSumPrevVisible &&
                                document.sum != document.sumPrev) {
                                document.sumPrev.getSumWithSpan(resourceProvider)
                            } else {
                                ""
                            },
                            textSize = CellConfig.TEXT_SIZE_24,
                            textColor = CellConfig.TEXT_COLOR_GRAY
                        ),
                        Padding(top = Padding.PADDING_6)
                    ).add(this)
                }
                if (document.scheduleChanged || document.rateChanged) {
                    // Each earlier value falls back to the current one when empty. If only the
                    // rate changed and schedulePrev is "", the schedule column shows the current
                    // schedule after its label, not the label alone.
                    val newSchedule = document.schedulePrev.ifEmpty { document.schedule }
                    val newRate = document.ratePrev.ifEmpty { document.rate }
                    DoubleTextWideCell(
                        TextCell(
                            text = "$schedulePrefix $newSchedule",
                            textColor = CellConfig.TEXT_COLOR_GRAY,
                            textSize = CellConfig.TEXT_SIZE_16
                        ),
                        TextCell(
                            text = "$ratePrefix $newRate",
                            textColor = CellConfig.TEXT_COLOR_GRAY,
                            textSize = CellConfig.TEXT_SIZE_16
                        ),
                        Padding(top = Padding.PADDING_6)
                    ).add(this)
                }
                // The arrow between the earlier and new values depends on the document's own
                // hasChanges flag, not on the local aggregate computed above.
                if (document.hasChanges) {
                    ArrowCell().add(this)
                }
            }

            // Новые значения
            DateWithMoneyCell(
                datePrefix = datePrefix,
                date = document.dateStart,
                dateWeekDay = document.dateStartWeekDay,
                money = if (document.isSumVisible) document.sum
                    .getSumWithSpan(resourceProvider) else "",
                padding = Padding(
                    top = if (showPrevious && hasChanges) Padding.PADDING_ZERO else Padding.PADDING_6,
                    bottom = if (hasChanges) Padding.PADDING_ZERO else Padding.PADDING_10
                )
            ).add(this)
            // Comes right after the date cell, whose money text is empty unless isSumVisible is
            // set. Its padding follows the flags: with showPrevious and changes, top and bottom
            // are both PADDING_ZERO; with changes but no showPrevious, top is PADDING_6 and bottom
            // is zero; with no changes, top is PADDING_6 and bottom is PADDING_10, because none of
            // the rows below are added in that case.
            if (document.positionChanged) {
                TextCell(
                    text = document.position,
                    padding = Padding(top = Padding.PADDING_6)
                ).add(this)
            }
            // New department in the default text style, unlike the gray earlier value.
            if (document.departmentChanged) {
                TextCell(
                    text = document.department,
                    padding = Padding(top = Padding.PADDING_6)
                ).add(this)
            }
            // Label and name of the current main payment type, padded above and below.
            if (document.mainPaymentTypeChanged) {
                DoubleTextCell(
                    TextCell(
                        text = paymentTypePrefix,
                        textColor = CellConfig.TEXT_COLOR_GRAY,
                        textSize = CellConfig.TEXT_SIZE_16
                    ),
                    TextCell(
                        text = resourceProvider.getPaymentTypePrefix(document.mainPaymentType),
                        textSize = CellConfig.TEXT_SIZE_16
                    ),
                    Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_6)
                ).add(this)
            }
            // Current schedule and rate on one line, each as a gray label plus a black value. No
            // fallback is applied here, so an empty current value shows only its label.
            if (document.scheduleChanged || document.rateChanged) {
                TwoDoubleTextWideOneLineCell(
                    DoubleTextCell(
                        TextCell(
                            text = schedulePrefix,
                            textColor = CellConfig.TEXT_COLOR_GRAY,
                            textSize = CellConfig.TEXT_SIZE_16
                        ),
                        TextCell(
                            text = document.schedule,
                            textColor = CellConfig.TEXT_COLOR_BLACK,
                            textSize = CellConfig.TEXT_SIZE_16
                        )
                    ),
                    DoubleTextCell(
                        TextCell(
                            text = ratePrefix,
                            textColor = CellConfig.TEXT_COLOR_GRAY,
                            textSize = CellConfig.TEXT_SIZE_16
                        ),
                        TextCell(
                            text = document.rate,
                            textColor = CellConfig.TEXT_COLOR_BLACK,
                            textSize = CellConfig.TEXT_SIZE_16
                        )
                    ),
                    Padding(
                        top = Padding.PADDING_6,
                        bottom = Padding.PADDING_6
                    )
                ).add(this)
            }

            // The closing divider is always added, even when nothing changed. Its background is
            // the Material backgroundColor theme attribute.
            DividerCell(
                height = DividerCell.SMALL_6,
                backgroundColor = com.google.android.material.R.attr.backgroundColor
            ).add(this)
        }
    }
}
