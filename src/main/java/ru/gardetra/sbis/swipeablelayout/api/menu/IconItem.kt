package ru.gardetra.sbis.swipeablelayout.api.menu

import android.content.Context
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeMenuItemVm

/**
 * Пункт меню свайпа в виде кнопки с иконкой.
 * Предоставляется возможность реализовать процедуру дождения завершения анимации свайп-меню.
 * Используется в тех случаях, когда по нажатии на иконку нужно произвести последующую навигацию.
 *
 * @param icon Иконка кнопки
 * @param style Стиль кнопки
 * @param clickAction Коллбек, вызываемый при нажатии
 *
 * @see DEFAULT_ITEM_LAYOUT_RES
 *
 */
class IconItem(
    val icon: SwipeIcon,
    val style: SwipeItemStyle,
    clickAction: () -> Unit = {}
) : SwipeMenuItem(clickAction) {

    // Read each time toItemVm runs, so set it before the menu builds its view models. It is empty
    // by default.
    var autotestsText: String = ""

    // The text colour comes from the theme attribute, not from style. Over-swipe styling is always
    // off for this item.
    override fun toItemVm(context: Context) =
        SwipeMenuItemVm(
            id = getId(),
            clickAction = clickAction,
            backgroundColor = style.getBackgroundColor(context),
            foregroundColor = ThemeUtil.getThemeColorInt(context, R.attr.SwipeableLayout_iconTextColor),
            icon = icon.getIcon(context.resources),
            overSwipeStyleEnabled = false,
            isClickPostponedUntilMenuClosed = isClickPostponedUntilMenuClosed,
            autotestsText = autotestsText
        )
}
