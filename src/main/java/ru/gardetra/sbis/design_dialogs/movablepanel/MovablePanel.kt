package ru.gardetra.sbis.design_dialogs.movablepanel

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/** Трансляция грип вью по zAxis если ее не видно. */
const val GRIP_VIEW_WITHOUT_TRANSLATION_Z: Float = 0f

/** Трансляция грип вью по zAxis если видно ее всю целиком. */
const val GRIP_VIEW_TRANSLATION_Z: Float = 18f

/** Трансляция грип вью по zAxis если направление панели сверху вниз. */
const val GRIP_VIEW_TOP_DOWN_TRANSLATION_Z: Float = 6f

/** Получить цвет [resId] из ресурсов. */
@ColorInt
internal fun View.getColorFrom(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

/** Получить размер компонента [dimen] из ресурсов. */
internal fun View.getDimenFrom(@DimenRes dimen: Int): Int =
    resources.getDimensionPixelSize(dimen)

/** Установить вертикальный padding, сохранив горизонтальный. */
internal fun View.setVerticalPadding(top: Int = 0, bottom: Int = 0) {
    // An omitted side becomes 0 rather than keeping its current padding.
    setPadding(paddingLeft, top, paddingRight, bottom)
}

/**
 * Преобразовать из константы по номеру в [PanelWidth].
 */
internal fun Int.toPanelWidth(): PanelWidth = when (this) {
    // Only 1 to 3 pick a half width; any other number, zero included, gives MATCH_PARENT.
    1 -> PanelWidth.START_HALF
    2 -> PanelWidth.CENTER_HALF
    3 -> PanelWidth.END_HALF
    else -> PanelWidth.MATCH_PARENT
}
