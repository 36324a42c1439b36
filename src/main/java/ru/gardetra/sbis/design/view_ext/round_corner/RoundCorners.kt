package ru.gardetra.sbis.design.view_ext.round_corner

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Функция, задающая округленное аутлайн-содержимое для [View], рассматривая все углы.
 *
 * @param roundRadius радиус округления в пикселях.
 */
fun View.setRoundedOutlineProvider(roundRadius: Int) {
    // All four side flags are set, so every corner is rounded.
    setRoundedSideOutlineProvider(roundRadius, true, true, true, true)
}

/**
 * Функция, задающая округленное аутлайн-содержимое для [View], в зависимости от задаваемых сторон.
 *
 * Угол считается скругляемым, если задана хотя бы одна из образующих его сторон.
 *
 * @param roundRadius радиус округления в пикселях.
 * @param top делать ли углы View сверху округленными.
 * @param bottom делать ли углы View снизу округленными.
 * @param left делать ли углы View слева округленными
 * @param right делать ли углы View справа округленными.
 *
 * @see setRoundedOutlineProvider
 */
fun View.setRoundedSideOutlineProvider(
    roundRadius: Int,
    top: Boolean = false,
    bottom: Boolean = false,
    left: Boolean = false,
    right: Boolean = false,
) = setRoundedOutlineProvider(roundRadius, top || left, top || right, bottom || left, bottom || right)

/**
 * Функция, задающая округленное аутлайн-содержимое для [View] в зависимости от задаваемых углов.
 *
 * При задании всех четырех углов скругляется вся View.
 *
 * При задании двух смежных углов аутлайн выносится за противоположную сторону на величину радиуса.
 *
 * При задании только одного угла аутлайн выносится на величину радиуса за обе стороны, противоположные этому углу.
 *
 * @param roundRadius радиус округления в пикселях.
 * @param topLeft делать ли угол View сверху слева скругленным.
 * @param topRight делать ли угол View сверху справа скругленным.
 * @param bottomLeft делать ли угол View снизу слева скругленным.
 * @param bottomRight делать ли угол View снизу справа скругленным.
 *
 * @see setRoundedOutlineProvider
 */
fun View.setRoundedOutlineProvider(
    roundRadius: Int,
    topLeft: Boolean = false,
    topRight: Boolean = false,
    bottomLeft: Boolean = false,
    bottomRight: Boolean = false,
) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val w = view.width
            val h = view.height
            // A side counts as rounded only when both of its corners are set.
            val top = topLeft && topRight
            val bottom = bottomLeft && bottomRight
            val left = topLeft && bottomLeft
            val right = topRight && bottomRight
            // Branch order sets priority: with three corners set, a top or bottom pair wins over a
            // left or right pair, so only that pair is rounded.
            if (top && bottom) {
                outline.setRoundRect(0, 0, w, h, roundRadius.toFloat())
            } else if (top) {
                // Grows the rect down by the radius so the bottom corners fall outside the view;
                // e.g. w=100, h=40, r=8 gives (0, 0, 100, 48).
                outline.setRoundRect(0, 0, w, h + roundRadius, roundRadius.toFloat())
            } else if (bottom) {
                outline.setRoundRect(0, 0 - roundRadius, w, h, roundRadius.toFloat())
            } else if (left) {
                outline.setRoundRect(0, 0, w + roundRadius, h, roundRadius.toFloat())
            } else if (right) {
                outline.setRoundRect(0 - roundRadius, 0, w, h, roundRadius.toFloat())
            } else if (topLeft) {
                // With one corner, the rect overhangs right and bottom, leaving only the top-left
                // arc inside the view.
                outline.setRoundRect(0, 0, w + roundRadius, h + roundRadius, roundRadius.toFloat())
            } else if (topRight) {
                outline.setRoundRect(0 - roundRadius, 0, w, h + roundRadius, roundRadius.toFloat())
            } else if (bottomLeft) {
                outline.setRoundRect(0, 0 - roundRadius, w + roundRadius, h, roundRadius.toFloat())
            } else if (bottomRight) {
                outline.setRoundRect(0 - roundRadius, 0 - roundRadius, w, h, roundRadius.toFloat())
            }
        }
    }
    // With no corner set, no branch fills the outline and clipping stays off.
    clipToOutline = listOf(topLeft, topRight, bottomLeft, bottomRight).any { it }
}
