/*
 * Builds the screen cells for a cadres document that changes an employee's accruals, as one
 * section with no dividers and no top margin. buildScreen hands off to create, which wraps
 * createCells. createCells always starts with the common info cell, then branches on
 * isSinglePerson: the single-person path adds date, money and accrual rows, plus previous values
 * and an arrow when expanded, while the list path adds a date, an optional department and one cell
 * per employee. Every helper appends to the same mutable list, so the order of calls is the order
 * on screen. Expand/collapse and profile clicks are routed to actionsHandler.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import android.content.Context
import android.view.Gravity

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.formatSumWithPrefix
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.getCurrentRotation
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangePositionAccruals
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.IndexationEmployee
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ArrowCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.departmentCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DividerCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.employeeCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.getSumWithSpan
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section

/**
 * Фабрика отображения изменения размера выплат.
 *
 * @property resourceProvider провайдер ресурсов.
 */
internal class ChangePositionAccrualsFactory(
    private val resourceProvider: ResourceProvider,
    internal val actionsHandler: CadresDocumentActionsHandler
) : CadresDocumentScreenFactory<ChangePositionAccruals> {

    /**
     * Only screenContext and isExpanded are read from the config; the rest of ScreenConfig does
     * not affect the result.
     */
    override fun buildScreen(document: ChangePositionAccruals, config: ScreenConfig): List<Section> {
        return create(config.screenContext, document, config.isExpanded)
    }

    /**
     * Создать секцию с ячейками.
     *
     * @param screenContext контекст с темой.
     * @param document данные для отображения.
     * @param isExpanded развернут ли документ.
     *
     * @return секция со списком ячеек.
     */
    fun create(screenContext: Context, document: ChangePositionAccruals, isExpanded: Boolean): List<Section> {
        // All cells go into a single section, so no divider or top margin is drawn between them by
        // the list itself; spacing comes from each cell's own padding and DividerCell.
        return listOf(
            Section(
                options = Options(hasDividers = false, hasTopMargin = false),
                items = createCells(screenContext, document, isExpanded)
            )
        )
    }

    private fun createCells(
        themedContext: Context,
        document: ChangePositionAccruals,
        isExpandedDocument: Boolean
    ): MutableList<Item<*, *>> {

        //Общая часть
        val items = mutableListOf<Item<*, *>>().apply {
            // The arrow rotation follows the expanded flag, and tapping it toggles the document
            // through actionsHandler, which is expected to rebuild the screen with the new
            // isExpanded value.
            commonInfoCell(
                    resources = resourceProvider,
                    commonInfo = document.commonInfo,
                    needShowAdditionalArrow = true,
                    arrowRotation = getCurrentRotation(isExpandedDocument),
                    openOrCloseAction = actionsHandler::openOrCloseDocument,
                    openProfile = { employeeUuid ->
                        (employeeUuid ?: document.employees.firstOrNull()?.commonModel?.uuid)?.let {
                            // A null uuid from the cell falls back to the first employee's uuid;
                            // if the list is empty as well, no profile is opened.
                            actionsHandler.openProfile(it)
                        }
                    }
                ).add(this)
        }



        // The flag decides the layout on its own, without checking how many employees are in the
        // list; the single-person path tolerates an empty list.
        if (document.isSinglePerson) {

            //Предыдущий оклад и суммы
            addSinglePersonCells(
                items = items,
                themedContext = themedContext,
                document = document,
                isExpandedDocument = isExpandedDocument
            )

        } else {
            addEmployeeListCells(items, document)
        }
        return items
    }

    private fun addSinglePersonCells(
        items: MutableList<Item<*, *>>,
        themedContext: Context,
        document: ChangePositionAccruals,
        isExpandedDocument: Boolean
    ): MutableList<Item<*, *>> {

        // With an empty employee list this is null, so the expanded-only block is skipped while
        // the date and current accrual rows are still added.
        val employee = document.employees.firstOrNull()

        // Old values (previous salary, previous accruals) are placed above the arrow and the
        // current values below it, so the arrow reads as a change from old to new; collapsed
        // documents show only the new values.
        if (isExpandedDocument && employee != null) {
            addPreviousSalarySection(
                items = items,
                employee = employee
            )

            addPreviousAccrualsSection(
                items = items,
                document = document,
                themedContext = themedContext
            )

            addArrowIfNeeded(
                items = items,
                document = document,
                employee = employee
            )
        }

        addDateWithMoneyCell(
            items = items,
            employee = employee,
            document = document
        )

        addCurrentAccrualsSection(
            items = items,
            document = document,
            themedContext = themedContext
        )

        // The closing divider ends the single-person block in both the collapsed and expanded
        // states.
        DividerCell(
                heightId = DividerCell.SMALL_6
            ).add(items)
        return items
    }

    /**
     * Shows the start date with one money value taken from either the document total or the
     * employee.
     */
    private fun addDateWithMoneyCell(
        items: MutableList<Item<*, *>>,
        employee: IndexationEmployee?,
        document: ChangePositionAccruals
    ) {
        //Дата и сумма по документу/сумма из РК
        DateWithMoneyCell(
                datePrefix = resourceProvider.getString(R.string.my_documents_detail_date_prefix),
                date = document.startDate,
                weekDay = document.startDateWeekDay,
                money =
                    if (document.accruals.accrualsSum == 0.0) {
                        // A document total of exactly 0.0 falls back to the employee's sum, or 0.0
                        // with no employee; e.g. accrualsSum 0.0 and employee sum 50000.0 shows
                        // 50000.0.
                        getSumWithSpan((employee?.sum ?: 0.0), resourceProvider)
                    } else {
                        getSumWithSpan(document.accruals.accrualsSum, resourceProvider)
                    },
                needShowMoney = document.accruals.isAccrualSumVisible ||
                    (!document.accruals.isAccrualSumVisible && employee != null),
                padding = Padding(bottom = Padding.PADDING_6, top = Padding.PADDING_6),
            ).add(items)
    }

    /**
     * Current accrual rows use black text and the default payment type of formatSumWithPrefix,
     * unlike the previous rows.
     */
    private fun addCurrentAccrualsSection(
        items: MutableList<Item<*, *>>,
        document: ChangePositionAccruals,
        themedContext: Context
    ) {
        // One name/value row per accrual; an empty accrual list adds nothing.
        document.accruals.accruals.forEach { currentAccruals ->

            val currentSum = currentAccruals.formatSumWithPrefix(currentValue = currentAccruals.currentValue, themedContext = themedContext)

            DoubleTextWideCell(
                    firstValue = TextCell(
                        text = currentAccruals.name,
                        textSize = CellConfig.TEXT_SIZE_16,
                        textColor = CellConfig.TEXT_COLOR_BLACK
                    ),
                    secondValue = TextCell(
                        text = currentSum,
                        textSize = CellConfig.TEXT_SIZE_16,
                        textColor = CellConfig.TEXT_COLOR_BLACK
                    ),
                    padding = Padding(top = Padding.PADDING_6)
                ).add(items)
        }
    }

    private fun addPreviousSalarySection(
        items: MutableList<Item<*, *>>,
        employee: IndexationEmployee
    ) {
        // The previous salary is only drawn when the employee flag allows it, as large gray
        // right-aligned text above the previous accrual rows.
        if (employee.prevSalaryIsVisible) {
            TextCell(
                    text = getSumWithSpan(employee.sumPrev, resourceProvider),
                    textColor = CellConfig.TEXT_COLOR_GRAY,
                    textSize = CellConfig.TEXT_SIZE_24,
                    gravity = Gravity.END,
                    padding = Padding(
                        top = Padding.PADDING_6,
                        bottom = Padding.PADDING_6
                    )
                ).add(items)
        }
    }

    /**
     * Mirrors addCurrentAccrualsSection over the same accrual list but with previous values in
     * gray, so each accrual appears once above the arrow and once below it.
     */
    private fun addPreviousAccrualsSection(
        items: MutableList<Item<*, *>>,
        document: ChangePositionAccruals,
        themedContext: Context
    ) {
        document.accruals.accruals.forEach { previousAccruals ->

            val previousSum: CharSequence = if (previousAccruals.previousValue.sum == -1.0) {
                "" //отсутствие значения
            } else {
                // The previous payment type is passed explicitly, so the old value can be
                // formatted with a different prefix from the current one.
                previousAccruals.formatSumWithPrefix(currentValue = previousAccruals.previousValue, themedContext = themedContext, paymentType = previousAccruals.previousPaymentType)
            }

            DoubleTextWideCell(
                    firstValue = TextCell(
                        text = previousAccruals.name,
                        textSize = CellConfig.TEXT_SIZE_16,
                        textColor = CellConfig.TEXT_COLOR_GRAY
                    ),

                    secondValue = TextCell(
                        text = previousSum,
                        textSize = CellConfig.TEXT_SIZE_16,
                        textColor = CellConfig.TEXT_COLOR_GRAY
                    ),

                    padding = Padding(top = Padding.PADDING_6)
                ).add(items)
        }
    }

    private fun addArrowIfNeeded(
        items: MutableList<Item<*, *>>,
        document: ChangePositionAccruals,
        employee: IndexationEmployee
    ) {
        // The arrow appears if there is any accrual, or if the previous salary is visible together
        // with either the accrual sum or the employee salary. For example, no accruals,
        // isAccrualSumVisible false, salaryIsVisible true and prevSalaryIsVisible true still gives
        // an arrow; without a visible previous salary and with no accruals it never does.
        if (document.accruals.accruals.isNotEmpty() ||
            ((document.accruals.isAccrualSumVisible || (!document.accruals.isAccrualSumVisible && employee.salaryIsVisible))
            && employee.prevSalaryIsVisible)
        ) {
            ArrowCell().add(items)
        }
    }

    /**
     * Layout for several employees: the date has no money, and each employee gets their own cell.
     */
    private fun addEmployeeListCells(items: MutableList<Item<*, *>>, document: ChangePositionAccruals): MutableList<Item<*, *>> =
        items.apply {

            // The department shown for the whole list comes from the last employee.
            val department = document.employees.lastOrNull()?.commonModel?.department

            DateWithMoneyCell(
                    datePrefix = resourceProvider.getString(R.string.my_documents_detail_date_prefix),
                    date = document.startDate,
                    weekDay = document.startDateWeekDay,
                    padding = Padding(bottom = Padding.PADDING_10, top = Padding.PADDING_6)
                ).add(this)

            // A null, empty or whitespace-only department adds no cell, so the divider follows the
            // date directly.
            if (!department.isNullOrBlank()) {
                departmentCell(
                        resources = resourceProvider,
                        fullDepartment = department,
                        needPaddingForPhoto = false,
                        padding = Padding(bottom = Padding.PADDING_10)
                    ).add(this)
            }

            // The divider separates the header from the employee cells whether or not a department
            // was added.
            DividerCell(heightId = DividerCell.SMALL_2).add(this)

            // isLastEmployeeInList is true only at lastIndex, so exactly one cell is marked last
            // when the list is not empty.
            document.employees.forEachIndexed { index, employee ->
                employeeCell(
                        employee = employee,
                        isLastEmployeeInList = (index == document.employees.lastIndex),
                        resourceProvider = resourceProvider
                    ).add(this)
            }
        }

}
