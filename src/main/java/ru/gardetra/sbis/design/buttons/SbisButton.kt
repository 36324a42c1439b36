package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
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

    /** Прикладная View, показываемая после содержимого кнопки. */
    private var additionalContent: View? = null

    /**
     * Показать [view] после содержимого кнопки (справа, по центру по вертикали) с параметрами [params];
     * отступы берутся из [ViewGroup.MarginLayoutParams]. null убирает показанную View.
     */
    @JvmOverloads
    fun setAdditionalContent(view: View?, params: ViewGroup.LayoutParams? = null) {
        if (additionalContent === view) return
        additionalContent?.let(::removeViewInLayout)
        additionalContent = view
        if (view != null) {
            addViewInLayout(view, -1, params ?: view.layoutParams ?: generateDefaultLayoutParams(), true)
        }
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (width, height) = controller.measure(widthMeasureSpec, heightMeasureSpec)
        val content = additionalContent?.takeIf { it.visibility != View.GONE }
        if (content == null) {
            setMeasuredDimension(width, height)
            return
        }
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val margins = content.layoutParams as? ViewGroup.MarginLayoutParams
        val extraWidth = content.measuredWidth + (margins?.marginStart ?: 0) + (margins?.marginEnd ?: 0)
        setMeasuredDimension(resolveSize(width + extraWidth, widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val content = additionalContent?.takeIf { it.visibility != View.GONE } ?: return
        val margins = content.layoutParams as? ViewGroup.MarginLayoutParams
        val right = measuredWidth - paddingEnd - (margins?.marginEnd ?: 0)
        val top = (measuredHeight - content.measuredHeight) / 2
        content.layout(right - content.measuredWidth, top, right, top + content.measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        controller.draw(canvas)
    }

    override fun verifyDrawable(who: Drawable): Boolean =
        super.verifyDrawable(who) || controller.verifyDrawable(who)
}
