/*
 * Builds the single list section shown for an indexation document. buildScreen and create pass the
 * expanded flag to createCells, which always starts with a common info cell whose arrow rotation
 * follows that flag. A single-person document then gets at most one arrow cell with that
 * employee's salaries. Any other document instead gets a date cell, a type and rate cell, an
 * optional department cell, a divider and one cell per employee, with the last one marked as last.
 * Clicks on the info cell go to the actions handler, which opens or closes the document or opens a
 * profile.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import java.util.UUID
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.formatMonthYearInGenitive
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.getCurrentRotation
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Indexation
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.IndexationEmployee
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ArrowCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DividerCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.departmentCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.employeeCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.getSumWithSpan
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section

/**
 * Фабрика экрана для документов "Произведена индексация".
 */
internal class IndexationFactory(private val resourceProvider: ResourceProvider,
                                 private val actionsHandler: CadresDocumentActionsHandler) :
    CadresDocumentScreenFactory<Indexation> {

    /**
     * Items are appended in display order: the info cell always comes first, then exactly one of
     * the two branches. Its profile action uses the uuid from the click, or falls back to the
     * first employee's uuid; if neither exists, the click does nothing.
     */
    private fun createCells(document: Indexation, isExpanded: Boolean): List<Item<*, *>> =
        mutableListOf<Item<*, *>>().apply {

            // The prefix is read once because both the info cell and the list branch's date cell
            // use it.
            val datePrefix = resourceProvider.getString(R.string.my_documents_detail_date_prefix)

            // Ячейка общей информации.
            val infoCell = commonInfoCell(
                resources = resourceProvider,
                commonInfo = document.commonInfo,
                date = DateWithMoneyCell(
                    datePrefix,
                    resourceProvider.formatMonthYearInGenitive(document.startDate),
                    padding = Padding(0, 0, 0, 0)
                ),
                needShowAdditionalArrow = true,
                arrowRotation = getCurrentRotation(isExpanded),
                openOrCloseAction = { actionsHandler.openOrCloseDocument() },
                openProfile = { uuid ->
                    val profileUuid: UUID? = uuid ?: document.employees.firstOrNull()?.commonModel?.uuid
                    profileUuid?.let(actionsHandler::openProfile)
                }
            )

            // The info cell is added before branching, so even a document with no employees shows
            // it.
            infoCell.add(this)

            // Ячейки для одного сотрудника.
            if (document.isSinglePerson) {
                // For a single person the list branch is skipped. With an empty employee list
                // nothing follows the info cell.
                addSinglePersonCells(document, isExpanded)
                // This only leaves the apply block, so the list built so far is still returned.
                return@apply
            }

            // Ячейки для нескольких сотрудников.
            addEmployeeListCells(document, datePrefix)
        }

    /**
     * Only the isExpanded flag of the config matters here.
     */
    override fun buildScreen(document: Indexation, config: ScreenConfig): List<Section> =
        create(document, config.isExpanded)

    fun create(document: Indexation, isExpanded: Boolean) = listOf(
        Section(
            items = createCells(document, isExpanded),
            options = Options(false, hasDividers = false)
        )
    )

    /**
     * Добавить ячейки для единчного документа.
     */
    private fun MutableList<Item<*, *>>.addSinglePersonCells(document: Indexation, isExpanded: Boolean) {
        // Ячейка разворота документа.
        document.employees.firstOrNull()?.let { addArrowCellForEmployee(it, isExpanded) }
    }

    /**
     * Добавить ячейки для списка сотрудников.
     */
    private fun MutableList<Item<*, *>>.addEmployeeListCells(document: Indexation, datePrefix: String) {
        // Ячейка с базовой информацией об индексации.
        DateWithMoneyCell(
            datePrefix,
            resourceProvider.formatMonthYearInGenitive(document.startDate),
            padding = Padding(top = Padding.PADDING_12)
        ).add(this)

        // The gray title holds the indexation type, and the second line below it holds the value.
        val cellTitle = TextCell(
            text = document.indexationType,
            textColor = CellConfig.TEXT_COLOR_GRAY,
            textSize = CellConfig.TEXT_SIZE_16,
        )
        // An empty rate falls back to the accruals sum. For example, rate "" and sum "1 000" shows
        // "1 000", while rate "5%" shows "5%".
        val cellSubtitle = TextCell(
            text = document.indexationRate.takeIf(CharSequence::isNotEmpty) ?: document.accrualsSum
        )
        DoubleTextCell(
            firstValue = cellTitle,
            secondValue = cellSubtitle,
            padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_10)
        ).add(this)

        // Ячейка подразделения.
        document.departmentForListDocument?.let {
            // Added only when the document has a department for the list view, and drawn without
            // the extra padding for a photo.
            departmentCell(
                resources = resourceProvider,
                fullDepartment = it,
                needPaddingForPhoto = false,
                padding = Padding(bottom = Padding.PADDING_10)
            ).add(this)
        }

        // Ячейка-разделитель.
        DividerCell(DividerCell.SMALL_2).add(this)

        // Ячейки сотрудников.
        document.employees.forEachIndexed { index, employee ->
            employeeCell(
                employee = employee,
                isLastEmployeeInList = index == document.employees.lastIndex,
                resourceProvider = resourceProvider
            ).add(this)
        }
    }

    /**
     * The cell is skipped when neither salary is visible. The previous sum shows only when the
     * document is expanded and that salary is visible, and a hidden current sum becomes an empty
     * string. Collapsed with both salaries visible, only the current sum appears and there is no
     * arrow.
     */
    private fun MutableList<Item<*, *>>.addArrowCellForEmployee(employee: IndexationEmployee, isExpanded: Boolean) {
        // Ячейка разворота документа. Добавляется, если видна хотя бы одна из сумм.
        if (employee.prevSalaryIsVisible || employee.salaryIsVisible) {
            // The rotation stays fixed at 0 here, unlike the info cell's arrow, which follows the
            // expanded state.
            ArrowCell(
                previousSum = employee.sumPrev.takeIf { isExpanded && employee.prevSalaryIsVisible }
                    ?.let { getSumWithSpan(it, resourceProvider) } ?: "",
                currentSum = employee.sum.takeIf { employee.salaryIsVisible }?.let { getSumWithSpan(it, resourceProvider) } ?: "",
                needShowArrow = isExpanded,
                rotation = 0f,
                padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_12)
            ).add(this)
        }
    }
}
