/*
 * Draws a person's initials tile for the navigation panel, and its look depends only on the
 * selected state. The init block copies the colour, font and text size from the style holder into
 * the shared drawer. onStateChange tracks state_selected and invalidates on a change, and draw
 * then uses that flag to choose the outline, fill and text colour. When not selected, it draws an
 * inset rounded outline and fills with the default background. Alpha and colour filters are
 * ignored.
 */
package ru.gardetra.sbis.design.navigation.view.view.person

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

import ru.gardetra.sbis.design.profile.person.initials.InitialsDrawer

/**
 * Отрисовщик контейнера с инициалами,
 * предназначен для корректной отрисовки контейнера с фоном и контуром
 *
 * @param [initials] инициалы
 * @param [initialsDrawer] обработчик инициалов
 * @param [styleHolder] стили
 */
internal class NavigationPersonInitialsDrawable(
        private val initials: String,
        private val initialsDrawer: InitialsDrawer?,
        private val styleHolder: TabNavPersonViewStyleHolder,
) : Drawable() {

    /**
     * The stroke width and colour come from the style holder once, and draw later reads
     * strokeWidth back from this paint.
     */
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = styleHolder.strokeColor
        strokeWidth = styleHolder.strokeWidth
        style = Paint.Style.STROKE
    }
    private val strokeRect: RectF = RectF()

    // нет состояния SELECTED
    private var isSelected: Boolean = false

    init {
        initialsDrawer?.let {
            with(styleHolder) {
                initialsDrawer.setTextColor(defaultInitialsColor)
                initialsDrawer.setTypeface(initialsFont)
                initialsDrawer.setTextSize(initialsTextSize)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        if (!isSelected) {
            // в невыделенном состоянии отрисовываем контур
            val halfStrokeWidth = strokePaint.strokeWidth / 2f
            strokeRect.set(bounds)
            // The stroke is centred on the rect edge, so insetting by half keeps it inside bounds.
            // For example, with bounds 0..40 and a 2px stroke, the rect becomes 1..39 and the
            // stroke covers 0..40.
            strokeRect.inset(halfStrokeWidth, halfStrokeWidth)
            // This shrinks the radius by half the stroke so the outer curve edge matches
            // cornerRadiusPx. The value is clamped to 0 when the stroke is wider than twice the
            // radius.
            val halfStrokeRadius = (styleHolder.cornerRadiusPx - halfStrokeWidth).coerceAtLeast(0f)
            canvas.drawRoundRect(
                    strokeRect,
                    halfStrokeRadius,
                    halfStrokeRadius,
                    strokePaint
            )
        }
        // заливаем фон
        canvas.drawColor(
                if (isSelected) {
                    styleHolder.selectedInitialsBackgroundColor
                } else {
                    styleHolder.defaultInitialsBackgroundColor
                }
        )
        // если есть Drawer, обновляем цвет шрифта и отрисовываем
        initialsDrawer?.apply {
            // The text colour is reset on every draw because the selection can change between
            // draws and the drawer keeps the last colour set.
            setTextColor(if (isSelected) {
                styleHolder.selectedInitialsColor
            } else {
                styleHolder.defaultInitialsColor
            })
        }
        // The initials are drawn last so they sit above the fill. With a null drawer, only the
        // outline and fill appear.
        initialsDrawer?.draw(initials, bounds, canvas)
    }

    override fun setAlpha(alpha: Int) {
        // nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // nothing
    }

    /**
     * The result is TRANSLUCENT because the unselected fill comes from the style holder as
     * Color.TRANSPARENT.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int =
            PixelFormat.TRANSLUCENT

    /**
     * Данный [Drawable] только и делает, что реагирует на переключение состояния.
     */
    override fun isStateful(): Boolean = true

    /**
     * Реагируем на изменения [android.R.attr.state_selected]
     */
    override fun onStateChange(state: IntArray): Boolean {
        val newIsSelected = state.contains(android.R.attr.state_selected)
        val isSelectedChanged = newIsSelected != isSelected
        if (isSelectedChanged) {
            isSelected = newIsSelected
            invalidateSelf()
        }
        // This returns true only when the flag actually changed, which tells Drawable that the
        // appearance differs.
        return isSelectedChanged
    }
}
