/*
 * Builds the detail screen of a civil additional agreement as one list section made of cells,
 * reading every value from the document passed in. buildScreen hands off to create, which wraps
 * the output of createCells in a single Section with no top margin and no dividers. createCells
 * appends cells in a fixed order, and that order is the display order. The payment-phase toggle
 * changes the document itself through switchExpanded and then calls handler.sendScreenUpdate, so
 * the next build picks its arrow icon from the new isExpanded value.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CivilAddAgreement
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SabyIconCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.getSumWithSpan
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Holds no state of its own besides the injected resource provider and action handler, so repeated
 * builds for the same document give the same cells unless the document has changed.
 */
@ScreenScope
class CivilAddAgreementFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val handler: CadresDocumentActionsHandler
) : CadresDocumentScreenFactory<CivilAddAgreement> {

    /**
     * Returns a fresh mutable list on each call; cells are appended in the order shown, and the
     * payment block always comes last.
     */
    private fun createCells(document: CivilAddAgreement, context: Context): MutableList<Item<*, *>> {
        val list = mutableListOf<Item<*, *>>()
        // The profile callback does nothing when the UUID is null and calls handler.openProfile
        // only for a non-null value.
        commonInfoCell(
            resourceProvider,
            document.commonInfo
        ) { uuid -> uuid?.also { handler.openProfile(it) } }.add(list)
        // Placed before the dates, so the link to the parent document sits right under the common
        // info block.
        list.addBaseDocInfoCell(document.parentDocUuid, document.parentDocName, context, handler::openDocument)
        list.addStartDateCell(document.startDate)
        list.addPeriodCell(document.periodStart, document.periodEnd)
        // When paymentsVisibility is false, the paid total, single payment, phases and expand
        // toggle are all left out, and the screen ends at the period cell.
        if (document.paymentsVisibility) {
            list.addPaidCell(document.sum)
            // The single-payment row appears only when singlePayment is non-null.
            document.singlePayment?.let {
                list.addPaymentDetails(it)
            }
            // The click action first flips the document's expanded flag and only then asks for a
            // screen update, so the update already sees the new state.
            list.addPaymentPhases(
                phases = document.paymentsPhases,
                haveShowMore = document.haveShowMore,
                isExpanded = document.isExpanded,
                moreClickAction = {
                    document.switchExpanded()
                    handler.sendScreenUpdate()
                }
            )
        }
        return list
    }

    /**
     * Only config.screenContext is used from the config.
     */
    override fun buildScreen(document: CivilAddAgreement, config: ScreenConfig): List<Section> = create(document, config.screenContext)

    /**
     * Public, so callers holding just a Context can build the sections without a ScreenConfig.
     */
    fun create(document: CivilAddAgreement, screenContext: Context): List<Section> = listOf(
        Section(
            items = createCells(document, screenContext),
            options = Options(hasTopMargin = false, hasDividers = false)
        )
    )

    private fun MutableList<Item<*, *>>.addStartDateCell(startDate: String) {
        DoubleTextCell(
            firstValue = TextCell(
                text = resourceProvider.getString(R.string.my_documents_detail_civil_add_agreement_start_date),
                textColor = CellConfig.TEXT_COLOR_GRAY,
                textSize = CellConfig.TEXT_SIZE_16,
            ),
            secondValue = TextCell(text = startDate),
            padding = Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_6)
        ).add(this)
    }

    private fun MutableList<Item<*, *>>.addPeriodCell(periodStart: Date, periodEnd: Date?) {
        DoubleTextCell(
            firstValue = TextCell(
                text = resourceProvider.getString(R.string.my_documents_detail_civil_add_agreement_period),
                textColor = CellConfig.TEXT_COLOR_GRAY,
                textSize = CellConfig.TEXT_SIZE_16,
            ),
            secondValue = TextCell(text = periodString(periodStart, periodEnd)),
            padding = Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_6)
        ).add(this)
    }

    /**
     * The context is needed only to load the icon font for the trailing document glyph.
     */
    private fun MutableList<Item<*, *>>.addBaseDocInfoCell(parentDocUuid: UUID, parentDocName: String, context: Context, openDocument: (UUID, PersonalDocumentType) -> Unit) {
        val hiddenSymbol = SabyIcon.Icon.tFDocument.symbol
        TextCell(
            // The trailing icon glyph is drawn with the icon font
            text = SpannableString("$parentDocName $hiddenSymbol").apply {
                // The span covers only the last hiddenSymbol.length characters; for a name "Act"
                // and a one-character glyph the text is 5 long and the span runs from 4 to 5,
                // leaving the name and the space in the normal font.
                setSpan(
                    CustomTypefaceSpan(SabyIcon.Icon.tFDocument.getTypeface(context)),
                    this.length - hiddenSymbol.length,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            },
            textColor = CellConfig.TEXT_COLOR_GRAY,
            textSize = CellConfig.TEXT_SIZE_16,
            padding = Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_6)
        ).add(this) {
            // A tap always opens the parent as CIVIL_CONTRACT, whatever the parent document
            // actually is.
            openDocument(parentDocUuid, PersonalDocumentType.CIVIL_CONTRACT)
        }
    }

    /**
     * Uses the wide cell and text size 20 for the amount, so the total stands out from the size-16
     * rows below it.
     */
    private fun MutableList<Item<*, *>>.addPaidCell(sum: Double) {
        DoubleTextWideCell(
            firstValue = TextCell(
                text = resourceProvider.getString(R.string.my_documents_detail_civil_add_agreement_paid),
                textColor = CellConfig.TEXT_COLOR_GRAY,
                textSize = CellConfig.TEXT_SIZE_16,
            ),
            secondValue = TextCell(
                text = getSumWithSpan(sum, resourceProvider),
                textSize = CellConfig.TEXT_SIZE_20
            ),
            padding = Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_6)
        ).add(this)
    }

    /**
     * A null sum leaves the right-hand text empty, while the description is still shown on the
     * left.
     */
    private fun MutableList<Item<*, *>>.addPaymentDetails(paymentDetails: CivilAddAgreement.SinglePayment) {
        DoubleTextWideCell(
            firstValue = TextCell(
                text = paymentDetails.description,
                textColor = CellConfig.TEXT_COLOR_GRAY,
                textSize = CellConfig.TEXT_SIZE_16,
            ),
            secondValue = TextCell(
                paymentDetails.sum?.toDouble()?.let { getSumWithSpan(it, resourceProvider) } ?: "",
                textSize = CellConfig.TEXT_SIZE_16
            ),
            padding = Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_6)
        ).add(this)
    }

    private fun MutableList<Item<*, *>>.addPaymentPhases(phases: List<CivilAddAgreement.PaymentPhase>, haveShowMore: Boolean, isExpanded: Boolean, moreClickAction: () -> Unit) {
        // Each phase becomes one row in list order; an empty list adds no rows, but the toggle
        // below can still be added.
        phases.map {
            DoubleTextWideCell(
                firstValue = TextCell(
                    text = it.description,
                    textColor = CellConfig.TEXT_COLOR_GRAY,
                    textSize = CellConfig.TEXT_SIZE_16,
                ),
                secondValue = TextCell(it.sum?.toDouble()?.let { getSumWithSpan(it, resourceProvider) } ?: "", textSize = CellConfig.TEXT_SIZE_16),
                padding = Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_6)
            )
        }.forEach {
            it.add(this)
        }
        // The toggle is driven only by haveShowMore, not by the number of phases passed in.
        if (haveShowMore) {
            // An up arrow marks the expanded state and a down arrow the collapsed one; tapping
            // either runs moreClickAction.
            val icon = if (isExpanded) SabyIcon.Icon.accordionArrowUp else SabyIcon.Icon.accordionArrowDown
            SabyIconCell(
                icon = icon,
                padding = Padding(top = Padding.PADDING_8, bottom = Padding.PADDING_8)
            ).add(this, moreClickAction)
        }
    }

    /**
     * Gives the from-label and start date, then adds the to-label and end date only when periodEnd
     * is non-null, with single spaces in between; both dates are formatted with getOnlyDate.
     */
    private fun periodString(periodStart: Date, periodEnd: Date? = null): String {
        return buildString {
            append(resourceProvider.getString(R.string.cadres_documents_period_from))
            append(" ")
            append(periodStart.getOnlyDate())
            if (periodEnd != null) {
                append(" ")
                append(resourceProvider.getString(R.string.cadres_documents_period_to))
                append(" ")
                append(periodEnd.getOnlyDate())
            }
        }
    }

}
