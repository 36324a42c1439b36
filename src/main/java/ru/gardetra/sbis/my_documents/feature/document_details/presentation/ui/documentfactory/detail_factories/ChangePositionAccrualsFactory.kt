/*
 * Builds the ordered list of display cells for the detail screen of a change-of-accruals document,
 * and returns it for a RecyclerView. A header always comes first, followed by a deleted notice
 * when the document is marked deleted. The layout then splits into two branches. For a single
 * person it shows a profile card, an optional expandable block of previous salary parts, and then
 * the effective date with the new accrual lines. For several people it shows the date, an optional
 * department and one cell per employee. Clicks on the card go through the injected
 * OpenCloseCommand, and the caller passes back the expanded state as isRotated.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.ChangePositionAccrualsDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ArrowCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig.Companion.TEXT_COLOR_GRAY
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig.Companion.TEXT_COLOR_GRAY_LIGHT
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig.Companion.TEXT_COLOR_RED
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig.Companion.TEXT_SIZE_14
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig.Companion.TEXT_SIZE_16
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig.Companion.TEXT_SIZE_24
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DividerCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.AdditionalInfoType
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.getCurrentRotation
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.add
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.departmentCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.employeeCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.formatSumWithPrefix
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.getSumWithSpan
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.headerCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.personCardCell

/**
 * "Фабрика" деталей документа "Изменение начислений по сотруднику".
 *
 * отдаёт список "моделей". Каждая отдельная модель-это класс, наследник [Item].
 *
 */
class ChangePositionAccrualsFactory @Inject internal constructor(
    private val resourceProvider: ResourceProvider,
    private val openCloseCommand: OpenCloseCommand
) {
    /**
     * Cells appear on screen in the order they are added to the list, so the order of the steps
     * below is the layout order; isRotated is the caller's current expanded state of the person
     * card.
     */
    fun createChangePostAccrualsDetail(
        document: ChangePositionAccrualsDetailDocument,
        isRotated: Boolean
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // apply makes the new list the receiver, so every add(this) or add(this@apply) appends to
        // the returned list.
        return mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>().apply {
            val common = document.commonInfo
            // Read once and used as the prefix for the date cell in both branches.
            val datePrefix = resourceProvider.getString(R.string.my_documents_detail_date_prefix)
            //Составитель, номер и дата документа
            headerCell(common.company, common.docNumber, common.docDate).add(this)
            //Признак "помечен на удаление"
            if (common.rpDocument.doc.deleted) {
                // Placed right after the header so the deleted notice sits above all other
                // content.
                TextCell(
                    text = resourceProvider.getString(R.string.my_documents_detail_document_deleted),
                    textColor = TEXT_COLOR_RED,
                    padding = Padding(top = Padding.PADDING_6)
                ).add(this)
            }
            // The branch decision is made by isSinglePerson on the document, so the employees list
            // is still read defensively with firstOrNull below.
            if (document.isSinglePerson()) {
                // If the list is empty this is null: the card and expanded block are skipped, but
                // the date cell and new accrual lines further down are still built.
                val employee = document.employees.firstOrNull()
                employee?.run {
                    val employeeCommon = employee.commonModel
                    // Department wins when it has text; for example, department "Sales" with
                    // position "Manager" puts "Sales" in the card and "Manager" in a separate line
                    // below it.
                    val additionalInfoType: AdditionalInfoType = if (employeeCommon.department.isNotBlank()) {
                        AdditionalInfoType.DEPARTMENT
                    } else {
                        AdditionalInfoType.POSITION
                    }
                    // In onClick, a null argument returns from the lambda without opening a
                    // profile; the chevron click only sends the toggle action, and the new state
                    // arrives later as isRotated.
                    personCardCell(
                        fullname = employeeCommon.fullname,
                        personUuid = employeeCommon.uuid,
                        avatarUrl = employeeCommon.photoUrl,
                        additionalInfo = when (additionalInfoType) {
                            // The flag true here differs from the false passed in the multi-person
                            // branch, so the two department cells are not interchangeable.
                            AdditionalInfoType.DEPARTMENT -> PersonCardCell.AdditionalInfo(
                                departmentCell(resourceProvider,
                                    employeeCommon.department, true,
                                    padding = Padding(top = Padding.PADDING_10))
                            )
                            else -> PersonCardCell.AdditionalInfo(
                                TextCell(
                                    text = employeeCommon.position,
                                    textColor = TEXT_COLOR_GRAY_LIGHT,
                                    textSize = TEXT_SIZE_14,
                                    numberOfLines = 2,
                                    padding = Padding(top = Padding.PADDING_10)
                                )
                            )
                        },
                        isCircleBackground = true,
                        chevronRotation = getCurrentRotation(isRotated),
                        personDecoration = employeeCommon.personDecoration,
                        onClick = { openCloseCommand.invoke(OpenCloseCommand.Action.OpenProfile(it ?: return@personCardCell)) },
                        onChevronClick = { openCloseCommand.invoke(OpenCloseCommand.Action.OpenOrCloseBlock) }
                    ).add(this@apply)
                    // This is true only in the DEPARTMENT case, so the position is shown once: in
                    // the card when there is no department, or here beneath the card otherwise.
                    if (additionalInfoType != AdditionalInfoType.POSITION && employeeCommon.position.isNotBlank()) {
                        TextCell(
                            text = employeeCommon.position,
                            textColor = TEXT_COLOR_GRAY_LIGHT,
                            textSize = TEXT_SIZE_14,
                            numberOfLines = 2,
                            padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_10),
                        ).add(this@apply)
                    }
                    //если плашка развернута
                    if (isRotated) {
                        //для предудущего оклада
                        if (prevSalaryIsVisible) {
                            // prevSalaryIsVisible and sumPrev are resolved inside the run block on
                            // the employee, and give the total before the change.
                            TextCell(
                                text = getSumWithSpan(sumPrev, resourceProvider),
                                textColor = TEXT_COLOR_GRAY,
                                textSize = TEXT_SIZE_24,
                                padding = Padding(bottom = Padding.PADDING_10)
                            ).add(this@apply)
                        }
                        //Составляющие оклада
                        for (value in document.accruals.accruals) {
                            // These rows use previousValue, which shows the old composition; the
                            // rows after the date cell use currentValue for the new one.
                            DoubleTextWideCell(
                                firstTextCell = TextCell(
                                    text = value.name,
                                    textSize = TEXT_SIZE_16,
                                    textColor = TEXT_COLOR_GRAY,
                                ),
                                secondTextCell = TextCell(
                                    text = formatSumWithPrefix(value, value.previousValue, resourceProvider),
                                    textSize = TEXT_SIZE_16,
                                    textColor = TEXT_COLOR_GRAY,
                                ),
                                padding = Padding(top = Padding.PADDING_6)
                            ).add(this@apply)
                        }
                        // The arrow divides the old values from the new ones, so it is added only
                        // when there are accrual rows to divide.
                        if (document.accruals.accruals.isNotEmpty()) {
                            ArrowCell().add(this@apply)
                        }
                    }
                }
                //Дата вступления в силу приказа
                val date = document.startDate
                val dateWeekDay = document.startDateWeekDay
                // A zero document total falls back to the employee's sum, or to 0.0 when that sum
                // or the employee is null; for example, accrualsSum 0.0 with employee sum 50000.0
                // shows 50000.0.
                val sum = if (document.accruals.accrualsSum == 0.0){
                    getSumWithSpan(employee?.sum ?: 0.0, resourceProvider)
                } else {
                    getSumWithSpan(document.accruals.accrualsSum, resourceProvider)
                }
                //Видимость суммы
                val sumVisible = !document.accruals.isAccrualSumVisible && employee?.sum != null || document.accruals.isAccrualSumVisible
                // This cell is added whether the card block above ran or not, so a single-person
                // document always shows its date.
                DateWithMoneyCell(
                    weekDay = dateWeekDay,
                    date = date,
                    prefix = datePrefix,
                    money = sum,
                    isVisible = sumVisible,
                    padding = Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_10)
                ).add(this)
                //Новые начисления сотрудника
                for (value in document.accruals.accruals) {
                    // This loop repeats the accrual names from the expanded block but is not gated
                    // by isRotated, so the new values are always visible.
                    DoubleTextWideCell(
                        firstTextCell = TextCell(
                            text = value.name,
                            textSize = TEXT_SIZE_16,
                            textColor = TEXT_COLOR_GRAY,
                        ),
                        secondTextCell = TextCell(
                            text = formatSumWithPrefix(value, value.currentValue, resourceProvider),
                            textSize = TEXT_SIZE_16,
                            textColor = TEXT_COLOR_GRAY,
                        ),
                        padding = Padding(top = Padding.PADDING_6)
                    ).add(this)
                }
            } else {
                // Only the first employee's department is used for the whole group; when the list
                // is empty, department is null and the department cell is skipped.
                val employee = document.employees.firstOrNull()
                val department = employee?.commonModel?.department

                //Дата вступления в силу
                val date = document.startDate
                val dateWeekDay = document.startDateWeekDay
                // The money arguments are left out in this branch, so the group view shows no
                // total. Bottom padding is dropped when a department cell follows, because that
                // cell adds its own top padding.
                DateWithMoneyCell(
                    weekDay = dateWeekDay,
                    date = date,
                    prefix = datePrefix,
                    padding = Padding(
                        top = Padding.PADDING_10,
                        bottom = if (department.isNullOrBlank()) Padding.PADDING_10 else null
                    )
                ).add(this)
                //Подразделение
                if (!department.isNullOrBlank()) {
                    // This call is reached only when department is non-blank, which the smart cast
                    // from isNullOrBlank guarantees.
                    departmentCell(resourceProvider, department, false, padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_10)).add(this)
                }
                // The divider is added unconditionally, even when the employee list is empty.
                DividerCell(DividerCell.SMALL_2).add(this)
                // The second argument marks only the final employee, so that cell can be rendered
                // differently from the others.
                document.employees.forEachIndexed { index, employee ->
                    employeeCell(employee, index == document.employees.lastIndex, resourceProvider).add(this)
                }
            }
        }
    }
}
