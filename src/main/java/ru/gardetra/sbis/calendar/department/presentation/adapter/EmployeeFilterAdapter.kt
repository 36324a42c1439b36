/*
 * Shows department items as employee rows and lets the user pick one for the filter. A single
 * delegate, registered in init, creates EmployeeViewHolder rows. After the base bind, each row
 * also gets the adapter's current selection and the current user id. Changing selectedUserUuid
 * redraws only the affected rows. When asked to notify, setContent diffs the old list against the
 * new one and dispatches granular updates. Fired or not-yet-hired employees keep their position in
 * the list but are collapsed to zero height.
 */
package ru.gardetra.sbis.calendar.department.presentation.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.BaseDiffCallback
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.BaseDelegateAdapter
import ru.gardetra.sbis.base_components.adapter.BaseViewHolderDelegate
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.data.EmployeeModel
import ru.gardetra.sbis.calendar.department.databinding.CalendarDepartmentEmployeeItemBinding
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import java.util.UUID

/**
 * Адаптер для списка сорудников при выборе сотрудника в фильтре
 *
 * @param onEmployeeClick - обработчик события клика на сотруднике
 * @param currentUserUuid - id текущего пользователя
 */
internal class EmployeeFilterAdapter(
    private val onEmployeeClick: (UUID) -> Unit,
    private val currentUserUuid: UUID?
) : BaseDelegateAdapter<BaseItem<DepartmentItem>>() {
    /**
     * The setter notifies at most two rows: the one holding the previous uuid and the one holding
     * the new uuid.
     */
    var selectedUserUuid: UUID? = null
        set(value) {
            // The old value is captured before the field is overwritten, so its row can still be
            // found and redrawn.
            val oldValue = field
            field = value
            val list = content
            // indexOfFirst returns -1 when no item matches, for example when nothing was selected
            // before. In that case no row is notified.
            val oldIndex = list.indexOfFirst { it.data.uuid == oldValue }
            if (oldIndex != -1) {
                notifyItemChanged(oldIndex)
            }
            val newIndex = list.indexOfFirst { it.data.uuid == value }
            if (newIndex != -1) {
                notifyItemChanged(newIndex)
            }
        }

    init {
        // Пустой холдер внизу списка не добавляется
        mWithBottomEmptyHolder = false

        // The only delegate, registered under the employee item view type id.
        addDelegate(R.id.calendar_design_department_employee_item_id, object : BaseViewHolderDelegate<EmployeeModel, EmployeeViewHolder>() {
            override fun onBindViewHolder(holder: EmployeeViewHolder, item: BaseItem<EmployeeModel>) {
                super.onBindViewHolder(holder, item)
                // The selection is read from the adapter at bind time, so a notifyItemChanged from
                // the selectedUserUuid setter rebinds the row with the new mark.
                holder.bind(
                    selectedEmployeeUuid = selectedUserUuid,
                    currentUserUuid = currentUserUuid
                )
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                EmployeeViewHolder(
                    LayoutInflater.from(parent.context).inflate(ru.gardetra.sbis.calendar.department.R.layout.calendar_department_employee_item, parent, false),
                    onEmployeeClick
                )
        })
    }

    /**
     * Compares the adapter's current content (the old list) with the new list. Null new content is
     * diffed as an empty list.
     */
    private fun createDiffCallback(newContent: List<BaseItem<DepartmentItem>>?) =
        object : BaseDiffCallback<BaseItem<DepartmentItem>>(this.content, newContent ?: emptyList()) {
            override fun areItemsTheSame(oldItem: BaseItem<DepartmentItem>, newItem: BaseItem<DepartmentItem>): Boolean =
                oldItem.data == newItem.data &&
                oldItem.type == newItem.type &&
                oldItem.viewType == newItem.viewType
        }

    override fun setContent(newContent: MutableList<BaseItem<DepartmentItem>>?, notifyDataSetChanged: Boolean) {
        if (notifyDataSetChanged) {
            // The diff has to be calculated before super.setContent replaces content, because the
            // callback reads this.content as the old list. Move detection is off.
            val diffResult = DiffUtil.calculateDiff(createDiffCallback(newContent), false)
            // Passing false stops a full refresh, so the dispatched diff produces the only
            // notifications.
            super.setContent(newContent, false)
            diffResult.dispatchUpdatesTo(this)
        } else {
            // The content is replaced with no notification at all.
            super.setContent(newContent, false)
        }
    }

    companion object {
        /**
         * Нужно ли скрыть сотрудника в списке (уволен или не принят на работу)
         */
        fun shouldHideEmployee(dataModel: BaseItem<EmployeeModel>) =
            dataModel.data.fired || !dataModel.data.hired
    }

    /**
     * VH сотрудника
     *
     * @param itemView вью с разметкой для отображения сотрудника, в котором содержится
     * включенная разметка [ru.gardetra.sbis.calendar.department.R.layout.calendar_department_employee_item]
     * @param onEmployeeClick - обработчик события нажатия на сотруднике
     */
    internal class EmployeeViewHolder(
        itemView: View,
        onEmployeeClick: (UUID) -> Unit)
        : AbstractViewHolder<BaseItem<EmployeeModel>>(itemView) {

        private val binding = CalendarDepartmentEmployeeItemBinding.bind(itemView)

        /**
         * Set only in bind(dataModel). The click listener and bind(selected, current) read it, so
         * calling either before the first data bind throws UninitializedPropertyAccessException.
         */
        private lateinit var employee: EmployeeModel

        /**
         * Both backgrounds are resolved once per holder and reused on every bind.
         */
        private val defaultBackground = ContextCompat.getDrawable(itemView.context, ru.gardetra.sbis.design.R.drawable.selectable_item_bg_white)

        private val currentUserBackground = StyleColor.UNACCENTED.getBackgroundColor(itemView.context)

        init {
            // The icon is set once here; later binds only toggle its visibility.
            binding.calendarDepartmentSelectedEmployeeMark.setSabyIcon(SabyIcon.Icon.yes)
            itemView.setOnClickListener {
                // Throws if the bound employee has a null uuid.
                onEmployeeClick(employee.uuid!!)
            }
        }

        override fun bind(dataModel: BaseItem<EmployeeModel>) {
            super.bind(dataModel)
            employee = dataModel.data
            binding.calendarDepartmentItemListEmployeePhoto.setData(
                PersonData(
                    uuid = employee.uuid,
                    photoUrl = employee.photoUrl,
                    initialsStubData = employee.initials
                )
            )
            with(binding.calendarDepartmentItemListEmployeeName) {
                text = employee.name
                ellipsize = TextUtils.TruncateAt.END
            }
            // Hidden rows stay in the list with zero height instead of being removed, so adapter
            // positions still match content indices.
            if (shouldHideEmployee(dataModel)) {
                val layoutParams = itemView.layoutParams
                layoutParams.height = 0
                itemView.layoutParams = layoutParams
            } else {
                // Fresh params restore the normal size. This matters because a recycled holder may
                // still carry height 0 from a hidden employee.
                itemView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        /**
         * Привязать данных к VH
         *
         * @param selectedEmployeeUuid - id выбранного сотрудника
         * @param currentUserUuid - id текущего пользователя
         */
        fun bind(
            selectedEmployeeUuid: UUID?,
            currentUserUuid: UUID?
        ) {
            binding.calendarDepartmentSelectedEmployeeMark.visibility = if (selectedEmployeeUuid == employee.uuid) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Both branches set a background, so a recycled holder never keeps the highlight left
            // over from the current user's row.
            if (currentUserUuid == employee.uuid) {
                itemView.setBackgroundColor(currentUserBackground)
            } else {
                itemView.background = defaultBackground
            }
        }
    }
}
