package ru.gardetra.sbis.design.buttons.round.utils

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/**
 * LayerDrawable для установки паддингов круглой кнопки, которые по умолчанию не учитываются при отрисовке фона.
 * При отрисовке фона представления учитывает паддинги, возвращаемые [getPaddings].
 */
internal class RoundButtonLayerDrawable(list: Array<Drawable?>, val getPaddings: () -> Rect) : LayerDrawable(list) {
    /**
     * Подвинуть отрисовку фона и лоадера на отступ кнопки.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        // Each side is inset by the button padding, e.g. bounds 0..48 with padding 4 become 4..44,
        // so both layers draw inside the padded area.
        getPaddings().apply {
            super.setBounds(left + this.left, top + this.top, right - this.right, bottom - this.bottom)
        }
    }

    /**
     * Подвинуть отрисовку фона и лоадера на отступ кнопки.
     */
    override fun setBounds(bounds: Rect) {
        getPaddings().apply {
            super.setBounds(
                bounds.left + this.left, bounds.top + this.top,
                bounds.right - this.right, bounds.bottom - this.bottom
            )
        }
    }
}
