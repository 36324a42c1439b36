package ru.gardetra.sbis.swipeablelayout.api.menu

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeMenuItemVm

/**
 * Пункт меню свайпа с буквой или символом.
 *
 * @param symbol Символ, отображаемый в кнопке свайпа в виде крупной буквы (условно)
 * @param style Стиль кнопки
 * @param clickAction Коллбек, вызываемый при нажатии
 * @param label Подпись кнопки в меню
 *
 * @see DEFAULT_ITEM_LAYOUT_RES
 *
 */
class SymbolWithLabelItem private constructor(
    symbol: String,
    val style: SwipeItemStyle,
    clickAction: () -> Unit,
    private val label: SwipeText
) : SwipeMenuItem(clickAction) {

    /**
     * Пункт меню свайпа с буквой или символом.
     *
     * @param symbol Символ, отображаемый в кнопке свайпа в виде крупной буквы (условно)
     * @param labelRes Идентификатор ресурса строки, хранимой в ресурсах приложения, - подпись кнопки в меню
     * @param style Стиль кнопки
     * @param clickAction Коллбек, вызываемый при нажатии
     */
    constructor(
        symbol: Char,
        @StringRes labelRes: Int,
        style: SwipeItemStyle,
        clickAction: () -> Unit = {}
    ) : this(symbol.toString(), style, clickAction, TextRes(labelRes))

    /**
     * Пункт меню свайпа с буквой или символом.
     *
     * @param symbol Символ, отображаемый в кнопке свайпа в виде крупной буквы (условно)
     * @param label Текст буквы или символа, отображаемой под буквой или символом
     * @param style Стиль кнопки
     * @param clickAction Коллбек, вызываемый при нажатии
     *
     * @see DEFAULT_ITEM_LAYOUT_RES
     *
     */
    constructor(
        symbol: Char,
        label: String,
        style: SwipeItemStyle,
        clickAction: () -> Unit = {}
    ) : this(symbol.toString(), style, clickAction, RawText(label))

    /**
     * The primary constructor argument gives the initial value, so a Char from either secondary
     * constructor starts here as a one-character string.
     */
    private val symbolLiveData = MutableLiveData(symbol)

    /**
     * Метод, позволяющий обновить отображаемый в кнопке символ.
     * Может быть вызван в нужных случаях после успешной вставки элемента в свайп-меню.
     *
     * @param symbol Символ, которым следует заменить имеющийся
     */
    fun update(symbol: Char) {
        // LiveData allows setValue only on the main thread, so call update from there.
        symbolLiveData.value = symbol.toString()
    }

    /**
     * The view model receives the LiveData itself rather than its current value, so later update
     * calls still reach the shown symbol. The label, by contrast, is resolved once per call.
     */
    override fun toItemVm(context: Context) =
        SwipeMenuItemVm(
            id = getId(),
            clickAction = clickAction,
            backgroundColor = style.getBackgroundColor(context),
            foregroundColor = ThemeUtil.getThemeColorInt(context, R.attr.SwipeableLayout_iconTextColor),
            symbol = symbolLiveData,
            text = label.getText(context),
            isClickPostponedUntilMenuClosed = isClickPostponedUntilMenuClosed
        )
}
