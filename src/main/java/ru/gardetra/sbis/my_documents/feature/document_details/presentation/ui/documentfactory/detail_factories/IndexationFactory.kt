/*
 * Builds the ordered list of RecyclerView items that shows an indexation document's details on
 * screen. The single public method first adds a header and, if the document is deleted, a notice.
 * It then takes one of two branches. For a single person it adds a person card, then each
 * employee's department, position and salary arrow row. Otherwise it adds the start date, the
 * indexation type and rate, the first employee's department, a divider and one cell per employee.
 * Each cell appends itself to the same list through add, so the order of the calls is the order on
 * screen.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories

import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.IndexationDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ArrowCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DividerCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.formatMonthYearInGenitive
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.getCurrentRotation
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.add
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.departmentCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.employeeCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.getSumWithSpan
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.headerCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.personCardCell

/**
 * Holds only its injected dependencies. Strings come from resourceProvider, and openCloseCommand
 * is called only from the card's click lambdas, so every call builds a new list.
 */
class IndexationFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val openCloseCommand: OpenCloseCommand
) {

    /**
     * The isCurrentPeriod flag sets the card arrow's rotation through getCurrentRotation. It also
     * decides whether previous salaries are shown and is passed on to each ArrowCell.
     */
    fun createIndexationDetailDetail(
        document: IndexationDetailDocument,
        isCurrentPeriod: Boolean
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // Fetched once because both branches use it as the title of their date cell.
        val docDateTitle = resourceProvider.getString(R.string.my_documents_detail_date_prefix)
        val items = ArrayList<Item<out Any, out RecyclerView.ViewHolder>>()
        headerCell(
            document.commonInfo.company,
            document.commonInfo.docNumber,
            document.commonInfo.docDate
        ).add(items)
        // Placed right after the header, so the deleted notice appears above all other content.
        if (document.commonInfo.rpDocument.doc.deleted) {
            TextCell(
                str = resourceProvider.getString(R.string.my_documents_detail_document_deleted),
                textColor = CellConfig.TEXT_COLOR_RED,
                padding = Padding(top = Padding.PADDING_6)
            ).add(items)
        }
        if (document.isSinglePerson) {
            // With an empty employee list no card is added, and the loop below adds nothing
            // either, so the result holds only the header and maybe the notice.
            document.employees.firstOrNull()?.run {
                personCardCell(
                    fullName = commonModel.fullname,
                    id = commonModel.uuid,
                    imgUrl = commonModel.photoUrl,
                    decorationType = commonModel.personDecoration,
                    isBold = true,
                    isArrowRotate = getCurrentRotation(isCurrentPeriod),
                    additionalInfo = PersonCardCell.AdditionalInfo(
                        companyInfoCell = DateWithMoneyCell(
                            strTitle = docDateTitle,
                            date = formatMonthYearInGenitive(resourceProvider, document.startDate),
                            padding = Padding(top = Padding.PADDING_6)
                        )
                    ),
                    clickOnPerson = { uuid -> uuid?.let { openCloseCommand(OpenCloseCommand.Action.OpenProfile(it)) } },
                    cardClickCommand = { openCloseCommand(OpenCloseCommand.Action.OpenOrCloseBlock) }
                ).add(items)
            }
            // Iterates over every employee, not only the first, even though the card above shows
            // just the first one.
            document.employees.forEach { indexationEmployee ->
                with(indexationEmployee.commonModel) {
                    // A blank department or position adds no cell, so that employee's rows start
                    // with the next cell that has content.
                    if (department.isNotBlank()) {
                        departmentCell(resourceProvider, department, true, Padding(top = Padding.PADDING_10)).add(items)
                    }
                    if (position.isNotBlank()) {
                        TextCell(
                            str = position,
                            textColor = CellConfig.TEXT_COLOR_GRAY_LIGHT,
                            textSize = CellConfig.TEXT_SIZE_14,
                            padding = Padding(top = Padding.PADDING_10)
                        ).add(items)
                    }
                }
                // The arrow row is added when at least one salary flag is set. For example, with
                // prevSalaryIsVisible true, salaryIsVisible false and isCurrentPeriod false, both
                // strings end up empty and the row is still added.
                if (indexationEmployee.prevSalaryIsVisible || indexationEmployee.salaryIsVisible) {
                    val prevSum =
                        if (isCurrentPeriod && indexationEmployee.prevSalaryIsVisible)
                            indexationEmployee.sumPrev.getSumWithSpan(resourceProvider)
                        else ""
                    val sum =
                        if (indexationEmployee.salaryIsVisible) indexationEmployee.sum.getSumWithSpan(resourceProvider)
                        else ""
                    ArrowCell(
                        prevSum,
                        sum,
                        isCurrentPeriod,
                        0f,
                        Padding(
                            top = Padding.PADDING_10,
                            bottom = Padding.PADDING_12
                        )
                    ).add(items)
                }
            }
        } else {
            DateWithMoneyCell(
                strTitle = docDateTitle,
                date = formatMonthYearInGenitive(resourceProvider, document.startDate),
                padding = Padding(top = Padding.PADDING_12)
            ).add(items)
            // The second text uses indexationRate unless it is an empty string; in that case
            // ifEmpty yields null and the elvis operator falls back to accrualsSum.
            DoubleTextCell(
                firstString = TextCell(
                    str = document.indexationType,
                    textColor = CellConfig.TEXT_COLOR_GRAY,
                    textSize = CellConfig.TEXT_SIZE_16
                ),
                secondString = TextCell(
                    str = document.indexationRate.ifEmpty { null } ?: document.accrualsSum
                ),
                padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_10)
            ).add(items)
            // Only the first employee's department is shown. The safe-call chain skips the cell
            // when there are no employees, and isNotBlank skips it when the department is blank.
            document.employees.firstOrNull()?.commonModel?.department?.let { department ->
                if (department.isNotBlank()) {
                    departmentCell(
                        resourceProvider,
                        department,
                        false,
                        Padding(bottom = Padding.PADDING_10)
                    ).add(items)
                }
            }

            // Separates the summary rows above from the per-employee cells below.
            DividerCell(DividerCell.SMALL_2).add(items)
            // The isLast flag is true only for the final index. With three employees, only index 2
            // gets isLast true.
            document.employees.forEachIndexed { index, indexationEmployee ->
                employeeCell(
                    employee = indexationEmployee,
                    isLast = index == document.employees.lastIndex,
                    resourceProvider = resourceProvider
                ).add(items)
            }
        }
        // Returns the mutable ArrayList typed as a read-only List.
        return items
    }
}
