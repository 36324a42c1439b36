package ru.gardetra.sbis.swipeablelayout.swipeablevm

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/** Ключ, под которым [SwipeableVm] слушает события свайпа. */
private const val SWIPEABLE_VM_EVENT_LISTENER = "SWIPEABLE_VM_EVENT_LISTENER"

/** Затемнение фона пункта меню при нажатии. */
private const val PRESSED_TINT_COLOR = 0xFFD0D0D0.toInt()

/**
 * Адаптеры привязки данных свайп-меню.
 */
object SwipeableLayoutBindingUtils {

    /**
     * Привязать к [layout] модель свайп-меню [vm]: идентификатор элемента, меню, тип смахивания
     * и запрет свайпа. События свайпа передаются в [vm].
     */
    @JvmStatic
    @BindingAdapter("swipeableViewModel")
    fun setSwipeableViewModel(layout: SwipeableLayout, vm: SwipeableVm?) {
        if (vm == null) {
            layout.setMenu(emptyList())
            return
        }
        vm.attach(layout)
        layout.setItemUuid(vm.id)
        layout.setItemDismissType(vm.dismissType)
        layout.setDragLocked(vm.isDragLocked)
        layout.setMenu(vm.menu)
        layout.addEventListener(SWIPEABLE_VM_EVENT_LISTENER, vm::onEvent)
    }

    /** Установить пункты свайп-меню [menu] в [layout]. */
    @JvmStatic
    @BindingAdapter("swipeMenu")
    fun setSwipeMenu(layout: SwipeableLayout, menu: List<SwipeMenuItem>?) {
        layout.setMenu(menu.orEmpty())
    }

    /** Показать [view], если [isVisible], иначе скрыть без занимаемого места. */
    @JvmStatic
    @BindingAdapter("isVisibilityOrGone")
    fun isVisibilityOrGone(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** Включить затемнение фона пункта свайп-меню [view] при нажатии. */
    @JvmStatic
    @BindingAdapter("swipeMenuItemBackgroundTint")
    fun enableSwipeMenuItemBackgroundTint(view: View, enabled: Boolean) {
        view.backgroundTintList = if (enabled) {
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                intArrayOf(PRESSED_TINT_COLOR, Color.WHITE)
            )
        } else {
            null
        }
        view.backgroundTintMode = PorterDuff.Mode.MULTIPLY
    }

    /**
     * Установить обработчик нажатия на пункт свайп-меню [view]. [viewClickAction] задаёт свайп-меню:
     * он закрывает меню, а отложенный до закрытия меню [clickAction] запускает сам.
     */
    @JvmStatic
    @BindingAdapter("clickAction", "viewClickAction", "clickPostponedUntilMenuClosed")
    fun setSwipeMenuItemClickListener(
        view: View,
        clickAction: Runnable?,
        viewClickAction: ((View) -> Unit)?,
        clickPostponedUntilMenuClosed: Boolean
    ) {
        view.setOnClickListener { clicked ->
            viewClickAction?.invoke(clicked)
            if (viewClickAction == null || !clickPostponedUntilMenuClosed) {
                clickAction?.run()
            }
        }
    }
}
