/*
 * Builds the ordered list of cells for the business trip document screen from the trip DTO and its
 * grouped destinations and expenses. The order of addCell calls inside
 * createBusinessTripDocumentDetail is the order on screen. Optional sections are skipped when
 * their data is missing or empty, and only the title-and-period cell is always present. The helper
 * builds most cells, and the themed context and money formatter are used only for the expenses
 * section title.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper

import java.math.BigDecimal
import javax.inject.Inject
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter.BusinessTripDestinationsAdapterNew
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.TripPurposeDocumentSummaryCell
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.SummaryPlacement

/** Фабрика ячеек для экрана документа командировки. */
@BusinessTripDocumentScope
internal class BusinessTripDocumentCellFactory @Inject constructor(
    private val helper: BusinessTripDetailMapHelper,
    private val context: SbisThemedContext,
    private val unitFormatter: MoneyFormatter,
) {

    /** Добавление заголовка раздела оплаты с суммой расходов. */
    private fun MutableList<Item<*, *>>.addExpensesSectionTitle(expensesSum: Double?) {
        // The subtitle is null when no total is passed, so with zero or one expense group the
        // payment title shows no amount.
        val title = context.getString(R.string.calendar_design_business_trip_payment)
        val subtitle = expensesSum?.let { sum ->
            unitFormatter.formatMoneyWithColors(
                sum = sum,
                mainColor = TextColor.DEFAULT.getValue(context),
                mainTextSize = FontSize.X4L.getScaleOffDimenPx(context),
                suffixColor = TextColor.READ_ONLY.getValue(context),
                suffixTextSize = FontSize.M.getScaleOffDimenPx(context)
            )
        }
        // The amount shows its main part in the default colour at size X4L and its suffix in the
        // read-only colour at size M.
        addCell(
            helper.getSectionTitleCell(
                title = title,
                subText = subtitle,
                typeface = TypefaceManager.getRobotoMediumFont(context)
            )
        )
    }

    /** Общая сумма расходов, если групп расходов больше одной. */
    private fun List<BTExpenseGrouped>.getGroupedExpensesSum(): Double? {
        // A total is produced only for two or more groups, and a null group sum counts as zero:
        // groups summing 100, null and 50 give 150.0, while a single group gives null.
        return takeIf { it.size > 1 }?.sumOf { it.sum ?: BigDecimal.ZERO }?.toDouble()
    }

    /** Создание списка ячеек документа командировки. */
    @Suppress("LongParameterList")
    fun createBusinessTripDocumentDetail(
        businessTrip: BusinessTripDtoUi,
        destinationsGrouped: List<BTDestinationGrouped>,
        expenseGrouped: List<BTExpenseGrouped>,
        onDestinationClick: (BtDestinationDtoUi) -> Unit,
        onParticipantItemClick: (BtParticipantDtoUi) -> Unit,
        onErrorClick: () -> Unit,
        onResultChange: (String) -> Unit,
        additionalFields: List<Item<*, *>>
    ): List<Item<*, *>> = mutableListOf<Item<*, *>>().apply {
        // An error cell comes first, and only for a non-null, non-empty sync error message. The
        // error click callback is passed on to it.
        businessTrip.syncErrorUserMessage
            ?.takeIf { it.isNotEmpty() }
            ?.let { errorMessage ->
                addCell(helper.getBusinessTripErrorCell(errorMessage, onErrorClick))
            }
        // A header is added only when the trip has an rpDocument. A missing organisation face
        // gives an empty name.
        businessTrip.rpDocument?.let { rpDocument ->
            addCell(
                helper.getHeaderCell(
                    rpDocument.ourOrgFace?.fullName.orEmpty(),
                    rpDocument.doc.number,
                    rpDocument.doc.date
                )
            )
        }
        // The title-and-period cell is added for every trip, with or without a document.
        addCell(helper.getTitleAndPeriodCell(businessTrip))
        // Participants are shown only when the list is not empty. summaryIndividual is true only
        // for the INDIVIDUAL summary placement.
        businessTrip.participants
            .takeIf { it.isNotEmpty() }
            ?.let { participants ->
                addCell(
                    helper.getParticipantsCell(
                        participants = participants,
                        summaryIndividual = businessTrip.summaryPlacement == SummaryPlacement.INDIVIDUAL,
                        onParticipantItemClick = onParticipantItemClick
                    )
                )
            }
        (businessTrip.predefinedPurpose?.takeIf { it.isNotBlank() } ?: businessTrip.purpose)
            ?.takeIf { it.isNotBlank() }
            ?.let { purpose -> addCell(TripPurposeDocumentSummaryCell(purpose, false)) }
        // An empty destination list adds no cell. The destinations are not editable in this list.
        destinationsGrouped
            .takeIf { it.isNotEmpty() }
            ?.let { grouped ->
                BusinessTripDestinationsAdapterNew.prepareDestinationsForAdapter(
                    groupedData = grouped, isEditable = false
                ).let { adapterData ->
                    addCell(helper.getDestinationsCell(adapterData, onDestinationClick))
                }
            }
        // If rpDocument is null, the comparison is null against DRAFT and is true, so a trip
        // without a document can still get the result cell.
        if (businessTrip.rpDocument?.doc?.docState != DocState.DRAFT) {
            // The editable result cell also needs the DOCUMENT summary placement. A null result is
            // shown as an empty string, and edits go to onResultChange.
            if (businessTrip.summaryPlacement == SummaryPlacement.DOCUMENT) {
                addCell(helper.getResultCell(businessTrip.result.orEmpty(), onResultChange))
            }
        }
        // Caller-supplied cells are inserted unchanged between the result cell and the expenses
        // section.
        if (additionalFields.isNotEmpty()) {
            addAll(additionalFields)
        }
        // For a non-empty expense list, the section title with its optional total is added first,
        // then the grouped expenses cell. An empty list adds neither.
        expenseGrouped.takeIf { it.isNotEmpty() }?.let { expensesGrouped ->
            addExpensesSectionTitle(expensesSum = expensesGrouped.getGroupedExpensesSum())
            addCell(helper.getExpensesGroupedCell(expensesGrouped))
        }
    }
}
