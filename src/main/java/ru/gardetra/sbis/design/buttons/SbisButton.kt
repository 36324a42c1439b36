package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.button.api.SbisButtonApi
import ru.gardetra.sbis.design.buttons.button.api.SbisButtonController
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton

/**
 * Кнопка с иконкой, заголовком и счётчиком.
 *
 * @param context контекст.
 * @param attrs атрибуты разметки.
 * @param defAttr атрибут темы со стилем по умолчанию.
 * @param defRes стиль по умолчанию.
 */
open class SbisButton private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defAttr: Int,
    @StyleRes defRes: Int,
    controller: SbisButtonController
) : AbstractSbisIconAndTextButton<SbisButtonSize, SbisButtonController>(context, attrs, defAttr, defRes, controller),
    SbisButtonApi by controller {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defAttr: Int = SbisButtonStyle.DEFAULT.buttonStyle,
        @StyleRes defRes: Int = SbisButtonStyle.DEFAULT.defaultButtonStyle
    ) : this(context, attrs, defAttr, defRes, SbisButtonController())

    init {
        controller.attach(this, attrs, defAttr, defRes)
    }

    /** Выбирается ли высота только по минимальной высоте и содержимому. */
    var useDefaultMeasuring: Boolean
        get() = controller.useDefaultMeasuring
        set(value) {
            controller.useDefaultMeasuring = value
            requestLayout()
        }

    /** Оставлять ли только иконку, если заголовок и иконка вместе не помещаются. */
    var onlyTitleOrIconMeasuringEnabled: Boolean
        get() = controller.onlyTitleOrIconMeasuringEnabled
        set(value) {
            controller.onlyTitleOrIconMeasuringEnabled = value
            requestLayout()
        }

    /** Есть ли у содержимого боковые отступы. */
    var hasHorizontalPadding: Boolean
        get() = controller.hasHorizontalPadding
        set(value) {
            controller.hasHorizontalPadding = value
            requestLayout()
        }

    /** Пользовательский отступ между иконкой и заголовком, px. */
    var customInnerSpacing: Float?
        get() = controller.customInnerSpacing
        set(value) {
            controller.customInnerSpacing = value
        }

    /** Радиус скругления фона, px; [Float.NaN] - по половине высоты. */
    var cornerRadiusValue: Float
        get() = controller.cornerRadiusValue
        set(value) {
            controller.cornerRadiusValue = value
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (width, height) = controller.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        controller.draw(canvas)
    }

    override fun verifyDrawable(who: Drawable): Boolean =
        super.verifyDrawable(who) || controller.verifyDrawable(who)
}
