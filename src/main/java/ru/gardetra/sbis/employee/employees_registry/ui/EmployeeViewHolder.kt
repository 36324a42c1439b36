/*
 * Binds an employee model to a swipeable list row and builds that row's swipe menu of call, video
 * and message actions. setup supplies the listeners and an optional swipe helper, and recycle
 * clears them again. bindHolder stores the employee, fills the item view, rebuilds the menu and
 * then registers the layout with the helper. Every click lambda reads the current listener and
 * employee when it fires, so one holder serves whichever employee was bound last.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import java.util.LinkedList
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeModel
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

class EmployeeViewHolder(
    private val employeeItemView: EmployeeItemView,
    private val swipeableLayout: SwipeableLayout,
    private val videoCallIsImplemented: Boolean
) : AbstractBaseItemViewHolder<EmployeeModel>(swipeableLayout) {

    /**
     * Assigned in bindHolder. The swipe and row click lambdas read it at click time and do not
     * capture it at construction.
     */
    internal lateinit var employee: EmployeeModel
    internal var actionsListener: EmployeesAdapter.EmployeeActionsListener? = null
    private var itemListener: EmployeesAdapter.EmployeeItemListener? = null
    private var swipeHelper: SwipeableViewBinderHelper<UUID>? = null

    private val voiceCallSwipeItem = IconWithLabelItem(
        SwipeIcon(SbisMobileIcon.Icon.smi_SwipeCall),
        R.string.design_swipe_menu_label_call,
        SwipeItemStyle.GREEN,
        {
            actionsListener?.onActionVoiceCallClicked(employee)
        }
    )

    /**
     * Built only on first access, which happens only when videoCallIsImplemented is true and a
     * menu is built. NONE mode skips locking, so access is expected from a single thread.
     */
    private val videoCallSwipeItem: IconWithLabelItem by lazy(LazyThreadSafetyMode.NONE) {
        IconWithLabelItem(
            SwipeIcon(SbisMobileIcon.Icon.smi_SwipeCamera),
            R.string.design_swipe_menu_label_media,
            SwipeItemStyle.ORANGE,
            {
                actionsListener?.onActionVideoCallClicked(employee)
            }
        ).apply {
            // Lets the media label wrap onto several lines.
            setLabelSingleLine(false)
        }
    }

    private val sendMessageSwipeItem = IconWithLabelItem(
        SwipeIcon(SbisMobileIcon.Icon.smi_SwipeMessage),
        R.string.design_swipe_menu_label_message,
        SwipeItemStyle.BLUE,
        {
            actionsListener?.onActionSendMessageClicked(employee)
        }
    )

    init {
        // Registered once per holder. Because it reads itemListener at click time, it follows
        // later setup and recycle calls.
        employeeItemView.setOnClickListener {
            itemListener?.onEmployeeItemClicked(employee)
        }
    }

    /**
     * Заполнить дополнительный контекст.
     */
    fun setup(
        actionsListener: EmployeesAdapter.EmployeeActionsListener?,
        itemListener: EmployeesAdapter.EmployeeItemListener?,
        swipeHelper: SwipeableViewBinderHelper<UUID>?,
    ) {
        this.actionsListener = actionsListener
        this.itemListener = itemListener
        this.swipeHelper = swipeHelper
    }

    /**
     * Once the listeners are cleared, row taps and swipe actions become no-ops until setup is
     * called again.
     */
    override fun recycle() {
        super.recycle()
        actionsListener = null
        itemListener = null
        swipeHelper = null
    }

    override fun isNeedToRecycleOnBind() = false

    override fun updateSelectionState(isSelected: Boolean) {
        itemView.isSelected = isSelected
    }

    override fun bindHolder(`object`: EmployeeModel, position: Int) {
        employee = `object`
        employeeItemView.personView.setHasActivityStatus(true)
        employeeItemView.bindData(employee)
        bindSwipeButtons()
        // Keyed by the employee uuid. Nothing is registered if setup passed a null helper.
        swipeHelper?.bind(swipeableLayout, employee.uuid)
    }

    /**
     * Voice call appears only if the employee has phone numbers, and video only when the flag is
     * set. Message is always included and always comes last. For example, an employee with no
     * phones and with video off gets a menu with only the message item.
     */
    private fun bindSwipeButtons() {
        val swipeMenuItemList = LinkedList<SwipeMenuItem>()
        if (employee.phoneNumbers.isNotEmpty()) {
            swipeMenuItemList.add(voiceCallSwipeItem)
        }
        if (videoCallIsImplemented) {
            swipeMenuItemList.add(videoCallSwipeItem)
        }
        swipeMenuItemList.add(sendMessageSwipeItem)
        swipeMenuItemList.forEach { it.setClickPostponedUntilMenuClosed(true) }
        swipeableLayout.setMenu(swipeMenuItemList)
        swipeableLayout.invalidate()
    }
}
