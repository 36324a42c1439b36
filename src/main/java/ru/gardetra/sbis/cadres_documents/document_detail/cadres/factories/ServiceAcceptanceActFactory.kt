/*
 * Builds the detail screen of a service acceptance act as one list section of cells, added in a
 * fixed order: an optional parent document link, common info, phase name, total sum, payment rows
 * with an expand/collapse toggle, and a closing divider. buildScreen delegates to create, which
 * wraps the createCells output in a single Section with no top margin and no dividers. The toggle
 * flips the document's own isExpanded flag and asks the handler for a screen update. A rebuild
 * from that same document object then yields either the full payment list or the trimmed one.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import android.text.SpannableString

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ServiceAcceptanceAct
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DividerCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SabyIconCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.getSumWithSpan
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.sabyfonts.SabyIcon

@ScreenScope
internal class ServiceAcceptanceActFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val handler: CadresDocumentActionsHandler
): CadresDocumentScreenFactory<ServiceAcceptanceAct> {

    private fun addPayments(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: ServiceAcceptanceAct,
        moreClickAction: () -> Unit
    ) {
        // Collapsed list shows only the first three payments
        val payments = if (document.isExpanded) document.payments
        else document.payments.take(3)
        // Each payment becomes one row, with the gray description on the left and the formatted
        // sum on the right; a payment with a null sum shows an empty right side.
        payments.forEach { payment ->
            DoubleTextWideCell(
                TextCell(payment.description, textColor = CellConfig.TEXT_COLOR_GRAY),
                TextCell(payment.sum?.let { getSumWithSpan(it, resourceProvider) } ?: ""),
                Padding(top = Padding.PADDING_4, bottom = Padding.PADDING_4)
            ).add(cells)
        }

        // The arrow points up while expanded, since the tap then collapses the list, and down
        // while collapsed; the click action is attached to the icon cell.
        if (document.haveShowMore) {
            val icon = if (document.isExpanded) SabyIcon.Icon.accordionArrowUp else SabyIcon.Icon.accordionArrowDown
            SabyIconCell(
                icon = icon,
                padding = Padding(top = Padding.PADDING_8, bottom = Padding.PADDING_8)
            ).add(cells, moreClickAction)
        }
    }

    private fun createCells(document: ServiceAcceptanceAct): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val cells = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()
        // The parent link is added only when parentDocInfo is non-null, and its tap behaviour
        // comes from the handler.
        document.parentDocInfo?.let { parentDocInfo ->
            parentDocInfo.toCell().add(cells, parentDocInfo.getClickAction(handler))
        }

        // Taps that deliver a null uuid are ignored, so a profile opens only for a known person.
        commonInfoCell(resourceProvider, document.commonInfo) { uuid ->
            if (uuid != null) {
                handler.openProfile(uuid)
            }
        }.add(cells)

        // A null, empty or whitespace-only phase name adds no cell.
        document.phaseName?.let { phaseName ->
            if (phaseName.isNotBlank()) {
                TextCell(
                    text = phaseName,
                    textSize = CellConfig.TEXT_SIZE_20
                ).add(cells)
            }
        }

        // The total row is left out entirely when getSum yields null.
        getSum(document.sum, document.payments)?.let { sum ->
            DoubleTextWideCell(
                TextCell(
                    text = resourceProvider.getString(
                        R.string.my_documents_detail_service_acceptance_act_total_sum
                    )
                ),
                TextCell(
                    text = sum,
                    textSize = CellConfig.TEXT_SIZE_24
                ),
                Padding(
                    top = Padding.PADDING_6
                )
            ).add(cells)
        }

        // With no payments, addPayments is never called, so no toggle appears even if haveShowMore
        // is set.
        if (document.payments.isNotEmpty()) {
            addPayments(cells, document) {
                // Flipping the flag alone changes nothing on screen; sendScreenUpdate is what
                // triggers the rebuild that reads the new state.
                document.isExpanded = !document.isExpanded
                handler.sendScreenUpdate()
            }
        }

        DividerCell(DividerCell.SMALL_6).add(cells)

        return cells
    }

    /** Explicit sum if present, otherwise the positive total of the payments. */
    private fun getSum(sum: Double?, payments: List<ServiceAcceptanceAct.Payment>): SpannableString? {
        // The positive check applies only to the payments total, so an explicit sum such as 0.0 is
        // still shown. For example, with sum null and payment sums 100.0, null and 50.0, the total
        // is 150.0; if every payment sum is null, the total is 0.0, the result is null and no
        // total row is added.
        return (sum ?: payments.sumOf { payment -> payment.sum ?: 0.0 }
            .takeIf { it > 0.0 })?.let { getSumWithSpan(it, resourceProvider) }
    }

    /** @SelfDocumented  */
    fun create(document: ServiceAcceptanceAct): List<Section> = listOf(
        Section(
            createCells(document),
            Options(hasTopMargin = false, hasDividers = false)
        )
    )

    /**
     * The config is not used; the result depends only on the document.
     */
    override fun buildScreen(document: ServiceAcceptanceAct, config: ScreenConfig): List<Section> {
        return create(document)
    }
}
