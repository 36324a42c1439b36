/*
 * Binds one employee item to a row of the round-the-clock schedule. createViewHolder inflates the
 * row layout and wraps it in the holder, bindToViewHolder fills the avatar, the shift view and two
 * text labels, and recycleViewHolder drops the per-item callbacks. Holders are reused, so bind
 * runs in a fixed order: restore default visibility, color and height, then write surname and
 * name, then maybe replace them with full name and position, and finally apply the hide-info flag.
 * Each later step overrides the earlier ones, so reordering them changes which text a row shows.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.cell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.calendar.generated.EmployeeViewItem
import ru.gardetra.sbis.calendar.generated.PartTimeViewOptionsFlags
import ru.gardetra.sbis.calendar.working_schedule.common.isBold
import ru.gardetra.sbis.calendar.working_schedule.databinding.WorkScheduleDayItemBinding
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.profile.person.setPersonData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * ViewHolder для ячейки сотрудника круглосуточного представления расписания.
 */
class WorkScheduleDayViewHolder(
    private val onShiftClick: (UUID?) -> Unit
) : ViewHolderHelper<EmployeeViewItem, WorkScheduleDayViewHolder.WorkScheduleDayViewHolderBind> {

    /**
     * The parent is passed only for layout params, with attach set to false, because RecyclerView
     * adds item views to itself.
     */
    override fun createViewHolder(parentView: ViewGroup): WorkScheduleDayViewHolderBind {
        val layoutInflater = LayoutInflater.from(parentView.context)
        val binding: WorkScheduleDayItemBinding =
            WorkScheduleDayItemBinding.inflate(layoutInflater, parentView, false)
        return WorkScheduleDayViewHolderBind(binding)
    }

    override fun bindToViewHolder(
        data: EmployeeViewItem,
        viewHolder: WorkScheduleDayViewHolderBind
    ) {
        val binding = viewHolder.binding
        // The flag is read once and used in two places: it turns off the avatar's activity status
        // here and hides photo and surname in the last step of bind.
        val isInfoHide = data.partTimeViewOptions.contains(PartTimeViewOptionsFlags.HIDE_EMPLOYEE_INFO)
        setPersonData(
            binding.scheduleDayPersonPhoto,
            data.photoUrl,
            data.personUuid,
            InitialsStubData.createByFullName(data.fullName),
            null
        )
        binding.scheduleDayPersonPhoto.setHasActivityStatus(!isInfoHide)
        binding.scheduleDayShiftView.setData(data)
        // The listener captures this item's personUuid, which may be null, and passes it to the
        // callback as is.
        binding.scheduleDayShiftView.setOnClickListener { onShiftClick(data.personUuid) }
        // Lets the shift view recolor the whole row background; recycleViewHolder replaces this
        // lambda with a no-op.
        binding.scheduleDayShiftView.colorForEvent = { color ->
            viewHolder.itemView.setBackgroundColor(color)
        }

        // экстренно восстанавливаем все значения для полей, т.к. проинициализированно для VISIBLE
        binding.scheduleDayPersonPhoto.visibility = View.VISIBLE
        // A reused holder may still carry INVISIBLE views, the unaccented color or MATCH_PARENT
        // height from a hidden-employee binding, so the defaults are set again before anything
        // else.
        binding.scheduleDayPersonLastName.visibility = View.VISIBLE
        with(binding.scheduleDayPersonFirstName) {
            setTextColor(TextColor.DEFAULT.getValue(binding.root.context))
            // The params are assigned back to layoutParams rather than only changed in place, so
            // the view lays itself out again with the new height.
            val lp = layoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = lp
        }

        // надо проинициализировать фамилию и имя в стандартном варианте, ибо их можно потом переопределить
        // флагом hideEmployeeInfo
        with(binding.scheduleDayPersonLastName) {
            text = data.surname
            isBold(data.isChief)
        }
        with(binding.scheduleDayPersonFirstName) {
            text = data.name
            isBold(data.isChief)
        }

        // если должность надо показывать или просто такое поведение для планшетов
        val isTablet = DeviceConfigurationUtils.isTablet(binding.root.context)
        // For example, on a tablet with no flags the row shows the full name on top and the
        // position below it in the unaccented color.
        if (data.partTimeViewOptions.contains(PartTimeViewOptionsFlags.SHOW_POSITION_NAME) ||
            isTablet
        ) {
            binding.scheduleDayPersonLastName.text = data.fullName
            with(binding.scheduleDayPersonFirstName) {
                text = data.position
                setTextColor(TextColor.UNACCENTED.getValue(binding.root.context))
            }
        }

        // если нельзя показывать информацию о сотруднике
        if (isInfoHide) {
            // This block runs last, so it wins over the tablet branch. INVISIBLE keeps the photo
            // and surname space, and the first-name label stretches to full height and shows the
            // position instead.
            binding.scheduleDayPersonPhoto.visibility = View.INVISIBLE
            binding.scheduleDayPersonLastName.visibility = View.INVISIBLE
            with(binding.scheduleDayPersonFirstName) {
                text = data.position
                setTextColor(TextColor.UNACCENTED.getValue(binding.root.context))
                val lp = layoutParams
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
            }
        }
    }

    /**
     * The click listener and the color callback are cleared so a holder waiting in the pool keeps
     * no lambda that captures an old item.
     */
    override fun recycleViewHolder(viewHolder: WorkScheduleDayViewHolderBind) {
        val binding = viewHolder.binding
        binding.scheduleDayPersonPhoto.setHasActivityStatus(false)
        binding.scheduleDayShiftView.setOnClickListener(null)
        binding.scheduleDayShiftView.colorForEvent = {}
    }

    /**
     * The holder only exposes the binding, and its root is the item view.
     */
    class WorkScheduleDayViewHolderBind(val binding: WorkScheduleDayItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
