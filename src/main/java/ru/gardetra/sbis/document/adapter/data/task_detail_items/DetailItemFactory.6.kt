/*
 * Builds the rows of a salary-change task card from a TaskRead whose extra info is a
 * CadresChangeSalaryDetail and whose contractor is the employee. The rows run in a fixed order: a
 * header, then the employee block, then the previous state (position, old sum, old accruals, old
 * schedule and rate), then an arrow, then the new date and sum, the new accruals and the new
 * schedule and rate. One CadresEdoEntity is shared by the margin decorator, the employee block's
 * cell and the returned TaskDetailCadresEdoRecycler. The finished list goes to that entity in a
 * single updateData call, and only after that is an older card's expanded state carried over.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.profile.R as ProfileR
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.ArrowEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.BasicEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresConfig
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoEntity
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DateWithMoneyEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DepartmentEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DoubleTextEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DoubleTextWideEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.HeaderEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.MarginEndDecorator
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TextEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TwoDoubleTextWideOneLine
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.utils.getShortNameDepartment
import ru.gardetra.sbis.document.utils.mapPersonData
import ru.gardetra.sbis.task_common.data.CadresChangeSalaryDetail
import ru.gardetra.sbis.task_common.data.TaskRead

/**
 * Context is used only to shorten the department name, and the resources provider supplies every
 * string and dimension; neither is changed here.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class DetailItemFactory(
        private val context: Context,
        private val resourceProvider: TaskCardResourcesProvider
) {

    /**
     *  Заполнение карты(сущности) для задачи об изменении оклада
     */
    internal fun createTaskChangeSalaryItem(
            taskRead: TaskRead,
            onClick: (UUID) -> Unit,
            oldItem: TaskDetailCadresEdoRecycler?,
    ): TaskDetailCadresEdoRecycler {
        // Callers must pass only tasks whose additionalDocumentInfo is a CadresChangeSalaryDetail,
        // because any other type makes this cast throw ClassCastException.
        val additionalInfo = taskRead.additionalDocumentInfo as CadresChangeSalaryDetail
        // A task without a contractor throws NullPointerException here, before any row is built.
        val employee = taskRead.contractor!!
        // An empty department in the detail falls back to the employee's unit, and an empty
        // position falls back to the employee's job.
        val department = additionalInfo.department.ifEmpty { employee.unit }
        val position = additionalInfo.position.ifEmpty { employee.job }

        // The date prefix is formatted with an empty argument, and a null result becomes an empty
        // prefix, so datePrefix is never null.
        val datePrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_date_prefix, "") ?: ""
        val schedulePrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_schedule_prefix)
        val ratePrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_rate_prefix)

        val entity = CadresEdoEntity()
        // The very large photo size is read once and used twice: as the photo size in the person
        // data and as extra top margin for the decorator.
        val photoMargin = resourceProvider.resourceProvider.getDimensionPixelSize((ProfileR.dimen.design_profile_sbis_person_view_photo_very_large_size))
        // The top margin is the large details margin plus the photo size, so a 16 px margin with
        // an 80 px photo gives 96 px.
        val marginTop = resourceProvider.resourceProvider.getDimensionPixelSize(R.dimen.document_details_margin_large) + photoMargin
        // The decorator, the recycler and the BasicCell below all hold this same entity, so data
        // set on it later reaches each of them.
        val decorator = MarginEndDecorator(entity, marginTop)
        val newRecycler = TaskDetailCadresEdoRecycler(
                cadresEdoEntity = entity,
                spaceItemDecoration = decorator,
        )

        // The new sum is formatted only when accruals are visible and the sum is not -1.0; in
        // every other case the row gets empty text.
        val sum = if (additionalInfo.accrualsVisible && additionalInfo.sum != -1.0) {
            getSumWithSpan(additionalInfo.sum)
        } else ""
        // This single instance is used twice: as the BasicCell's view model and again as a list
        // row after the arrow.
        val dateMoney = DateWithMoneyEdoVM(
                sum = sum,
                date = additionalInfo.cadresDate,
                datePrefix = datePrefix,
                weekDay = additionalInfo.cadresDateWeekDay,
                accrualsVisible = additionalInfo.accrualsVisible,
                config = CadresConfig(
                        paddingOffset = CadresConfig.PADDING_6,
                ),
        )

        // The header always comes first; a docNumber of 15 gives the subtitle "№ 15".
        val list = mutableListOf<CadresEdoVM>(
                HeaderEdoVM(
                        title = additionalInfo.company,
                        subtitle = "№ ${taskRead.docNumber}",
                        creationDate = getCreationDate(taskRead.creationDate)
                )
        )
        // basicVm is kept in a variable because the expansion step after updateData has to reach
        // it; the department goes in both as full text and as the short form from
        // getShortNameDepartment.
        val basicVm = BasicEdoVM(
                lastName = employee.personName.lastName,
                firstNameMidName = "${employee.personName.firstName} ${employee.personName.patronymicName}",
                additInfoVM = BasicEdoVM.AdditionalInfo(
                        DepartmentEdoVM(
                                department.toString(),
                                department.toString().getShortNameDepartment(context),
                                CadresConfig(
                                        paddingOffset = CadresConfig.PADDING_6,
                                )
                        )
                ),
                personData = mapPersonData(
                        uuid = employee.uuid,
                        photoId = employee.photoId,
                        photoSize = photoMargin,
                        firstName = employee.personName.firstName,
                        lastName = employee.personName.lastName,
                ),
                onClickPerson = onClick,
                cell = BasicCell(
                        cadresEdoEntity = entity,
                        vm = dateMoney,
                        adapter = newRecycler,
                ),
                additInfoVisible = true,
        )
        // The employee block comes right after the header; its cell links the entity, dateMoney
        // and the new recycler.
        list.add(basicVm)
        // This position row starts the previous-state section, with a top line and an empty
        // right-hand text.
        list.add(
                DoubleTextWideEdoVM(
                        TextEdoVM(
                                text = position,
                                textColor = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                                textSize = CadresConfig.TEXT_SIZE_14,
                        ),
                        TextEdoVM(
                                text = "",
                                textColor = CadresConfig.TEXT_COLOR_GRAY,
                                textSize = DesignR.dimen.size_display1_scaleOn,
                        ),
                        CadresConfig(
                                isTopLine = true,
                                paddingOffset = R.dimen.document_details_margin_small,
                        )
                )
        )
        // The previous position is repeated on a gray background, and its right side shows the
        // previous sum unless sumPrev is -1.0.
        list.add(
                DoubleTextWideEdoVM(
                        TextEdoVM(
                                text = position,
                                textColor = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                                textSize = CadresConfig.TEXT_SIZE_14,
                        ),
                        TextEdoVM(
                                text = if (additionalInfo.sumPrev != -1.0) getSumWithSpan(additionalInfo.sumPrev) else "",
                                textColor = CadresConfig.TEXT_COLOR_GRAY,
                                textSize = DesignR.dimen.size_display1_scaleOn,
                        ),
                        CadresConfig(
                                isGrayBackground = true,
                                paddingOffset = R.dimen.document_details_margin_small,
                        )
                )
        )
        // Previous accruals are listed only when accruals are visible; an empty accrualsPrev adds
        // no rows.
        if (additionalInfo.accrualsVisible) {
            additionalInfo.accrualsPrev.forEachIndexed { index, accrual ->
                val paddingOffset = if (index == 0) {
                    // The first accrual row gets the extra-big margin, which separates it from the
                    // rows above; every later row gets PADDING_6.
                    R.dimen.document_details_cadres_edo_margin_xbig
                } else {
                    CadresConfig.PADDING_6
                }

                val vm = DoubleTextWideEdoVM(
                        TextEdoVM(
                                text = accrual.name,
                                textColor = CadresConfig.TEXT_COLOR_GRAY,
                                textSize = CadresConfig.TEXT_SIZE_16,
                        ),
                        TextEdoVM(
                                text = formatSumWithPrefix(accrual),
                                textColor = CadresConfig.TEXT_COLOR_GRAY,
                                textSize = CadresConfig.TEXT_SIZE_16,
                        ),
                        CadresConfig(
                                isGrayBackground = true,
                                paddingOffset = paddingOffset,
                        )
                )
                // Rows are appended in the same order as accrualsPrev.
                list.add(vm)
            }
        }

        // These three rows close the previous state and open the new one: the gray row with the
        // old schedule and rate, the arrow, and then the new date and sum.
        list.addAll(arrayListOf(
                DoubleTextWideEdoVM(
                        TextEdoVM(
                                text = "$schedulePrefix ${additionalInfo.schedulePrev}",
                                textColor = CadresConfig.TEXT_COLOR_GRAY,
                                textSize = CadresConfig.TEXT_SIZE_16,
                        ),
                        TextEdoVM(
                                text = "$ratePrefix ${additionalInfo.ratePrev}",
                                textColor = CadresConfig.TEXT_COLOR_GRAY,
                                textSize = CadresConfig.TEXT_SIZE_16,
                        ),
                        CadresConfig(
                                isGrayBackground = true,
                                paddingOffset = CadresConfig.PADDING_6,
                        )
                ),
                ArrowEdoVM(
                        config = CadresConfig(
                                isGrayBackground = true,
                        )
                ),
                dateMoney
        ))

        if (additionalInfo.accrualsVisible) {
            // New accruals follow the same spacing rule as the previous ones, but without the gray
            // background, so they read as the new state.
            additionalInfo.accruals.forEachIndexed { i, accrual ->

                // не аванс и не приглушенное начисление — черный, иначе серый
                val color = if (accrual.isPrepayment.not() && accrual.isUnaccented.not()) {
                    // Only an accrual that is neither a prepayment nor unaccented is black, so a
                    // prepayment, or an unaccented accrual, is shown in gray.
                    CadresConfig.TEXT_COLOR_BLACK
                } else {
                    CadresConfig.TEXT_COLOR_GRAY
                }

                // The index restarts at zero for this list, so the first new accrual again gets
                // the extra-big margin even though previous accruals were listed before it.
                val paddingOffset = if (i == 0) {
                    R.dimen.document_details_cadres_edo_margin_xbig
                } else {
                    CadresConfig.PADDING_6
                }

                val vm = DoubleTextWideEdoVM(
                        TextEdoVM(
                                text = accrual.name,
                                textColor = color,
                                textSize = CadresConfig.TEXT_SIZE_16,
                        ),
                        TextEdoVM(
                                text = formatSumWithPrefix(accrual),
                                textColor = color,
                                textSize = CadresConfig.TEXT_SIZE_16,
                        ),
                        CadresConfig(
                                paddingOffset = paddingOffset,
                        )
                )
                // Each accrual's sum text comes from formatSumWithPrefix, and its name and sum
                // share the same color.
                list.add(vm)
            }
        }
        // The final row shows the new schedule and rate on one line; the values keep their default
        // text color, and the large margin is passed as bigSpacingDimen.
        list.add(
                TwoDoubleTextWideOneLine(
                        DoubleTextEdoVM(
                                TextEdoVM(
                                        text = schedulePrefix,
                                        textColor = CadresConfig.TEXT_COLOR_GRAY,
                                        textSize = CadresConfig.TEXT_SIZE_16,
                                ),
                                TextEdoVM(
                                        text = additionalInfo.schedule,
                                        textSize = CadresConfig.TEXT_SIZE_16,
                                )
                        ),
                        DoubleTextEdoVM(
                                TextEdoVM(
                                        text = ratePrefix,
                                        textColor = CadresConfig.TEXT_COLOR_GRAY,
                                        textSize = CadresConfig.TEXT_SIZE_16,
                                ),
                                TextEdoVM(
                                        text = additionalInfo.rate,
                                        textSize = CadresConfig.TEXT_SIZE_16,
                                )
                        ),
                        CadresConfig(
                                paddingOffset = CadresConfig.PADDING_6,
                                bigSpacingDimen = R.dimen.document_details_margin_large
                        )
                )
        )
        
        // The entity receives the list only once it is complete; the steps below read
        // entity.dataList, so they must run after this call.
        entity.updateData(list)

        // Если прежняя карта была раскрыта, раскрываем и новую
        if (oldItem != null) {
            // The expanded flag is read from the old card's entity, not the new one, so the new
            // card's expansion follows what was shown before.
            if (oldItem.cadresEdoEntity.isExpanded) {
                // For an expanded old card, the employee block's additional info visibility is
                // switched, and the adapter reload below is skipped.
                basicVm.changeVisibilityAdditionalInfo()
            } else {
                // Иначе перезагружаем данные адаптера
                newRecycler.adapter.reload(entity.dataList)
            }
        }
        // Each call returns a new recycler with its own entity and decorator; oldItem is only read
        // here and never changed.
        return newRecycler
    }
}
