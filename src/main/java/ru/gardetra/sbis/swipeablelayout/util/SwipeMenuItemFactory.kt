package ru.gardetra.sbis.swipeablelayout.util

import androidx.annotation.StringRes
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * Фабрика типовых пунктов свайп-меню.
 */
object SwipeMenuItemFactory {

    /** Пункт удаления: красная кнопка с иконкой корзины. */
    @JvmStatic
    fun createDeleteItem(onClick: () -> Unit): IconItem =
        IconItem(SwipeIcon(SabyIcon.Icon.trash_bucket), SwipeItemStyle.RED, onClick)

    /** Пункт удаления с подписью [labelResId]: красная кнопка с иконкой корзины. */
    @JvmStatic
    fun createDeleteItem(@StringRes labelResId: Int, onClick: () -> Unit): IconWithLabelItem =
        IconWithLabelItem(SwipeIcon(SabyIcon.Icon.trash_bucket), labelResId, SwipeItemStyle.RED, onClick)
}
