package ru.gardetra.sbis.swipeablelayout.swipeablevm

import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель отображения пункта свайп-меню, привязываемая к разметке пункта.
 *
 * @param id идентификатор пункта.
 * @param clickAction действие по нажатию на пункт.
 * @param backgroundColor цвет фона пункта.
 * @param foregroundColor цвет иконки, символа и подписи.
 * @param icon иконка пункта.
 * @param text подпись пункта.
 * @param isSingleLine признак однострочной подписи.
 * @param symbol символ, отображаемый вместо иконки.
 * @param overSwipeStyleEnabled признак подкраски фона пункта при нажатии и перетягивании.
 * @param isClickPostponedUntilMenuClosed выполнять [clickAction] только после закрытия меню.
 * @param autotestsText текст для автотестов.
 */
class SwipeMenuItemVm(
    val id: Int,
    clickAction: () -> Unit,
    @ColorInt backgroundColor: Int,
    @ColorInt foregroundColor: Int? = null,
    val icon: SabyFontIcon? = null,
    text: String? = null,
    isSingleLine: Boolean = true,
    val symbol: LiveData<String>? = null,
    overSwipeStyleEnabled: Boolean = true,
    val isClickPostponedUntilMenuClosed: Boolean = false,
    val autotestsText: String? = null
) {

    /** Действие по нажатию на пункт. */
    val clickAction: Runnable = Runnable(clickAction)

    /** Цвет фона пункта. */
    val background: Int? = backgroundColor

    /** Цвет иконки, символа и подписи. */
    val iconColor: Int? = foregroundColor

    /** Подпись пункта. */
    val label: String? = text

    /** Признак отображения подписи. */
    val isLabelVisible: Boolean = !text.isNullOrEmpty()

    /** Признак однострочной подписи. */
    val isLabelSingleLine: Boolean = isSingleLine

    /** Признак подкраски фона пункта при нажатии. */
    val isBackgroundTintEnabled: Boolean = overSwipeStyleEnabled

    /** Пункт доступен для фокуса, если у него есть подпись или иконка. */
    val isFocusable: Boolean = icon != null || symbol != null || !text.isNullOrEmpty()

    /**
     * Обработчик нажатия на вью пункта, который устанавливает свайп-меню: закрывает меню и
     * запускает [clickAction] в нужный момент.
     */
    var viewClickAction: ((View) -> Unit)? = null
}
