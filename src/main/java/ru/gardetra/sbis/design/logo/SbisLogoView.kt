/*
 * Draws the logo as a custom View and delegates every SbisLogoApi call to a LogoController. During
 * construction the controller is linked to updateView, so each API change triggers a new measure
 * and a redraw, and the style is then read from the layout attribute. onMeasure sizes the view
 * from the icon and the title, layout positions the icon vertically, and onDraw paints an optional
 * circle, then the icon, then the title.
 */
package ru.gardetra.sbis.design.logo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.logo.api.SbisLogoApi
import ru.gardetra.sbis.design.logo.utils.SbisLogoStyle
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Представление логотипа: иконка [SbisLogoIcon], текст и стиль, в том числе Zen-тема.
 * Стиль задаётся атрибутом разметки или через [SbisLogoApi].
 */
@SuppressLint("ViewConstructor")
class SbisLogoView private constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    private val controller: LogoController = LogoController(context)
) : View(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
), SbisLogoApi by controller {

    /**
     * Gives the usual View constructors for inflation and code; each call creates its own
     * controller.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : this(context, attrs, defStyleAttr, defStyleRes, LogoController(context))

    init {
        // Attaching first means the style assignment below already triggers updateView.
        controller.attach(::updateView)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SbisLogo, defStyleAttr, defStyleRes)
        // A missing attribute gives 1, and so Page; unknown values also fall back to Page.
        val styleInt = typedArray.getInt(R.styleable.SbisLogo_SbisLogo_style, 1)
        // Значения атрибута SbisLogo_style
        controller.style = when (styleInt) {
            1 -> SbisLogoStyle.Page
            2 -> SbisLogoStyle.Navigation
            3 -> SbisLogoStyle.Terminal
            4 -> SbisLogoStyle.TerminalReversed
            else -> SbisLogoStyle.Page
        }
        // The TypedArray must be recycled once it has been read.
        typedArray.recycle()
    }

    /**
     * Icon or title changes can alter the size, so the view is measured again as well as redrawn.
     */
    fun updateView() {
        requestLayout()
        invalidate()
    }

    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        // measuredHeight is already set here because measuring comes before layout, so the icon is
        // centred in the final height.
        controller.updateIconPosition(measuredHeight)
        super.layout(l, t, r, b)
    }


    override fun onDraw(canvas: Canvas) {
        if (controller.isDefaultIconWithNavigationStyle) {
            // The circle is centred at x = radius, so it fills the first 2 × radius pixels that
            // onMeasure reserves for the icon.
            canvas.drawCircle(
                controller.styleHolder.navigationIconBackgroundCircleRadius.toFloat(),
                measuredHeight.toFloat() / 2,
                controller.styleHolder.navigationIconBackgroundCircleRadius.toFloat(),
                controller.styleHolder.circleIconPaint
            )
        }
        controller.iconDrawer.draw(canvas)
        // Same condition as controller.titleEnabled.
        if (controller.titleLayout.text.isNotEmpty() && controller.icon !is SbisLogoIcon.BrandImage) {
            controller.titleLayout.draw(canvas)
        }
    }

    /**
     * Follows the same steps as LogoController.measureView. heightMeasureSpec is ignored, and the
     * height is always the larger of the icon height and viewHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val iconWidth = if (controller.isDefaultIconWithNavigationStyle) controller.styleHolder.navigationIconBackgroundCircleRadius * 2
        else controller.iconDrawer.width
        val iconHeight = controller.iconDrawer.height.coerceAtLeast(controller.styleHolder.viewHeight)
        val iconTextOffset = if (controller.icon !is SbisLogoIcon.Empty && controller.titleEnabled) {
            if (controller.style is SbisLogoStyle.Navigation) controller.styleHolder.navigationIconTextOffset
            else controller.styleHolder.defaultIconTextOffset
        } else {
            0
        }
        val minWidth = iconWidth + iconTextOffset
        val minHeight = iconHeight

        val finalMaxWidth = if (controller.titleEnabled) {
            // The title may use whatever width the icon and the gap leave. A spec size of 0 sets
            // no limit.
            controller.titleLayout.configure { maxWidth = if (parentWidth > 0) parentWidth - minWidth else null }
            controller.titleLayout.layout(minWidth, (iconHeight - controller.titleLayout.height) / 2)
            minWidth + controller.titleLayout.width
        } else {
            minWidth
        }
        setMeasuredDimension(finalMaxWidth, minHeight)
    }

    /**
     * Установить высоту иконки.
     */
    fun setIconHeight(@Dimension size: Float) {
        // The controller keeps the height at or above the drawer's default and relays out only on
        // a change.
        controller.setIconHeight(size)
    }
}
