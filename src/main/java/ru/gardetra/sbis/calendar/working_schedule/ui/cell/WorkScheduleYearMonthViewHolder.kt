/*
 * Binds one employee item to a row of the month or year grid. The row has an employee panel with
 * the photo and two labels, and a custom cells view with the shifts. createViewHolder adds a touch
 * helper to the panel once per holder. bindToViewHolder sends the item and the grid mode to the
 * cells view, wires the cell callbacks and applies the shared panel offset, then fills the labels
 * in the same override order as the day row: defaults, names, position, hidden info.
 * recycleViewHolder turns the cell callbacks into no-ops.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.cell

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.generated.EmployeeViewItem
import ru.gardetra.sbis.calendar.generated.PartTimeViewOptionsFlags
import ru.gardetra.sbis.calendar.working_schedule.common.isBold
import ru.gardetra.sbis.calendar.working_schedule.databinding.WorkScheduleYearMonthItemBinding
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.CalendarViewMode
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.EmployeePanelTouchHelper
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.ScrollStateHolder
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.profile.person.setPersonData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

import org.joda.time.LocalDate

import java.util.UUID

/**
 * ViewHolder для ячейки сотрудника и графика смен месячного/годового представления.
 */
class WorkScheduleYearMonthViewHolder(
    private val viewMode: OpeningViewType,
    private var onCellClick: (Pair<LocalDate, TimelineEventsDataUI>) -> Unit,
    private var onCellLongClick: (Pair<LocalDate, UUID>) -> Unit
) : ViewHolderHelper<EmployeeViewItem, WorkScheduleYearMonthViewHolder.ScheduleYearMonthViewHolderBind> {

    /**
     * The lint check is suppressed because a raw touch listener is set on the panel container.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun createViewHolder(parentView: ViewGroup): ScheduleYearMonthViewHolderBind {
        val layoutInflater = LayoutInflater.from(parentView.context)
        val binding: WorkScheduleYearMonthItemBinding =
            WorkScheduleYearMonthItemBinding.inflate(layoutInflater, parentView, false)
        val holder = ScheduleYearMonthViewHolderBind(binding)
        // The helper is created once here, not on each bind, so one instance serves this holder
        // through all its rebinds.
        holder.binding.scheduleYearMonthPersonContainer.setOnTouchListener(
            EmployeePanelTouchHelper()
        )
        return holder
    }

    override fun bindToViewHolder(
        data: EmployeeViewItem,
        viewHolder: ScheduleYearMonthViewHolderBind
    ) {
        val binding = viewHolder.binding
        val isHiddenEmployee = data.partTimeViewOptions.contains(PartTimeViewOptionsFlags.HIDE_EMPLOYEE_INFO)
        setPersonData(
            binding.scheduleYearMonthPhoto,
            data.photoUrl,
            data.personUuid,
            InitialsStubData.createByFullName(data.fullName),
            null
        )
        binding.scheduleYearMonthPhoto.setHasActivityStatus(!isHiddenEmployee)
        binding.scheduleYearMonthCellsCustom.setEmployeeData(
            data,
            if (viewMode == OpeningViewType.MONTH) CalendarViewMode.MONTH else CalendarViewMode.YEAR
        )
        // The click callback is passed on unchanged. The long-click callback adds this item's
        // personUuid to the date, for example Pair(date, uuid), and does nothing when personUuid
        // is null.
        binding.scheduleYearMonthCellsCustom.setOnCellClick(onCellClick)
        binding.scheduleYearMonthCellsCustom.setOnCellLongClick { date ->
            data.personUuid?.let { onCellLongClick(Pair(date, it)) }
        }
        // The offset is read from ScrollStateHolder on every bind, so each reused row starts at
        // the stored panel offset and lines up with the rows already on screen.
        binding.scheduleYearMonthCellsCustom.applyEmployeePanelTranslation(
            ScrollStateHolder.getEmployeePanelTranslationX(binding.root.context)
        )

        // экстренно восстанавливаем все значения для полей, т.к. проинициализированно для VISIBLE
        binding.scheduleYearMonthPhoto.visibility = View.VISIBLE
        // A reused holder may still hold INVISIBLE views, the unaccented color or full height from
        // a hidden-employee item, so the defaults come back first.
        binding.scheduleYearMonthLastName.visibility = View.VISIBLE
        with(binding.scheduleYearMonthFirstName) {
            setTextColor(TextColor.DEFAULT.getValue(binding.root.context))
            // The params are assigned back so the label is laid out again with the restored
            // height.
            val lp = layoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = lp
        }

        // надо проинициализировать фамилию и имя в стандартном варианте, ибо их можно потом переопределить
        // флагом hideEmployeeInfo
        with(binding.scheduleYearMonthLastName) {
            text = data.surname
            isBold(data.isChief)
        }
        with(binding.scheduleYearMonthFirstName) {
            text = data.name
            isBold(data.isChief)
        }

        // если должность надо показывать или просто такое поведение для планшетов
        val isTablet = DeviceConfigurationUtils.isTablet(binding.root.context)
        // For example, on a tablet the top label shows the full name and the lower one shows the
        // position in the unaccented color, even without SHOW_POSITION_NAME.
        if (data.partTimeViewOptions.contains(PartTimeViewOptionsFlags.SHOW_POSITION_NAME) || isTablet) {
            binding.scheduleYearMonthLastName.text = data.fullName
            with(binding.scheduleYearMonthFirstName) {
                text = data.position
                setTextColor(TextColor.UNACCENTED.getValue(binding.root.context))
            }
        }

        // если нельзя показывать информацию о сотруднике
        if (isHiddenEmployee) {
            // This runs last and overrides the branch above. The photo and surname keep their
            // space but are not drawn, and the first-name label fills the full height with the
            // position.
            binding.scheduleYearMonthPhoto.visibility = View.INVISIBLE
            binding.scheduleYearMonthLastName.visibility = View.INVISIBLE
            with(binding.scheduleYearMonthFirstName) {
                text = data.position
                setTextColor(TextColor.UNACCENTED.getValue(binding.root.context))
                val lp = layoutParams
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
            }
        }
    }

    /**
     * The callbacks are replaced with empty lambdas so a pooled holder keeps no callback bound to
     * an old item. The touch helper stays, since it is only set once at creation.
     */
    override fun recycleViewHolder(viewHolder: ScheduleYearMonthViewHolderBind) {
        val binding = viewHolder.binding
        binding.scheduleYearMonthPhoto.setHasActivityStatus(false)
        binding.scheduleYearMonthCellsCustom.setOnCellClick {}
        binding.scheduleYearMonthCellsCustom.setOnCellLongClick {}
    }

    /**
     * The holder keeps the binding, and its root becomes the item view.
     */
    class ScheduleYearMonthViewHolderBind(val binding: WorkScheduleYearMonthItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
