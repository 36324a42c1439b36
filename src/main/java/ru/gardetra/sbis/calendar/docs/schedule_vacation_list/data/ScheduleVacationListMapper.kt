/*
 * Turns server EmployeeVSDto records into bindable rows for the employee vacation list. The public
 * map override calls the private map, which builds an EmployeeVSDtoUi with a swipe menu and a
 * click action. toBind then wraps that object with the row layout. The mutable blockStateEnable
 * flag is read each time a row is mapped. It decides whether the verify swipe entry appears and
 * whether dragging is locked, so a change affects only rows mapped afterwards. Private extension
 * functions convert the intervals and the balance, and a companion extension converts the
 * employee.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import androidx.annotation.StringRes
import androidx.annotation.WorkerThread
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.wtm_doc.generated.BlockingStateEnum
import ru.gardetra.sbis.wtm_doc.generated.EmployeeDto
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.FactIntervalDto
import ru.gardetra.sbis.wtm_doc.generated.PlanIntervalDto
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPeriod

/**
 * Маппер для отображения.
 *
 * @param vacationClickAction Переход на карточку отпуска
 * @param swipeItemClickAction Обновление статуса отпуска
 * */
class ScheduleVacationListMapper(
    private val vacationClickAction: (dto: EmployeeVSDto) -> Unit,
    private val swipeItemClickAction: (
        isVerified: Boolean,
        employeeId: UUID,
        chainId: Long?
    ) -> Unit
) : ItemInSectionMapper<EmployeeVSDto, Item<*, out RecyclerView.ViewHolder>> {

    /**
     * Флаг активности блокировки, как режима работы.
     * Задаем true если блок активен (и конечно должен быть отображен)
     */
    var blockStateEnable: Boolean = true

    /**
     * Маппер для проброса в slist3 данных строки
     */
    private fun toBind(ui: EmployeeVSDtoUi): BindingItem<EmployeeVSDtoUi> {
        // Every row uses the same layout with selection enabled, and the ui object itself is the
        // bound item.
        return BindingItem(
            item = ui,
            layoutId = R.layout.schedule_vacation_list_item,
            options = Options(
                isSelectionFeatureEnabled = true
            )
        )
    }

    /**
     * Маппер DTO (данные с сервера) в uiDTO (данные для отображения в ui).
     */
    private fun map(dto: EmployeeVSDto): EmployeeVSDtoUi {
        // verified is null when blockStateEnable is false or the state is UNKNOWN; only then is
        // the swipe menu left empty. blockStateEnable is read here, so changing it affects only
        // items mapped afterwards. crossingDays always starts empty.
        return EmployeeVSDtoUi(
            id = dto.id,
            employee = dto.employee.mapToUi(),
            vacPeriodInfo = dto.vacationBalance.mapToUi(),
            planIntervals = dto.planIntervals.map { it.mapToUi() }.asArrayList(),
            factIntervals = dto.factIntervals.map { it.mapToUi() }.asArrayList(),
            unwantedDays = dto.unwantedDays,
            crossingDays = ArrayList(),
            verified = if (blockStateEnable && dto.blockingState.state != BlockingStateEnum.UNKNOWN)
                dto.blockingState.state == BlockingStateEnum.VERIFIED
            else
                null,
            enabledVerified = dto.blockingState.canEdit && blockStateEnable && dto.blockingState.state != BlockingStateEnum.UNKNOWN,
        ).apply {
            // swipeableVm is built inside apply so the click lambda can read this row's verified
            // and employee and close its own view model. Example: if blockStateEnable is true and
            // the state is VERIFIED, verified is true and the menu holds one grey entry. If the
            // state is UNKNOWN, the menu is empty and dragging is locked. If canEdit is false, the
            // menu still gets its entry, but dragging stays locked because enabledVerified is
            // false.
            swipeableVm = SwipeableVm(
                id = id.toString(),
                swipeMenu = if (verified != null) listOf(
                    IconWithLabelItem(
                        SwipeIcon(SabyIcon.Icon.successful),
                        verifiedItemLabel(dto),
                        verifiedItemStyle(dto)
                    ) {
                        // verified is nullable, so == false is used: a row that is not verified
                        // passes true to request verification, and a verified row passes false.
                        swipeItemClickAction(
                            verified == false,
                            employee.personUuid,
                            employee.chainId
                        )
                        // swipeableVm is already assigned when the menu can be tapped, so the menu
                        // closes right after the action is sent.
                        swipeableVm.close()
                    }
                ) else emptyList(),
                isDragLocked = !enabledVerified
            )
            // The row click hands the original server dto to the callback, not the ui object.
            clickAction = {
                vacationClickAction(dto)
            }

        }


    }

    /**
     * The row click is wired to vacationClickAction inside the private map, not to
     * defaultClickAction.
     */
    override fun map(
        item: EmployeeVSDto,
        defaultClickAction: (item: EmployeeVSDto) -> Unit
    ): BindingItem<EmployeeVSDtoUi> {
        return toBind(map(item))
    }

    /**
     * Метод, возвращает данные для секции
     */
    @WorkerThread
    override fun mapSection(dto: EmployeeVSDto): SectionOptions {
        return super.mapSection(dto)
    }

    @StringRes
    private fun verifiedItemLabel(dto: EmployeeVSDto): Int {
        // The label names the action the swipe would perform, the opposite of the current state,
        // so a VERIFIED row shows the not-verified string. This is only called when verified is
        // non-null, so UNKNOWN never reaches it.
        return if (dto.blockingState.state == BlockingStateEnum.VERIFIED) {
            R.string.schedule_vacation_list_vacation_item_not_verified
        } else {
            R.string.schedule_vacation_list_vacation_item_verified
        }
    }

    private fun verifiedItemStyle(dto: EmployeeVSDto): SwipeItemStyle {
        // The style follows the same inversion: a verified row gets a grey entry, and any other
        // non-UNKNOWN state gets a green one.
        return if (dto.blockingState.state == BlockingStateEnum.VERIFIED)
            SwipeItemStyle.GREY
        else
            SwipeItemStyle.GREEN
    }

    /**
     * parentVacationInfoDto is carried over under the name parentPlanInterval, and every other
     * field is copied by name.
     */
    private fun PlanIntervalDto.mapToUi() = VacIntervalDtoUi.PlanIntervalDtoUi(
        workId = workId,
        workUuid = workUuid,
        type = type,
        dateStart = dateStart,
        dateEnd = dateEnd,
        daysCnt = daysCnt,
        daysAdvance = daysAdvance,
        parentPlanInterval = parentVacationInfoDto
    )

    private fun FactIntervalDto.mapToUi() = VacIntervalDtoUi.FactIntervalDtoUi(
        docId = docId,
        docUuid = docUuid,
        dateStart = dateStart,
        dateEnd = dateEnd,
        daysCnt = daysCnt,
        daysAdvance = daysAdvance
    )

    /**
     * daysToDistribute is stored as balance.
     */
    private fun VacationPeriod.mapToUi() = VacPeriodSimpleDtoUi(
        dateStart = dateStart,
        dateEnd = dateEnd,
        balance = daysToDistribute,
    )

    /**
     * A missing balance yields zero for all three counts instead of null. Only remainingDays needs
     * conversion with toInt().
     */
    private fun VacationBalanceDto?.mapToUi(): VacPeriodInfoDtoUi {
        if (this == null) return VacPeriodInfoDtoUi(
            remainingDays = 0,
            distributedDays = 0,
            accruedDays = 0
        )

        return VacPeriodInfoDtoUi(
            remainingDays = remainingDays.toInt(),
            distributedDays = distributedDays,
            accruedDays = accruedDays
        )
    }

    companion object {
        /**
         * The name is last name, a space, then first name. hired and fired both come from the
         * first work period only, and both are null when workPeriods is empty.
         */
        fun EmployeeDto.mapToUi(): EmployeeDtoUi {
            return EmployeeDtoUi(
                personUuid = personUuid,
                personId = personId,
                employeeId = employeeId,
                chainId = chainId,
                photoUuid = photoUuid,
                name = "$lastName $firstName",
                position = position,
                hired = workPeriods.firstOrNull()?.hired,
                fired = workPeriods.firstOrNull()?.fired,
                gender = gender
            )
        }
    }
}
