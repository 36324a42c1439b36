/*
 * Turns the cadres indexation details of a task into one recycler item whose rows are view models
 * kept in a single shared entity. The one method casts the task's extra document info and adds a
 * header row. It then builds either a one-employee layout, with an expandable block and
 * before/after salary arrows, or a many-employee layout, with the indexation type and rate, the
 * department, a divider and one row per employee. The finished row list goes into the entity in
 * one call. When an earlier item is passed in, its expanded flag decides whether the new item
 * restores the expansion or only reloads its adapter.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.design.profile.R as RProfile
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.ArrowEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.BasicEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresConfig
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoEntity
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DateWithMoneyEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DepartmentEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DividerEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DoubleTextEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.EmployeeEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.HeaderEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.MarginEndDecorator
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TextEdoVM
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.utils.formatMonthYearInGenitive
import ru.gardetra.sbis.document.utils.getShortNameDepartment
import ru.gardetra.sbis.document.utils.mapPersonData
import ru.gardetra.sbis.task_common.data.CadresIndexationDetail
import ru.gardetra.sbis.task_common.data.TaskRead

/**
 * The context is used only to shorten department names; the nested resourceProvider supplies every
 * dimension and string used here.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
internal class DetailItemFactory(private val context: Context, private val resourceProvider: TaskCardResourcesProvider) {
    /**
     * Builds the cadres indexing item of a task detail.
     */
    internal fun createTaskCadresIndexingItem(
        taskRead: TaskRead,
        onEmployeeClick: (UUID) -> Unit,
        detailItem: TaskDetailCadresEdoRecycler?
    ): TaskDetailCadresEdoRecycler {
        // This is an unchecked cast, so a task whose additionalDocumentInfo is not a
        // CadresIndexationDetail throws ClassCastException before any row is built.
        val cadresIndexationDetail = taskRead.additionalDocumentInfo as CadresIndexationDetail

        val cadresEdoEntity = CadresEdoEntity()
        // The very large size is used for the single employee's photo and the decorator margin;
        // the large size is used for each row in the many-employee list.
        val avatarSize = resourceProvider.resourceProvider.getDimensionPixelSize(RProfile.dimen.design_profile_sbis_person_view_photo_very_large_size)
        val employeeAvatarSize = resourceProvider.resourceProvider.getDimensionPixelSize(RProfile.dimen.design_profile_sbis_person_view_photo_large_size)

        // The decorator margin is the big avatar width plus the large details margin, so it always
        // covers at least the photo.
        val decoratorMargin = avatarSize + resourceProvider.resourceProvider.getDimensionPixelSize(R.dimen.document_details_margin_large)

        // The prefix is formatted with an empty argument, so only its fixed text is kept; the
        // month and year go into the separate value field.
        val datePrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_date_prefix, "")

        //начальный список (до формирования cadresEdoEntity)
        val entityListBeforeUpdate = mutableListOf<CadresEdoVM>()

        // The item is created before any rows exist because the single-person click handler
        // captures it so it can reload its adapter later; the decorator shares the same entity as
        // the item.
        val recyclerBodyEdoItem = TaskDetailCadresEdoRecycler(
            cadresEdoEntity = cadresEdoEntity,
            decorator = MarginEndDecorator(
                entity = cadresEdoEntity,
                margin = decoratorMargin
            )
        )

        var basicEdoViewModel: BasicEdoVM? = null

        // The header is always the first row; for example, a docNumber of 15 is shown as "№ 15".
        entityListBeforeUpdate += HeaderEdoVM(
            company = cadresIndexationDetail.company,
            number = "№ ${taskRead.docNumber}",
            date = getCreationDate(taskRead.creationDate)
        )

        // With a single person, the first employee fills the expandable block and every employee
        // gets an arrow row; otherwise each employee becomes its own row.
        if (cadresIndexationDetail.isSinglePerson) {
            // first() throws NoSuchElementException if isSinglePerson is set but the employee list
            // is empty.
            val singeIndexedEmployee = cadresIndexationDetail.employees.first()
            val isExpanded = detailItem != null && cadresEdoEntity.isExpanded

            val arrowList = cadresIndexationDetail.employees.map {
                // -1.0 marks a missing amount and becomes empty text, so an arrow can show only
                // the old or only the new sum.
                val was: CharSequence = if (it.sumPrev != -1.0) {
                    getSumWithSpan(it.sumPrev)
                } else {
                    ""
                }
                val now: CharSequence = if (it.sum != -1.0) {
                    getSumWithSpan(it.sum)
                } else {
                    ""
                }

                // The arrows are built once, before they are added to the list, so the handler
                // below can reach the same instances when the expansion changes.
                ArrowEdoVM(
                    was,
                    now,
                    isExpanded,
                    0,
                    CadresConfig(themePaddingTop = CadresConfig.PADDING_6)
                )
            }

            // The patronymic is appended to the first name with a space, so an empty patronymic
            // leaves a trailing space.
            entityListBeforeUpdate += BasicEdoVM(
                lastName = singeIndexedEmployee.lastName,
                firstName = "${singeIndexedEmployee.firstName} ${singeIndexedEmployee.patronymicName}",
                additionalInfo = BasicEdoVM.AdditionalInfo(
                    title = DateWithMoneyEdoVM(
                        date = datePrefix,
                        value = formatMonthYearInGenitive(
                            resourceProvider.resourceProvider,
                            cadresIndexationDetail.cadresDate.toString()
                        ),
                        config = CadresConfig(themePaddingTop = R.dimen.document_details_margin_large)
                    )
                ),
                photo = mapPersonData(
                    singeIndexedEmployee.personUUID,
                    singeIndexedEmployee.photo,
                    photoSize = avatarSize,
                    firstName = singeIndexedEmployee.firstName,
                    lastName = singeIndexedEmployee.lastName
                ),
                onClick = onEmployeeClick,
                handler = {
                    // sync the arrows with the expanded state and redraw the card
                    arrowList.forEach { arrow -> arrow.isVisibleSeparator = cadresEdoEntity.isExpanded }
                    recyclerBodyEdoItem.adapter.reload(cadresEdoEntity.dataList)
                },
                isSinglePerson = true
            ).apply {
                // Kept so the final step can restore the expansion on this row; in the
                // many-employee branch it stays null.
                basicEdoViewModel = this
            }

            // arrowList was mapped from the same list in the same order, so arrowList[index]
            // always belongs to this employee.
            cadresIndexationDetail.employees.forEachIndexed { index, employee ->
                val position = employee.position
                val department = employee.department
                // Blank department or position text adds no row, so the arrow may follow the block
                // directly.
                if (!department.isBlank()) {
                    entityListBeforeUpdate += DepartmentEdoVM(
                        fullName = department,
                        shortName = department.getShortNameDepartment(context),
                        config = CadresConfig(
                            themePaddingTop = R.dimen.document_details_cadres_edo_margin_xbig
                        )
                    )
                }

                if (!position.isBlank()) {
                    entityListBeforeUpdate += TextEdoVM(
                        text = position,
                        color = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                        textSize = CadresConfig.TEXT_SIZE_14,
                        config = CadresConfig(
                            themePaddingTop = R.dimen.document_details_cadres_edo_margin_xbig
                        )
                    )
                }

                entityListBeforeUpdate += arrowList[index]
            }
        } else {
            // When rateIsSum is set, the rate is formatted as a money amount; otherwise it is
            // shown through its plain toString().
            val rate = if (cadresIndexationDetail.indexationValue.rateIsSum) {
                getSumWithSpan(cadresIndexationDetail.indexationValue.rate)
            } else {
                cadresIndexationDetail.indexationValue.rate.toString()
            }

            entityListBeforeUpdate += DateWithMoneyEdoVM(
                date = datePrefix,
                value = formatMonthYearInGenitive(
                    resourceProvider.resourceProvider,
                    cadresIndexationDetail.cadresDate.toString()
                ),
                config = CadresConfig(themePaddingTop = R.dimen.document_details_margin_large)
            )
            // The indexation type is drawn in gray at size 16, beside the formatted rate, with
            // xbig padding above and below.
            entityListBeforeUpdate += DoubleTextEdoVM(
                firstText = TextEdoVM(
                    text = cadresIndexationDetail.indexationValue.type,
                    color = CadresConfig.TEXT_COLOR_GRAY,
                    textSize = CadresConfig.TEXT_SIZE_16
                ),
                secondText = TextEdoVM(
                    text = rate,
                ),
                config = CadresConfig(
                    themePaddingTop = R.dimen.document_details_cadres_edo_margin_xbig,
                    themePaddingBottom = R.dimen.document_details_cadres_edo_margin_xbig
                )
            )

            // Unlike the per-employee check, this uses isNotEmpty, so a department made only of
            // whitespace still adds a department row.
            if (cadresIndexationDetail.department.isNotEmpty()) {
                entityListBeforeUpdate += DepartmentEdoVM(
                    fullName = cadresIndexationDetail.department.toString(),
                    shortName = cadresIndexationDetail.department.toString().getShortNameDepartment(context),
                    config = CadresConfig(themePaddingBottom = R.dimen.document_details_margin_large)
                )
            }

            // The divider separates the summary rows above from the employee rows below.
            entityListBeforeUpdate += DividerEdoVM(
                sizeInDp = R.dimen.document_details_cadres_edo_small_margin
            )

            // Rows show last name then first name without the patronymic, unlike the single-person
            // block.
            cadresIndexationDetail.employees.forEachIndexed { i, employee ->
                val name = "${employee.lastName} ${employee.firstName}"
                val position = employee.position
                // A sum is shown only when it is not the -1.0 marker and isSalaryVisible is true;
                // otherwise the rate text is empty.
                val sum = if (employee.sum != -1.0 && employee.isSalaryVisible) {
                    getSumWithSpan(employee.sum)
                } else {
                    ""
                }
                val photoData = mapPersonData(
                    employee.personUUID,
                    employee.photo,
                    photoSize = employeeAvatarSize,
                    firstName = employee.firstName,
                    lastName = employee.lastName
                )

                //рисуем margin у последнего элемента
                val config = if (i == cadresIndexationDetail.employees.lastIndex) {
                    // For example, with three employees only i == 2 gets bottom padding; i == 0
                    // and i == 1 take the else branch.
                    CadresConfig(
                        themePaddingTop = R.dimen.document_details_margin_large,
                        themePaddingBottom = R.dimen.document_details_margin_large
                    )
                } else {
                    CadresConfig(themePaddingTop = R.dimen.document_details_margin_large)
                }

                entityListBeforeUpdate += EmployeeEdoVM(
                    fullName = name,
                    position = position,
                    rate = sum,
                    photo = photoData,
                    onClickListener = onEmployeeClick,
                    config = config
                )
            }
        }

        // All rows are handed to the entity in one call, and the handler and the reload below then
        // read its dataList.
        cadresEdoEntity.updateData(entityListBeforeUpdate)

        // A null detailItem means a first build, so neither the expansion nor the reload step runs
        // here.
        if (detailItem != null) {
            if (detailItem.cadresEdoEntity.isExpanded) {
                // If the earlier item was expanded, the new single-person block is expanded again;
                // in the many-employee branch the safe call does nothing.
                basicEdoViewModel?.changeVisibilityAdditionalInfo()
            } else {
                // If the earlier item was collapsed, the adapter is only given the new rows.
                recyclerBodyEdoItem.adapter.reload(cadresEdoEntity.dataList)
            }
        }

        // The returned item owns the new entity; the detailItem passed in is read for its expanded
        // flag and is not changed.
        return recyclerBodyEdoItem
    }

}
