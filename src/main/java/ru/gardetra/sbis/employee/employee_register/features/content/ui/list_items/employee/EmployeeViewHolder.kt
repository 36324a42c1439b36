/*
 * Shows one employee row inside a swipeable layout and builds that row's swipe menu. setup stores
 * the action listener and the click handler, and bind stores the model, fills the item view and
 * rebuilds the menu. The swipe items and click listeners are made once per holder and read the
 * employee field only when clicked, so they always act on the model from the last bind.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee

import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.EmployeeRegisterFeatureFacade
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeeActionsListener
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import java.util.LinkedList

/**
 * ViewHolder для таба "Сотрудники"
 */
@ExcludeFromCoverageGenerated
internal class EmployeeViewHolder(
    private val employeeItemView: EmployeeItemView,
    private val swipeableLayout: SwipeableLayout,
    private val videoCallIsImplemented: Boolean =
        EmployeeRegisterFeatureFacade.employeeRegisterDependency.callActivityProvider != null,
    private val conversationImplemented: Boolean =
        EmployeeRegisterFeatureFacade.employeeRegisterDependency.conversationProvider != null,
) : RecyclerView.ViewHolder(swipeableLayout) {

    /**
     * Set only by bind; a click before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var employee: EmployeeModel
    private var swipeActionsListener: EmployeeActionsListener? = null
    private var clickEmployeeDelegate: (EmployeeModel) -> Unit = {}

    /**
     * Made once and reused across binds; with a null listener the button does nothing.
     */
    private val voiceCallSwipeItem = IconWithLabelItem(
        SwipeIcon(SabyIcon.Icon.phoneNull),
        ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_call,
        SwipeItemStyle.GREEN
    ) {
        swipeActionsListener?.onActionVoiceCallClicked(employee)
    }

    /**
     * Built only the first time a menu includes it; NONE means no locking, so it should be touched
     * from a single thread.
     */
    private val videoCallSwipeItem: IconWithLabelItem by lazy(LazyThreadSafetyMode.NONE) {
        IconWithLabelItem(
            SwipeIcon(SabyIcon.Icon.videoCallNull),
            ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_media,
            SwipeItemStyle.ORANGE
        ) {
            swipeActionsListener?.onActionVideoCallClicked(employee)
        }.apply { isLabelSingleLine = false }
    }

    private val sendMessageSwipeItem = IconWithLabelItem(
        SwipeIcon(SabyIcon.Icon.emptyMessage),
        ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_message,
        SwipeItemStyle.BLUE
    ) {
        swipeActionsListener?.onActionSendMessageClicked(employee)
    }

    /**
     * The photo and the whole row both go to the same handler, which does nothing until setup
     * gives it one.
     */
    init {
        employeeItemView.personView.setOnClickListener {
            clickEmployeeDelegate(employee)
        }
        employeeItemView.setOnClickListener {
            clickEmployeeDelegate(employee)
        }
    }

    /**
     * Обработчики кнопок:
     * 1. телефон есть и аккаунт не текущий -> первая кнопка - "звонок"
     * 2. поддержан звонок по видео и аккаунт не текущий -> "с видео"
     * 3. поддержана переписка -> "сообщение"
     */
    private fun bindSwipeButtons() {
        // The order of these checks is the order of the buttons; for example, the user's own
        // account with messaging gives a menu with only "message".
        val menuItems = LinkedList<SwipeMenuItem>()
        if (employee.phoneNumbers.isNotEmpty() && !employee.isCurrentAccount) {
            menuItems.add(voiceCallSwipeItem)
        }
        if (videoCallIsImplemented && !employee.isCurrentAccount) {
            menuItems.add(videoCallSwipeItem)
        }
        if (conversationImplemented) {
            menuItems.add(sendMessageSwipeItem)
        }

        // The action runs only after the menu has closed, not at the moment of the tap.
        for (item in menuItems) {
            item.isClickPostponedUntilMenuClosed = true
        }

        // The menu is rebuilt on every bind because a reused holder may now show an employee with
        // different buttons.
        swipeableLayout.setMenu(menuItems)
        swipeableLayout.invalidate()
    }

    fun bind(data: EmployeeModel) {
        employee = data
        employeeItemView.personView.setHasActivityStatus(true)
        employeeItemView.bindData(data)
        bindSwipeButtons()
    }

    /**
     * Can be called before or after bind; the listener may be null.
     */
    fun setup(actionsListener: EmployeeActionsListener?, clickEmployeeDelegate: (EmployeeModel) -> Unit) {
        this.swipeActionsListener = actionsListener
        this.clickEmployeeDelegate = clickEmployeeDelegate
    }

}
