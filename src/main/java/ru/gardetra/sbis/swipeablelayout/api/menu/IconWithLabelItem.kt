package ru.gardetra.sbis.swipeablelayout.api.menu

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeMenuItemVm

/**
 * Пункт меню свайпа в виде кнопки с иконкой и текстом под ней.
 * Предоставляется возможность реализовать процедуру дождения завершения анимации свайп-меню.
 * Используется в тех случаях, когда по нажатии на иконку нужно произвести последующую навигацию.
 *
 * @param icon Иконка кнопки
 * @param style Стиль кнопки
 * @param clickAction Коллбек, вызываемый при нажатии
 * @param label Подпись кнопки в меню
 *
 * @see DEFAULT_ITEM_LAYOUT_RES
 *
 */
class IconWithLabelItem private constructor(
    val icon: SwipeIcon,
    val style: SwipeItemStyle,
    clickAction: () -> Unit,
    private val label: SwipeText
) : SwipeMenuItem(clickAction) {

    /**
     * Defaults to a one-line label. The Boolean is copied into the view model when toItemVm runs,
     * so later changes affect only view models built afterwards.
     */
    var isLabelSingleLine = true

    /**
     * The label is resolved through the given context on every call, so a string resource follows
     * that context's configuration. Unlike IconItem, this item passes no autotests text and leaves
     * the over-swipe flag at its default.
     */
    override fun toItemVm(context: Context) =
        SwipeMenuItemVm(
            id = getId(),
            clickAction = clickAction,
            backgroundColor = style.getBackgroundColor(context),
            foregroundColor = ThemeUtil.getThemeColorInt(context, R.attr.SwipeableLayout_iconTextColor),
            icon = icon.getIcon(context.resources),
            text = label.getText(context),
            isSingleLine = isLabelSingleLine,
            isClickPostponedUntilMenuClosed = isClickPostponedUntilMenuClosed
        )

    /**
     * Пункт меню свайпа в виде кнопки с иконкой и текстом под ней.
     *
     * @param icon Иконка кнопки
     * @param labelRes Идентификатор ресурса строки, хранимой в ресурсах приложения, - подпись кнопки в меню
     * @param style Стиль кнопки
     * @param clickAction Коллбек, вызываемый при нажатии
     */
    constructor(
        icon: SwipeIcon,
        @StringRes labelRes: Int,
        style: SwipeItemStyle,
        clickAction: () -> Unit = {}
    ) : this(icon, style, clickAction, TextRes(labelRes))

    /**
     * Пункт меню свайпа в виде кнопки с иконкой и текстом под ней.
     * Предоставляется возможность реализовать процедуру дождения завершения анимации свайп-меню.
     * Используется в тех случаях, когда по нажатии на иконку нужно произвести последующую навигацию.
     *
     * @param icon Иконка кнопки
     * @param label Текст буквы или символа, отображаемой под иконкой
     * @param style Стиль кнопки
     * @param clickAction Коллбек, вызываемый при нажатии
     *
     * @see DEFAULT_ITEM_LAYOUT_RES
     *
     */
    constructor(
        icon: SwipeIcon,
        label: String,
        style: SwipeItemStyle,
        clickAction: () -> Unit = {}
    ) : this(icon, style, clickAction, RawText(label))
}
