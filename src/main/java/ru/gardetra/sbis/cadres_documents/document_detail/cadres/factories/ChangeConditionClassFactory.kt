package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.formatSumWithPrefix
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.getCurrentRotation
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangeConditionClass
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.IndexationEmployee
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ArrowCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_COLOR_BLACK
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_COLOR_GRAY
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_SIZE_16
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DividerCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DividerCell.Companion.SMALL_6
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_10
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_4
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_6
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
 * Фабрика, отвечающая за то, посредством каких ячеек будет отображаться документ [ChangeConditionClass].
 *
 * @property resourceProvider предоставитель ресурсов и данных.
 * @property actionsHandler обработчик действий с документом [ChangeConditionClass], позволяющий инициировать
 * сворачивание и разворачивание документа, а также переход к профилю выбранного сотрудника.
 */
class ChangeConditionClassFactory(
    private val resourceProvider: ResourceProvider,
    private val actionsHandler: CadresDocumentActionsHandler,
): CadresDocumentScreenFactory<ChangeConditionClass> {

    override fun buildScreen(
        document: ChangeConditionClass,
        config: ScreenConfig
    ): List<Section> {
        // The screen config only supplies the context and the expanded flag, and all building is
        // done in create.
        return create(config.screenContext, document, config.isExpanded)
    }

    /**
     * Создаёт сформированный документ.
     *
     * @param screenContext контекст для получения цветов, стилей и строк локализации.
     * @param document модель данных для формирования ячеек.
     * @param isExpanded признак развёрнутости документа.
     *
     */
    fun create(
        screenContext: Context,
        document: ChangeConditionClass,
        isExpanded: Boolean
    ): List<Section> {
        // Everything goes into one section with no top margin and no automatic dividers. Spacing
        // comes only from the explicit DividerCell and paddings added in the cells.
        return listOf(
            Section(
                createCells(screenContext, document, isExpanded),
                Options(hasTopMargin = false, hasDividers = false)
            )
        )
    }

    /**
     * Создаёт список ячеек документа.
     *
     * @param themedContext контекст для получения цветов, стилей и строк локализации.
     * @param document модель данных для формирования ячеек.
     * @param isExpanded признак развёрнутости документа.
     *
     */
    private fun createCells(
        themedContext: Context,
        document: ChangeConditionClass,
        isExpanded: Boolean
    ): MutableList<Item<out Any, out RecyclerView.ViewHolder>> {
        val cells = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()
        with(cells) {
            // The header's profile button falls back to the first employee's uuid when the click
            // carries none. If both are null, the click does nothing.
            commonInfoCell(
                resources = resourceProvider,
                commonInfo = document.commonInfo,
                needShowAdditionalArrow = true,
                arrowRotation = getCurrentRotation(isExpanded),
                openOrCloseAction = { actionsHandler.openOrCloseDocument() },
                openProfile = { uuid ->
                    val profileUuid = uuid ?: document.employees.firstOrNull()?.commonModel?.uuid
                    profileUuid?.let { actionsHandler.openProfile(it) }
                }
            ).add(this)
            // A single-person document shows accrual details for one employee. Otherwise the
            // header is followed by the date, the assessment, the department and one row per
            // employee.
            if (document.isSinglePerson) {
                addSinglePersonCells(cells, themedContext, document, isExpanded)
            } else {
                addEmployeeListCells(cells, document)
            }
        }
        return cells
    }

    /**
     * Заполняет список ячейками с датой, оценкой, подразделением и сотрудниками.
     *
     * @param cells список ячеек.
     * @param document модель данных для формирования ячеек.
     */
    private fun addEmployeeListCells(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: ChangeConditionClass
    ): MutableList<Item<out Any, out RecyclerView.ViewHolder>> {
        with(cells) {
            DateWithMoneyCell(
                datePrefix = resourceProvider.getString(R.string.my_documents_detail_date_prefix),
                date = document.startDate,
                weekDay = document.startDateWeekDay,
                padding = Padding(bottom = PADDING_6)
            ).add(this)
            // A blank assessment adds no cell, so the department cell follows the date directly.
            if (document.assessment.isNotBlank()) {
                TextCell(
                    text = document.assessment,
                    textColor = TEXT_COLOR_BLACK,
                    textSize = TEXT_SIZE_16,
                    maxLineCount = 10,
                    padding = Padding(bottom = PADDING_10)
                ).add(this)
            }
            // The department is taken from the last employee only. The cell is skipped when that
            // employee, its department or the list itself is missing, or when the department is
            // blank.
            val department = document.employees.lastOrNull()?.commonModel?.department
            if (!department.isNullOrBlank()) {
                departmentCell(
                    resources = resourceProvider,
                    fullDepartment = department,
                    needPaddingForPhoto = false,
                    padding = Padding(PADDING_10)
                ).add(this)
            }
            DividerCell(heightId = SMALL_6).add(this)
            // lastItem is true only for the final employee, so only that row is marked as the end
            // of the list. An empty list adds no rows after the divider.
            document.employees.forEachIndexed { index, employee ->
                employeeCell(
                    employee = employee,
                    isLastEmployeeInList = index == document.employees.lastIndex,
                    resourceProvider = resourceProvider
                ).add(this)
            }
        }
        return cells
    }

    /**
     * Заполняет список ячейками с датами, окладом, оценкой и процентами.
     *
     * @param cells список ячеек.
     * @param themedContext контекст для получения цветов, стилей и строк локализации.
     * @param document модель данных для формирования ячеек.
     * @param isExpanded признак развёрнутости документа.
     */
    private fun addSinglePersonCells(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        themedContext: Context,
        document: ChangeConditionClass,
        isExpanded: Boolean
    ): MutableList<Item<out Any, out RecyclerView.ViewHolder>> {
        // The employee may be null for an empty list. It still feeds the date cell, which then
        // falls back to a zero sum.
        val employee = document.employees.firstOrNull()
        with(cells) {
            // The expanded block needs both the expanded flag and a first employee. It lists
            // previous accruals, then the previous assessment, then an arrow, all above the
            // current values. When collapsed, or when the employee list is empty, only the current
            // part below is built.
            if (employee != null && isExpanded) {
                addExpandedAccrualsCells(this, document, themedContext)
                addPreviousAssessmentCell(this, document)
                ArrowCell().add(this)
            }
            addDateWithMoneyCell(this, document, employee)
            addCurrentAccrualsCells(this, document, themedContext)
            addNewAssessmentCell(this, document)
            DividerCell(heightId = SMALL_6).add(this)
        }
        return cells
    }

    /**
     * Заполняет список ячейками с процентами.
     *
     * @param cells список ячеек.
     * @param themedContext контекст для получения цветов, стилей и строк локализации.
     * @param document модель данных для формирования ячеек.
     */
    private fun addCurrentAccrualsCells(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: ChangeConditionClass,
        themedContext: Context
    ) {
        // One row is added per accrual with its current value in black. An empty accrual list adds
        // nothing, and the date cell follows directly.
        for (accrual in document.accruals.accruals) {
            val currentSum = accrual.formatSumWithPrefix(themedContext = themedContext, currentValue = accrual.currentValue)
            DoubleTextWideCell(
                firstValue = TextCell(
                    text = accrual.name,
                    textColor = TEXT_COLOR_BLACK,
                    textSize = TEXT_SIZE_16
                ),
                secondValue = TextCell(
                    text = currentSum,
                    textColor = TEXT_COLOR_BLACK,
                    textSize = TEXT_SIZE_16
                ),
                padding = Padding(bottom = PADDING_6)
            ).add(cells)
        }
    }

    /**
     * Заполняет список ячейками с процентами.
     *
     * @param cells список ячеек.
     * @param themedContext контекст для получения цветов, стилей и строк локализации.
     * @param document модель данных для формирования ячеек.
     */
    private fun addExpandedAccrualsCells(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: ChangeConditionClass,
        themedContext: Context
    ) {
        for (accrual in document.accruals.accruals) {
            // A previous sum of exactly -1.0 is never formatted. The previous text stays empty, so
            // this accrual's gray row, if shown, has a blank end text.
            val previousSum = if (accrual.previousValue.sum == -1.0) {
                ""
            } else {
                accrual.formatSumWithPrefix(themedContext = themedContext, currentValue = accrual.previousValue, paymentType = accrual.previousPaymentType)
            }
            val currentSum = accrual.formatSumWithPrefix(themedContext = themedContext, currentValue = accrual.currentValue)
            // Only accruals whose formatted previous and current text differ get a gray row, so
            // unchanged accruals are left out of the expanded block. The comparison uses plain
            // strings, so two results with equal text but different styling count as unchanged.
            if (previousSum.toString() != currentSum.toString()) {
                DoubleTextWideCell(
                    firstValue = TextCell(
                        text = accrual.name,
                        textColor = TEXT_COLOR_GRAY,
                        textSize = TEXT_SIZE_16
                    ),
                    secondValue = TextCell(
                        text = previousSum,
                        textColor = TEXT_COLOR_GRAY,
                        textSize = TEXT_SIZE_16
                    ),
                    padding = Padding(bottom = PADDING_6)
                ).add(cells)
            }
        }
    }

    /**
     * Заполняет список ячейками с датами и окладом.
     *
     * @param cells список ячеек.
     * @param document модель данных для формирования ячеек.
     * @param employee информация о сотруднике.
     *
     */
    private fun addDateWithMoneyCell(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: ChangeConditionClass,
        employee: IndexationEmployee?
    ) {
        // If accrualsSum is exactly 0.0, the employee's own sum is shown instead, and 0.0 when
        // there is no employee. Any nonzero total, e.g. 1500.0, wins even if the employee sum
        // differs. lowerNeeded comes out true whenever the accrual sum is visible or an employee
        // exists.
        DateWithMoneyCell.fromDates(
            dateStart = document.startDate,
            dateEnd = document.endDate,
            weekDay = document.startDateWeekDay,
            money = if (document.accruals.accrualsSum == 0.0) {
                getSumWithSpan((employee?.sum ?: 0.0), resourceProvider)
            } else {
                getSumWithSpan(document.accruals.accrualsSum, resourceProvider)
            },
            needShowMoney = document.accruals.isAccrualSumVisible || (!document.accruals.isAccrualSumVisible && employee != null),
            padding = Padding(bottom = PADDING_6, top = PADDING_4),
            resourceProvider = resourceProvider
        ).add(cells)
    }

    /**
     * Заполняет список ячейкой с новой оценкой.
     *
     * @param cells список ячеек.
     * @param document модель данных для формирования ячеек.
     *
     */
    private fun addNewAssessmentCell(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: ChangeConditionClass
    ) {
        // Blank text adds no cell. The text is capped at 10 lines, the same as the list-mode
        // assessment.
        if (document.assessment.isNotBlank()) {
            TextCell(
                text = document.assessment,
                textColor = TEXT_COLOR_BLACK,
                textSize = TEXT_SIZE_16,
                maxLineCount = 10,
                padding = Padding(bottom = PADDING_10)
            ).add(cells)
        }
    }

    /**
     * Заполняет список ячейкой с предыдущей оценкой.
     *
     * @param cells список ячеек.
     * @param document модель данных для формирования ячеек.
     *
     */
    private fun addPreviousAssessmentCell(
        cells: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        document: ChangeConditionClass
    ) {
        // Shown in gray with padding on both sides, which keeps it apart from the gray accrual
        // rows above and the arrow below.
        if (document.assessmentPrev.isNotBlank()) {
            TextCell(
                text = document.assessmentPrev,
                textColor = TEXT_COLOR_GRAY,
                textSize = TEXT_SIZE_16,
                maxLineCount = 10,
                padding = Padding(bottom = PADDING_10, top = PADDING_10)
            ).add(cells)
        }
    }
}
