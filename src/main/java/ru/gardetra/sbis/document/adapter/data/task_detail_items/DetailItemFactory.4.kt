/*
 * Builds the list of view models for a task card about a personnel change of post and accruals,
 * and returns them wrapped in a TaskDetailCadresEdoRecycler. The single method reads the task's
 * additional document info and lays out a header, then either one detailed employee block with
 * previous and current accruals or a compact list of several employees. The rows go into a
 * CadresEdoEntity that is shared by the returned recycler, its end-margin decorator and a click
 * handler that reloads the adapter from that entity. An optional earlier recycler is used only to
 * carry over its expanded state.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.AdditionalInfoType
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.ArrowEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.BasicEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresConfig
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoEntity
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DateWithMoneyEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DepartmentEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DividerEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DoubleTextWideEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.EmployeeEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.HeaderEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.MarginEndDecorator
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TextEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TextEndEdoVM
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.utils.getShortNameDepartment
import ru.gardetra.sbis.document.utils.mapPersonData
import ru.gardetra.sbis.task_common.data.CadresChangePostAccrualsDetail
import ru.gardetra.sbis.task_common.data.TaskRead

/**
 * Фабрика элементов детализации задачи.
 *
 * @param context        контекст.
 *
 * @param resourceProvider провайдер ресурсов карточки задачи.
 */
@Deprecated(message = "Переход на CRUD-овый модуль задач")
internal class DetailItemFactory(private val context: Context,
                                 private val resourceProvider: TaskCardResourcesProvider) {

    /**
     * Requires task.additionalDocumentInfo to be a CadresChangePostAccrualsDetail. Pass the
     * previously built recycler as instance to keep its expanded or collapsed state, or null when
     * building for the first time.
     */
    internal fun createTaskCadresChangePostAccrualsItem(
        task: TaskRead,
        clickListener: ((UUID) -> Unit),
        instance: TaskDetailCadresEdoRecycler?
    ): TaskDetailCadresEdoRecycler {
        // An unchecked cast, so any other detail type throws ClassCastException here.
        val itemDetail = task.additionalDocumentInfo as CadresChangePostAccrualsDetail
        // Stays null in the multi-employee branch, so the expanded-state handling at the end does
        // nothing there.
        var basicEdoVM: BasicEdoVM? = null
        val cadresEdoEntity = CadresEdoEntity()
        // The very large photo size is used for the single-person block, and the large size for
        // each row of the multi-employee list.
        val photoSize = resourceProvider.resourceProvider.getDimensionPixelSize(
            ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_very_large_size
        )
        val smallPhotoSize = resourceProvider.resourceProvider.getDimensionPixelSize(
            ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_large_size
        )
        // The decorator's end margin also makes room for the large photo, as it adds the large
        // document margin to photoSize.
        val marginEnd = resourceProvider.resourceProvider.getDimensionPixelSize(R.dimen.document_details_margin_large) + photoSize
        // The date prefix string is formatted with an empty argument, so only the prefix text is
        // kept and the date is passed to the row separately.
        val datePrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_date_prefix, "")

        // The recycler is created before the rows exist so the accruals click handler below can
        // capture it, and it shares cadresEdoEntity with its decorator.
        val resultRecycler = TaskDetailCadresEdoRecycler(
            cadresEdoEntity = cadresEdoEntity,
            marginEndDecoration = MarginEndDecorator(
                cadresEdoEntity,
                marginEnd
            )
        )

        // Both layouts start with the header row, which shows the company, "№ " plus the document
        // number and the creation date.
        val list = mutableListOf<CadresEdoVM>(
            HeaderEdoVM(
                title = itemDetail.company,
                taskCod = "№ ${task.docNumber}",
                creationDate = task.creationDate.creationDate
            )
        )

        // Only the first employee is shown in detail, and an empty employees list would make
        // first() throw NoSuchElementException.
        if (itemDetail.isSinglePerson) {
            val employee = itemDetail.employees.first()
            val lastName = employee.lastName
            // Patronymic is appended to the first name with a space, and last name is kept
            // separate for the two-line name display.
            val firstName = employee.firstName + " " + employee.patronymicName
            val additionalInfoType: AdditionalInfoType
            val additionalInfo: BasicEdoVM.AdditionalInfo

            // A non-blank department is shown in the person block with its short name. Otherwise
            // the position takes that slot, and the position line below is skipped so it never
            // appears twice.
            if (!employee.department.isBlank()) {
                additionalInfoType = AdditionalInfoType.DEPARTMENT
                additionalInfo = BasicEdoVM.AdditionalInfo(
                    DepartmentEdoVM(
                        department = employee.department,
                        abbreviation = employee.department.getShortNameDepartment(context),
                        config = CadresConfig(topMargin = R.dimen.document_details_margin_big)
                    )
                )
            } else {
                additionalInfoType = AdditionalInfoType.POSITION
                additionalInfo = BasicEdoVM.AdditionalInfo(
                    TextEdoVM(
                        text = employee.position,
                        textColor = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                        textSize = CadresConfig.TEXT_SIZE_14,
                        maxLines = 2,
                        config = CadresConfig(topMargin = R.dimen.document_details_margin_big)
                    )
                )
            }

            // The accruals click handler reads cadresEdoEntity.dataList when it is clicked, not
            // when it is built. By then updateData has filled it, so the adapter reloads with the
            // full row list.
            basicEdoVM = BasicEdoVM(
                lastName = lastName,
                firstName = firstName,
                additionalInfo = additionalInfo,
                clickListener = clickListener,
                personData = mapPersonData(
                    employee.personUUID,
                    employee.photo,
                    photoSize,
                    employee.firstName,
                    employee.lastName
                ),
                accrualsClickHandler = {
                    resultRecycler.adapter.reload(cadresEdoEntity.dataList)
                },
                needOnClick = true
            )
            list += basicEdoVM

            // Only true when the department took the info slot, and then the position gets its own
            // line under the person block.
            if (additionalInfoType != AdditionalInfoType.POSITION) {
                list += TextEdoVM(
                    text = employee.position,
                    textColor = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                    textSize = CadresConfig.TEXT_SIZE_14,
                    maxLines = 2,
                    config = CadresConfig(
                        topMargin = R.dimen.document_details_margin_big,
                        bottomMargin = R.dimen.document_details_margin_big
                    )
                )
            }

            // The previous total sum, right-aligned in display size. Like the previous accrual
            // rows and the arrow, it carries needIndicator, which the current accrual rows do not.
            list += TextEndEdoVM(
                text = getSumWithSpan(employee.sumPrev),
                textColor = CadresConfig.TEXT_COLOR_GRAY,
                textSize = ru.gardetra.sbis.design.R.dimen.size_display1_scaleOn,
                config = CadresConfig(bottomMargin = R.dimen.document_details_margin_big, needIndicator = true)
            )

            // Previous accruals and the arrow after them appear only when accrualsVisible is set.
            // The same flag controls the current accruals further down.
            if (itemDetail.accrualsVisible) {
                itemDetail.accrualsPrev.forEach { accrual ->
                    list += DoubleTextWideEdoVM(
                        firstText = TextEdoVM(
                            text = accrual.name,
                            textSize = CadresConfig.TEXT_SIZE_16,
                            textColor = CadresConfig.TEXT_COLOR_GRAY
                        ),
                        secondText = TextEdoVM(
                            text = accrual.formatSumWithPrefix(),
                            textSize = CadresConfig.TEXT_SIZE_16,
                            textColor = CadresConfig.TEXT_COLOR_GRAY
                        ),
                        config = CadresConfig(topMargin = CadresConfig.PADDING_6, needIndicator = true)
                    )
                }

                list += ArrowEdoVM(config = CadresConfig(needIndicator = true))
            }

            // The date row shows a sum only when sum is not -1.0 and the current accruals list is
            // not empty. For example, sum 50000.0 with no accruals gives empty sum text, and the
            // row is not collapsed.
            list += DateWithMoneyEdoVM(
                prefix = datePrefix,
                date = itemDetail.cadresDate,
                weekDay = itemDetail.cadresDateWeekDay,
                sumText = if (itemDetail.sum != -1.0) {
                    itemDetail.run {
                        if (accruals.isNotEmpty()) getSumWithSpan(sum)
                        else ""
                    }
                } else "",
                isCollapsed = itemDetail.accruals.isNotEmpty(),
                config = CadresConfig(
                    bottomMargin = R.dimen.document_details_margin_small,
                    topMargin = CadresConfig.PADDING_6)
            )
            // Current accruals are added after the date row, one two-column row per accrual, each
            // with a 6-unit top padding.
            if (itemDetail.accrualsVisible) {
                itemDetail.accruals.forEach { accrual ->
                    val textColor = if (accrual.isPrepayment || accrual.isUnaccented) {
                        CadresConfig.TEXT_COLOR_GRAY
                    } else CadresConfig.TEXT_COLOR_BLACK
                    list += DoubleTextWideEdoVM(
                        firstText = TextEdoVM(
                            text = accrual.name,
                            textSize = CadresConfig.TEXT_SIZE_16,
                            textColor = textColor
                        ),
                        secondText = TextEdoVM(
                            text = accrual.formatSumWithPrefix(),
                            textSize = CadresConfig.TEXT_SIZE_16,
                            textColor = textColor
                        ),
                        config = CadresConfig(topMargin = CadresConfig.PADDING_6)
                    )
                }
            }
        } else {
            // Multi-employee layout: the date row without a sum, then an optional department row,
            // a divider and one row per employee.
            list += DateWithMoneyEdoVM(
                prefix = datePrefix,
                date = itemDetail.cadresDate,
                weekDay = itemDetail.cadresDateWeekDay,
                config = CadresConfig(
                    topMargin = R.dimen.document_details_margin_large,
                    bottomMargin = R.dimen.document_details_cadres_edo_margin_xbig
                )
            )
            // The department row is added only when the department text is not empty.
            if (itemDetail.department.isNotEmpty()) {
                list += DepartmentEdoVM(
                    department = itemDetail.department.toString(),
                    abbreviation = itemDetail.department.toString().getShortNameDepartment(context),
                    config = CadresConfig(bottomMargin = R.dimen.document_details_margin_large))
            }
            list += DividerEdoVM(R.dimen.document_details_cadres_edo_small_margin)

            // Each employee row uses "lastName firstName" and the smaller photo size.
            itemDetail.employees.forEachIndexed { index, employee ->
                list += EmployeeEdoVM(
                    fullName = employee.lastName + " " + employee.firstName,
                    position = employee.position,
                    salary = run {
                        // The salary text is empty when the sum is -1.0 or the salary is hidden
                        // for that employee.
                        if (employee.sum != -1.0 && employee.isSalaryVisible) getSumWithSpan(employee.sum)
                        else ""
                    },
                    personData = mapPersonData(
                        employee.personUUID,
                        employee.photo,
                        smallPhotoSize,
                        employee.firstName,
                        employee.lastName
                    ),
                    clickListener = clickListener,
                    config = when (index) {
                        // Only the last row also gets a bottom margin. With three employees,
                        // indices 0 and 1 get a top margin only and index 2 gets both, and a
                        // single employee at index 0 gets both.
                        itemDetail.employees.lastIndex -> CadresConfig(
                            bottomMargin = R.dimen.document_details_margin_large,
                            topMargin = R.dimen.document_details_margin_large
                        )
                        else -> CadresConfig(topMargin = R.dimen.document_details_margin_large)
                    }
                )
            }
        }

        // Stores the finished rows in the entity shared with the recycler, its decorator and the
        // click handler.
        cadresEdoEntity.updateData(list)

        // When no previous instance is given, the adapter is not reloaded here.
        if (instance != null) {
            // If the old card was expanded, the new person block toggles its additional info to
            // match. In the multi-employee layout basicEdoVM is null and nothing happens.
            if (instance.cadresEdoEntity.isExpanded) {
                basicEdoVM?.changeVisibilityAdditionalInfo()
            } else {
                // A collapsed previous card leads to a plain reload of the new rows into the
                // adapter.
                resultRecycler.adapter.reload(cadresEdoEntity.dataList)
            }
        }

        // The returned recycler is always new, and the passed instance is only read, never reused.
        return resultRecycler
    }
}
