/*
 * Builds the ordered list of RecyclerView items for the detail screen of a
 * ChangeConditionClassDetailDocument, where list order is the order cells are appended through the
 * add extension. Each document gets a header cell and, if the source document is flagged deleted,
 * a red notice. After that, isSinglePerson chooses one of two layouts. The single-person layout
 * has a person card, an optional block of previous values, a date-and-sum row, the current accrual
 * rows and an assessment. The multi-person layout has a date row, an assessment, a department, a
 * divider and one row per employee. The factory keeps no expansion state: isExpanded comes from
 * the caller, and the card's callbacks only forward actions to OpenCloseCommand.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories

import android.text.SpannableString
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.ChangeConditionClassDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ArrowCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig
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
 * Holds only its injected dependencies. ResourceProvider supplies strings and is passed on to the
 * sum-formatting helpers, and OpenCloseCommand receives the person card's profile and collapse
 * actions.
 */
class ChangeConditionClassFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val openCloseCommand: OpenCloseCommand
) {

    /**
     * Creates a new mutable list on every call and fills it top to bottom, so the order of the
     * steps below is the display order on screen.
     */
    fun createConditionClassDetail(
        document: ChangeConditionClassDetailDocument,
        isExpanded: Boolean,
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val commonInfo = document.commonInfo
        val list = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()
        headerCell(
            commonInfo.company,
            commonInfo.docNumber,
            commonInfo.docDate
        ).add(list)
        // The deleted notice is appended directly after the header, so it appears above every
        // other cell in both layouts.
        if (commonInfo.rpDocument.doc.deleted)
            TextCell(
                resourceProvider.getString(R.string.my_documents_detail_document_deleted),
                textColor = CellConfig.TEXT_COLOR_RED,
                padding = Padding(top = Padding.PADDING_6)
            ).add(list)
        // Both branches below use the same date prefix string, so it is fetched once here.
        val datePrefix = resourceProvider.getString(R.string.my_documents_detail_date_prefix)
        if (document.isSinglePerson) {
            // With an empty employees list this is null, and the whole card block is skipped. The
            // date-and-sum row, accrual rows and assessment after it are still emitted.
            val employee = document.employees.firstOrNull()
            employee?.commonModel?.let { commonModel ->
                val (personCardAdditionalInfoType, additionalInfoCell) =
                    when {
                        // The card's single additional-info slot shows the department when it is
                        // not blank and falls back to the position otherwise. The chosen type is
                        // kept so the position is not rendered a second time below.
                        commonModel.department.isNotBlank() -> AdditionalInfoType.DEPARTMENT to PersonCardCell.AdditionalInfo(
                            departmentCell(
                                resourceProvider,
                                commonModel.department,
                                true,
                                Padding(top = Padding.PADDING_10)
                            )
                        )
                        else -> AdditionalInfoType.POSITION to PersonCardCell.AdditionalInfo(
                            TextCell(
                                commonModel.position,
                                textColor = CellConfig.TEXT_COLOR_GRAY_LIGHT,
                                textSize = CellConfig.TEXT_SIZE_14,
                                maxLinesCount = 2,
                                padding = Padding(top = Padding.PADDING_10)
                            )
                        )
                    }
                // The card arrow's rotation follows isExpanded. A click opens the profile only
                // when the cell passes a non-null id, while collapse always sends
                // OpenOrCloseBlock.
                personCardCell(
                    commonModel.fullname,
                    commonModel.uuid,
                    commonModel.photoUrl,
                    additionalInfoCell,
                    isClickable = true,
                    rotation = getCurrentRotation(isExpanded),
                    personDecoration = commonModel.personDecoration,
                    onClickCommand = { id ->
                        id?.let { openCloseCommand.invoke(OpenCloseCommand.Action.OpenProfile(it)) }
                    },
                    onCollapseCommand = { openCloseCommand.invoke(OpenCloseCommand.Action.OpenOrCloseBlock) }
                ).add(list)
                val checkPosition = commonModel.position
                // The position gets its own row only when the department took the card slot and
                // the position is not blank. When the position is already inside the card, it is
                // never duplicated here.
                if (personCardAdditionalInfoType != AdditionalInfoType.POSITION &&
                    checkPosition.isNotBlank()
                ) {
                    TextCell(
                        commonModel.position,
                        textColor = CellConfig.TEXT_COLOR_GRAY_LIGHT,
                        textSize = CellConfig.TEXT_SIZE_14,
                        maxLinesCount = 2,
                        padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_10)
                    ).add(list)
                }
                // The expanded block lists previous values, followed by the previous assessment
                // and an arrow cell. None of it is emitted when the card is collapsed.
                if (isExpanded) {
                    document.accruals.accruals.forEach { accrual ->
                        // A previous sum of -1.0 means there is no previous value
                        val formattedAccrualsPreviousValue: CharSequence =
                            (if (accrual.previousValue.sum != -1.0) {
                                formatSumWithPrefix(accrual, accrual.previousValue, resourceProvider)
                            } else "")
                        val formattedAccrualsCurrentValue: CharSequence =
                            formatSumWithPrefix(accrual, accrual.currentValue, resourceProvider)
                        // Comparison uses toString so that styled and plain text with the same
                        // characters count as equal. An accrual is listed only if its displayed
                        // value changed. For example, a previous sum of -1.0 gives an empty
                        // string, so the row appears with an empty previous value unless the
                        // current text is also empty.
                        if (formattedAccrualsPreviousValue.toString() != formattedAccrualsCurrentValue.toString()) {
                            val accrualDetailCell =
                                TextCell(
                                    accrual.name,
                                    textSize = CellConfig.TEXT_SIZE_16,
                                    textColor = CellConfig.TEXT_COLOR_GRAY
                                )
                            val accrualSumCell =
                                TextCell(
                                    formattedAccrualsPreviousValue,
                                    textSize = CellConfig.TEXT_SIZE_16,
                                    textColor = CellConfig.TEXT_COLOR_GRAY
                                )
                            DoubleTextWideCell(
                                accrualDetailCell,
                                accrualSumCell,
                                Padding(top = Padding.PADDING_6)
                            ).add(list)
                        }
                    }
                    // The previous assessment is shown in gray, as opposed to the black current
                    // assessment further down. The non-null assertion relies on the blank check on
                    // this line.
                    if (!document.assessmentPrev.isNullOrBlank())
                        TextCell(
                            document.assessmentPrev!!,
                            textColor = CellConfig.TEXT_COLOR_GRAY,
                            textSize = CellConfig.TEXT_SIZE_16,
                            maxLinesCount = 10,
                            padding = Padding(
                                top = Padding.PADDING_10,
                                bottom = Padding.PADDING_10
                            )
                        ).add(list)
                    // The arrow cell closes the expanded block and is appended even when no
                    // accrual row or previous assessment was added above it.
                    ArrowCell().add(list)
                }
            }
            val startDate = document.startDate
            val startDateWeekDay = document.startDateWeekDay
            // A total of exactly 0.0 falls back to the first employee's sum, or 0.0 without an
            // employee. For example, an accrualsSum of 0.0 with an employee sum of 1500.0 shows
            // 1500.0, while an accrualsSum of 2000.0 shows 2000.0 whatever the employee sum is.
            val sum: SpannableString =
                if (document.accruals.accrualsSum == 0.0) {
                    getSumWithSpan(employee?.sum ?: 0.0, resourceProvider)
                } else {
                    getSumWithSpan(document.accruals.accrualsSum, resourceProvider)
                }
            // The sum is shown when the accruals flag allows it or when any first employee exists,
            // so having an employee alone is enough to show it.
            val isAccrualVisible = document.accruals.isAccrualSumVisible || employee != null
            DateWithMoneyCell(
                datePrefix = datePrefix,
                date = startDate,
                dateDay = startDateWeekDay,
                sum = sum,
                showSum = isAccrualVisible,
                padding = Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_10),
            ).add(list)
            // Current values are listed for every accrual without the change filter used above,
            // and they appear whether or not the card is expanded.
            document.accruals.accruals.forEach { accrual ->
                val formattedAccrualsCurrentValue: CharSequence =
                    formatSumWithPrefix(accrual, accrual.currentValue, resourceProvider)
                val accrualDetailCell =
                    TextCell(
                        accrual.name,
                        textSize = CellConfig.TEXT_SIZE_16,
                        textColor = CellConfig.TEXT_COLOR_GRAY
                    )
                val accrualSumCell =
                    TextCell(
                        formattedAccrualsCurrentValue,
                        textSize = CellConfig.TEXT_SIZE_16,
                        textColor = CellConfig.TEXT_COLOR_GRAY
                    )
                DoubleTextWideCell(
                    accrualDetailCell, accrualSumCell,
                    Padding(top = Padding.PADDING_6)
                ).add(list)
            }
            // The current assessment is placed last in the single-person layout.
            if (!document.assessment.isNullOrBlank())
                TextCell(
                    document.assessment!!,
                    textColor = CellConfig.TEXT_COLOR_BLACK,
                    textSize = CellConfig.TEXT_SIZE_16,
                    maxLinesCount = 10,
                    padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_10)
                ).add(list)
        } else {
            // In the multi-person layout the date row is built without a sum, so it passes only
            // the prefix, the date, the weekday and padding.
            DateWithMoneyCell(
                datePrefix,
                document.startDate,
                document.startDateWeekDay,
                padding = Padding(top = Padding.PADDING_12)
            ).add(list)
            val assessmentText = document.assessment
            if (!assessmentText.isNullOrBlank()) {
                TextCell(
                    assessmentText,
                    textSize = CellConfig.TEXT_SIZE_16,
                    textColor = CellConfig.TEXT_COLOR_BLACK,
                    maxLinesCount = 10,
                    padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_10)
                ).add(list)
            }
            // Only the first employee's department is shown. A missing employee, a missing common
            // model or a blank department each skip the row.
            val department = document.employees.firstOrNull()?.commonModel?.department
            if (!department.isNullOrBlank()) {
                // Top padding of 10 is applied only when no assessment row was emitted above.
                // After an assessment, which already has bottom padding of 10, the top padding is
                // null.
                departmentCell(
                    resourceProvider,
                    department,
                    false,
                    Padding(
                        top = if (document.assessment.isNullOrBlank()) Padding.PADDING_10 else null,
                        bottom = Padding.PADDING_10
                    )
                ).add(list)
            }
            // The divider separates the summary part from the employee rows and is appended even
            // when the employees list is empty.
            DividerCell(DividerCell.SMALL_2).add(list)
            // Every employee gets a row, and the second argument marks the last one. For example,
            // with three employees only index 2 passes true, and with a single employee index 0
            // equals lastIndex 0.
            document.employees.forEachIndexed { index, employeeFromModel ->
                employeeCell(
                    employeeFromModel,
                    index == document.employees.lastIndex,
                    resourceProvider
                ).add(list)
            }
        }
        // The list is returned in insertion order and is typed as read-only.
        return list
    }
}
