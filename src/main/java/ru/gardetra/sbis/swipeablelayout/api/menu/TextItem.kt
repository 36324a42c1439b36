package ru.gardetra.sbis.swipeablelayout.api.menu

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeMenuItemVm

/**
 * Элемент меню свайпа, представляющий собой текст на цветной подложке.
 * Не содержит иконок и подписей.
 *
 * @param style Стиль кнопки
 * @param clickAction Коллбек, вызываемый при нажатии
 * @param label Короткий текст для отображения в ячейке. Рекомендуемая максимальная длина: одно слово.
 *
 * @see ITEM_LAYOUT_RES
 *
 */
class TextItem private constructor(
    val style: SwipeTextItemStyle,
    clickAction: () -> Unit,
    private val label: SwipeText
) : SwipeMenuItem(clickAction) {

    /**
     * Элемент меню свайпа, представляющий собой текст на цветной подложке.
     * Не содержит иконок и подписей.
     *
     * @param shortText Ресурс короткого текста для отображения в ячейке. Рекомендуемая максимальная длина: одно слово.
     * @param style Стиль кнопки
     * @param clickAction Коллбек, вызываемый при нажатии
     */
    constructor(
        @StringRes shortText: Int,
        style: SwipeTextItemStyle,
        clickAction: () -> Unit = {}
    ) : this(style, clickAction, TextRes(shortText))

    /**
     * Элемент меню свайпа, представляющий собой текст на цветной подложке.
     * Не содержит иконок и подписей.
     *
     * @param shortText Короткий текст для отображения в ячейке. Рекомендуемая максимальная длина: одно слово.
     * @param style Стиль кнопки
     * @param clickAction Коллбек, вызываемый при нажатии
     *
     * @see ITEM_LAYOUT_RES
     *
     */
    constructor(
        shortText: String,
        style: SwipeTextItemStyle,
        clickAction: () -> Unit = {}
    ) : this(style, clickAction, RawText(shortText))

    /**
     * No foreground colour, icon or symbol is passed, so those fields keep their view model
     * defaults. The style supplies only the background.
     */
    override fun toItemVm(context: Context): SwipeMenuItemVm =
        SwipeMenuItemVm(
            id = getId(),
            clickAction = clickAction,
            backgroundColor = style.getBackgroundColor(context),
            text = label.getText(context),
            isClickPostponedUntilMenuClosed = isClickPostponedUntilMenuClosed
        )

    /**
     * This is a separate layout from DEFAULT_ITEM_LAYOUT_RES because this item holds only text on
     * a coloured background, with no icon or symbol.
     */
    companion object {

        /**
         * Стандартная разметка пункта меню свайпа, состоящего из текста на цветной подложке.
         */
        internal val ITEM_LAYOUT_RES = R.layout.swipeable_layout_text_menu_item
    }
}
