/*
 * Acts as a thin shell over SbisLinkButtonController. The public constructor creates the
 * controller, init attaches it with the style arguments, and both measuring and drawing are handed
 * to it.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.base.models.style.linkButtonStyle
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton
import ru.gardetra.sbis.design.buttons.link.SbisLinkButtonController
import ru.gardetra.sbis.design.buttons.link.model.SbisLinkButtonSize

/**
 * Кнопка-ссылка: заголовок и иконка цветом стиля без фона.
 */
class SbisLinkButton private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defAttr: Int,
    @StyleRes defRes: Int,
    controller: SbisLinkButtonController
) : AbstractSbisIconAndTextButton<SbisLinkButtonSize, SbisLinkButtonController>(context, attrs, defAttr, defRes, controller) {

    /**
     * Each instance gets its own new controller. The default theme attribute and style come from
     * linkButtonStyle.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defAttr: Int = linkButtonStyle.linkButtonStyle,
        @StyleRes defRes: Int = linkButtonStyle.defaultLinkButtonStyle
    ) : this(context, attrs, defAttr, defRes, SbisLinkButtonController())

    /**
     * Runs after the superclass constructor, so the controller receives a fully built view along
     * with attrs and the style arguments.
     */
    init {
        controller.attach(this, attrs, defAttr, defRes)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The controller returns final sizes, which are set as they are, with no further
        // resolveSize here.
        val (width, height) = controller.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        controller.draw(canvas)
    }
}
