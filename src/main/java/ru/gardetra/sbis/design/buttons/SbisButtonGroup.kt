/*
 * Places the visible children left to right, each centred vertically. One shared
 * GroupBackgroundDrawable is drawn behind them and sized to the whole group. Children carry the
 * group's own LayoutParams with buttonViewGroupStyle. isMainButton picks the main button by that
 * flag among visible children, or falls back to the last visible child. The update methods forward
 * colours and border width straight to the drawable.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.group.utils.GroupBackgroundDrawable
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import kotlin.math.max

/**
 * Группа кнопок в строку на общей подложке-рамке. Главная кнопка - с [LayoutParams.buttonViewGroupStyle],
 * равным [MAIN_BUTTON_STYLE], а если такой нет - последняя.
 */
open class SbisButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * The starting colours and border thickness come from the theme's global variables. The update
     * methods can replace them later.
     */
    private val backgroundDrawable = GroupBackgroundDrawable(
        ColorStateList.valueOf(BackgroundColor.DEFAULT.getColor(context)),
        ColorStateList.valueOf(BorderColor.DEFAULT.getColor(context)),
        BorderThickness.S.getDimen(context)
    )

    /** Измерять ли кнопки по их минимальным размерам, без растягивания на высоту группы. */
    var useDefaultMeasuring: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }

    /** Кнопки группы. */
    val buttons: List<AbstractSbisButton<*, *>>
        get() = children.filterIsInstance<AbstractSbisButton<*, *>>().toList()

    init {
        // A ViewGroup skips onDraw by default, so drawing must be turned on or the background
        // never appears. The callback routes the drawable's invalidations to this view, which
        // accepts them in verifyDrawable.
        setWillNotDraw(false)
        backgroundDrawable.callback = this
    }

    /** Является ли [view] главной кнопкой группы. */
    fun isMainButton(view: View): Boolean {
        // GONE children are excluded, so a hidden marked button is never main, and the fallback
        // takes the last visible child.
        val visible = children.filter { it.visibility != GONE }.toList()
        val marked = visible.filter { (it.layoutParams as? LayoutParams)?.buttonViewGroupStyle == MAIN_BUTTON_STYLE }
        // With children A, B marked and C, only B is main. With no marks, C is main, or B if C is
        // GONE. Several marked children are all main. With no visible children the result is false
        // for any view.
        return if (marked.isNotEmpty()) view in marked else view == visible.lastOrNull()
    }

    /** Добавить [button] главной кнопкой группы. */
    fun addMainButton(button: View) {
        // generateDefaultLayoutParams returns this group's LayoutParams type, so the main flag
        // survives checkLayoutParams when the view is added.
        addView(button, generateDefaultLayoutParams().apply { buttonViewGroupStyle = MAIN_BUTTON_STYLE })
    }

    /** Задать цвета подложки. */
    fun updateBackgroundColors(colors: ColorStateList) {
        backgroundDrawable.setBackgroundColor(colors)
    }

    /** Задать цвета рамки. */
    fun updateBorderColors(colors: ColorStateList) {
        backgroundDrawable.setBorderColor(colors)
    }

    /** Задать толщину рамки, px. */
    fun updateBorderWidth(width: Float) {
        backgroundDrawable.setBorderWidth(width)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the sum of the visible children plus horizontal padding, and height is the
        // tallest child. For example, padding 8 + 8 with children 100 and 60 wide and 40 and 32
        // tall gives a width of 216 and a height of 40 plus vertical padding, each then resolved
        // against its spec.
        var width = paddingLeft + paddingRight
        var height = 0
        children.filter { it.visibility != GONE }.forEach { child ->
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width += child.measuredWidth
            height = max(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        // Uses the final height, so a group laid out taller than its measured height still centres
        // children in the extra space.
        val contentHeight = height - paddingTop - paddingBottom
        children.filter { it.visibility != GONE }.forEach { child ->
            val top = paddingTop + (contentHeight - child.measuredHeight) / 2
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            // No spacing is added, so neighbouring buttons touch edge to edge.
            left += child.measuredWidth
        }
        // The bounds cover the whole view, padding included, so the frame surrounds every button.
        backgroundDrawable.setBounds(0, 0, width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // onDraw runs before children are dispatched, so the buttons paint over this background.
        backgroundDrawable.draw(canvas)
    }

    override fun verifyDrawable(who: android.graphics.drawable.Drawable): Boolean =
        who === backgroundDrawable || super.verifyDrawable(who)

    /**
     * Any other params type is converted by generateLayoutParams(p). That keeps width and height,
     * but buttonViewGroupStyle falls back to 0.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LayoutParams = LayoutParams(p)

    /**
     * Параметры кнопки в группе.
     *
     * @property buttonViewGroupStyle стиль кнопки в группе: [MAIN_BUTTON_STYLE] - главная, иначе дополнительная.
     */
    class LayoutParams : ViewGroup.LayoutParams {

        // 0, or any value other than MAIN_BUTTON_STYLE, marks an additional button.
        var buttonViewGroupStyle: Int = 0

        constructor(width: Int, height: Int) : super(width, height)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        // A null source becomes wrap_content in both directions.
        constructor(source: ViewGroup.LayoutParams?) : super(source ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Only equality with MAIN_BUTTON_STYLE is checked, in isMainButton and addMainButton.
     */
    companion object {

        /** Стиль главной кнопки в группе. */
        const val MAIN_BUTTON_STYLE = 2
    }
}
