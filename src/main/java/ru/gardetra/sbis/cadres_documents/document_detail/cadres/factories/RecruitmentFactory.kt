/*
 * Builds the detail screen for a Recruitment document as a single section of list items with no
 * top margin and no dividers. buildScreen unpacks the ScreenConfig into create, and create wraps
 * the cell list that createCells returns. createCells fills one mutable list in a fixed order, and
 * each add helper appends zero or more items to it. Profile clicks and expand/collapse clicks go
 * to the CadresDocumentActionsHandler given to the constructor. The isExpanded flag sets how the
 * conditions header is drawn and also whether the probation, schedule and rate rows are appended.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.formatSumWithPrefix
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Recruitment
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.Accrual
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.expandableCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.getSumWithSpan
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section

/**
 * Фабрика для построения экрана для документа [Recruitment].
 *
 * @property resourceProvider Интерфейс для предоставления ресурсов.
 * @property actionsHandler Обработчик действий.
 */
class RecruitmentFactory(
    private val resourceProvider: ResourceProvider,
    private val actionsHandler: CadresDocumentActionsHandler
) : CadresDocumentScreenFactory<Recruitment> {

    /**
     * Takes the context and the expansion flag from config; isExpanded is read from config.state
     * when this is called.
     */
    override fun buildScreen(document: Recruitment, config: ScreenConfig): List<Section> =
        create(
            screenContext = config.screenContext,
            document = document,
            isExpanded = config.isExpanded
        )

    /**
     * Can also be called directly without a ScreenConfig. It passes the handler's openProfile and
     * openOrCloseDocument on as function references and always returns a list with exactly one
     * section.
     */
    fun create(
        screenContext: Context,
        document: Recruitment,
        isExpanded: Boolean
    ): List<Section> {
        return listOf(
            Section(
                items = createCells(
                    screenContext = screenContext,
                    document = document,
                    isExpanded = isExpanded,
                    openProfile = actionsHandler::openProfile,
                    openOrCloseDocument = actionsHandler::openOrCloseDocument
                ),
                options = Options(
                    hasTopMargin = false,
                    hasDividers = false
                )
            )
        )
    }

    /**
     * Rows appear on screen in the order they are appended: common info, an optional deletion
     * notice, dates and sum, one row per accrual, the conditions header, then the expanded rows.
     * The expanded rows therefore come right after the header they belong to.
     */
    private fun createCells(
        screenContext: Context,
        document: Recruitment,
        isExpanded: Boolean,
        openProfile: (UUID) -> Unit,
        openOrCloseDocument: () -> Unit
    ): MutableList<Item<out Any, out RecyclerView.ViewHolder>> {
        return mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>().apply {
            addCommonInfoCell(
                cells = this,
                document = document,
                openProfile = openProfile
            )
            addDeletedDocumentCellIfNeeded(
                cells = this,
                document = document
            )
            addDateWithMoneyCell(
                cells = this,
                document = document
            )
            // Accruals keep their list order. An empty list adds no rows, and the conditions
            // header then follows the date row directly.
            document.accrualsList.accruals.forEach { accrual ->
                addAccrualCell(
                    cells = this,
                    accrual = accrual,
                    screenContext = screenContext
                )
            }
            // The header's title is the conditions prefix string and its subtitle is the
            // employment type. Tapping it calls openOrCloseDocument, but the rows below reflect
            // only the isExpanded value this list was built with.
            expandableCell(
                title = resourceProvider.getString(R.string.my_documents_detail_conditions_prefix),
                subTitle = document.typeEmployment,
                isExpanded = isExpanded,
                openCloseCommand = openOrCloseDocument
            ).add(this)
            addExpandedCellsIfNeeded(
                cells = this,
                document = document,
                isExpanded = isExpanded
            )
        }
    }

    /**
     * Shows one accrual as a wide two-column row of name and sum, both in the same colour: gray
     * for prepayments and black for all other accruals.
     */
    private fun addAccrualCell(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        accrual: Accrual,
        screenContext: Context
    ) {
        val textColor = if (accrual.isPrepayment) CellConfig.TEXT_COLOR_GRAY else CellConfig.TEXT_COLOR_BLACK
        // The sum text is formatted from the accrual's currentValue, using the screen context
        // rather than the resource provider.
        val accrualSum = accrual.formatSumWithPrefix(needMonth = false, currentValue = accrual.currentValue, themedContext = screenContext)
        val name = TextCell(
            text = accrual.name,
            textColor = textColor,
            textSize = CellConfig.TEXT_SIZE_16
        )
        val sum = TextCell(
            text = accrualSum,
            textColor = textColor,
            textSize = CellConfig.TEXT_SIZE_16
        )
        DoubleTextWideCell(
            firstValue =  name,
            secondValue = sum,
            padding = Padding(top = Padding.PADDING_8)
        ).add(cells)
    }

    private fun addCommonInfoCell(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: Recruitment,
        openProfile: (UUID) -> Unit
    ) {
        // The common-info cell reports a nullable id. The wrapper ignores null, so such a click
        // does nothing, and passes any other id to openProfile.
        commonInfoCell(
            resources = resourceProvider,
            commonInfo = document.commonInfo,
            openProfile = { sbisId ->
                if (sbisId != null) {
                    openProfile(sbisId)
                }
            }
        ).add(cells)
    }

    private fun addDateWithMoneyCell(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: Recruitment
    ) {
        val textPrefix = resourceProvider.getString(R.string.my_documents_detail_date_prefix)
        // With start S and a non-empty end E, the text is "S - E". With an empty endDate it is
        // just S.
        val text =
            if (document.endDate.isNotEmpty()) "${document.dateStart} - ${document.endDate}" else document.dateStart
        // The weekday is shown only for a single date. For a range it is an empty string, and
        // needShowDatePrefix below is false as well.
        val textDescription =
            if (document.endDate.isEmpty()) document.dateStartWeekDay else ""
        // Both the money text and needShowMoney come from isAccrualSumVisible, so when the sum is
        // hidden an empty string is passed and the cell is told not to show it.
        val moneyOfMonth = if (document.isAccrualSumVisible) {
            getSumWithSpan(document.accrualsSum, resourceProvider)
        } else {
            ""
        }
        DateWithMoneyCell(
            datePrefix = textPrefix,
            date = text,
            weekDay = textDescription,
            money = moneyOfMonth,
            needShowDatePrefix = document.endDate.isEmpty(),
            needShowMoney = document.isAccrualSumVisible,
            padding = Padding(top = Padding.PADDING_6)
        ).add(cells)
    }

    /**
     * Appends a red deletion notice only when the wrapped document's deleted flag is set.
     * Otherwise nothing is added.
     */
    private fun addDeletedDocumentCellIfNeeded(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: Recruitment
    ) {
        val doc = document.rpDocument.doc

        if (doc.deleted) {
            TextCell(
                text = resourceProvider.getString(R.string.my_documents_detail_document_deleted),
                textColor = CellConfig.TEXT_COLOR_RED,
                padding = Padding(top = Padding.PADDING_6)
            ).add(cells)
        }
    }

    private fun addExpandedCellsIfNeeded(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: Recruitment,
        isExpanded: Boolean
    ) {
        // Nothing is appended when collapsed. When expanded, probation is always added, and
        // schedule and rate are each behind their own flag, in that order.
        if (isExpanded) {
            addProbationCell(cells, document)

            if (document.needShowSchedule) {
                addScheduleCell(cells, document)
            }

            if (document.needShowRate) {
                addRateCell(cells, document)
            }
        }
    }

    /**
     * Gray label on the left and the value on the right in the default colour. Padding is 10 on
     * top and zero below, the same as the schedule row.
     */
    private fun addProbationCell(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: Recruitment
    ) {
        val left = TextCell(
            text = resourceProvider.getString(R.string.my_documents_detail_probation_prefix),
            textColor = CellConfig.TEXT_COLOR_GRAY,
            textSize = CellConfig.TEXT_SIZE_16
        )

        val right = TextCell(
            text = document.probation,
            textSize = CellConfig.TEXT_SIZE_16
        )
        DoubleTextCell(
            firstValue = left,
            secondValue = right,
            padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_ZERO)
        ).add(cells)
    }

    /**
     * Same layout and padding as the probation row, with the schedule label and document.schedule
     * as the value.
     */
    private fun addScheduleCell(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: Recruitment
    ) {
        val left = TextCell(
            text = resourceProvider.getString(R.string.my_documents_detail_schedule_prefix),
            textColor = CellConfig.TEXT_COLOR_GRAY,
            textSize = CellConfig.TEXT_SIZE_16
        )

        val right = TextCell(
            text = document.schedule,
            textSize = CellConfig.TEXT_SIZE_16
        )
        DoubleTextCell(
            firstValue = left,
            secondValue = right,
            padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_ZERO)
        ).add(cells)
    }

    /**
     * Differs from the probation and schedule rows only in its bottom padding of 10. When
     * needShowRate is false, no expanded row gets bottom padding.
     */
    private fun addRateCell(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: Recruitment
    ) {
        val left = TextCell(
            text = resourceProvider.getString(R.string.my_documents_detail_rate_prefix),
            textColor = CellConfig.TEXT_COLOR_GRAY,
            textSize = CellConfig.TEXT_SIZE_16
        )

        val right = TextCell(
            text = document.rate,
            textSize = CellConfig.TEXT_SIZE_16
        )
        DoubleTextCell(
            firstValue = left,
            secondValue = right,
            padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_10)
        ).add(cells)
    }
}
