package ru.gardetra.sbis.design.profile.person.initials

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Класс для отрисовки текста инициалов.
 *
 * @property styleHolder класс-контейнер со стилем текста для SBIS инициалов.
 * */
class InitialsDrawer(private val styleHolder: PersonInitialsStyleHolder) {

    private val paint = Paint().also {
        it.isAntiAlias = true
        // Center alignment makes the x passed to drawText the middle of the text.
        it.textAlign = Paint.Align.CENTER
    }

    /**
     * Метод возвращает итоговые инициалы в зависимости от размеров изображения.
     *
     * @param initials инициалы пользователя.
     * @param bounds размеры области под отрисовку.
     *
     * @return исходные инициалы.
     * Если размер изображения меньше заданного в [PersonInitialsStyleHolder.minImageWidthForTwoLetterInitials]
     * с учетом контура, то вернется первая буква.
     */
    private fun getDrawingInitials(initials: String, bounds: Rect): String {
        // Both outline sides are added to the bounds width before comparing. Example: 20 px bounds
        // plus a 2 px outline count as 24 px.
        return if (bounds.width() + (styleHolder.collageOutlineWidth * 2) >= styleHolder.minImageWidthForTwoLetterInitials) {
            return initials
        } else {
            initials.take(1)
        }
    }

    /**
     * Метод отрисовывает на указанном [Canvas] текст инициалов.
     *
     * @param initials инициалы пользователя.
     * @param bounds размеры области под отрисовку.
     * @param canvas [Canvas] для рисования.
     */
    fun draw(initials: String, bounds: Rect, canvas: Canvas) {
        // The text is centered only when the bounds start at 0,0, because bounds.left and
        // bounds.top are not added.
        val x: Float = bounds.width() / 2F
        // Ascent is negative, so this lowers the baseline to center the glyphs vertically.
        // Example: height 40, ascent -12 and descent 4 give y 24.
        val y: Float = bounds.height() / 2F - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(getDrawingInitials(initials, bounds), x, y, paint)
    }

    /**
     * Метод задает цвет для текста инициалов.
     */
    fun setTextColor(@ColorInt color: Int) {
        paint.color = color
    }

    /**
     * Метод задает размер текста инициалов.
     */
    fun setTextSize(@Px size: Float) {
        paint.textSize = size
    }

    /**
     * Метод задает шрифт для текста инициалов.
     */
    fun setTypeface(typeface: Typeface?) {
        paint.typeface = typeface
    }
}
