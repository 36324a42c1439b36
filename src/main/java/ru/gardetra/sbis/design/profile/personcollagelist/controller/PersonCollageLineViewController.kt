package ru.gardetra.sbis.design.profile.personcollagelist.controller

import android.graphics.Canvas
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.profile_decl.person.Shape

/**
 * Контроллер [ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView]: измерение, разметка и отрисовка.
 */
interface PersonCollageLineViewController : PersonCollageLineViewApi {

    /** Результат измерения. */
    class MeasureResult(@Px val measuredWidth: Int, @Px val measuredHeight: Int)

    /** Привязать контроллер к view. */
    fun setCollageView(view: View)

    /** Форма элементов. */
    fun setShape(shape: Shape)

    /** Цвет инициалов. */
    fun setInitialsColor(@ColorInt color: Int)

    /** Вызывается при инвалидации view. */
    fun performInvalidate()

    /** Отрисовать элементы. */
    fun performDraw(canvas: Canvas)

    /** Разместить элементы. */
    fun performLayout()

    /** Измерить view. */
    fun performMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int, @Px minimumWidth: Int): MeasureResult
}
