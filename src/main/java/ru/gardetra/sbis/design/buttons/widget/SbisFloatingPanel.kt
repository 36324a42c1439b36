/*
 * Places its visible children in one horizontal row, with a gap of Offset.M between items and
 * padding of that same size on every side. Each child is centered vertically. onMeasure gathers
 * the non-GONE children into `visibleItems` and sums their widths into `contentWidth`, and
 * onLayout reuses both, so layout depends on the measure pass before it. `align` only decides
 * where the row starts. When used inside a CoordinatorLayout, the panel supplies its own behavior
 * and may refuse vertical offsets.
 */
package ru.gardetra.sbis.design.buttons.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.setPadding
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.base.models.offset.SbisViewOffsetBehaviorImpl
import ru.gardetra.sbis.design.buttons.base.utils.style.loadEnum
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.global_variables.Offset
import kotlin.math.max

/**
 * Плавающая панель со списком плавающих кнопок.
 *
 * @constructor Создает экземпляр [SbisFloatingPanel].
 * @param context Контекст.
 * @param attrs Набор атрибутов.
 */
@Suppress("MagicNumber")
public open class SbisFloatingPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs), CoordinatorLayout.AttachedBehavior {

    /** Расположение контента. */
    public var align: HorizontalAlignment = HorizontalAlignment.RIGHT
        set(value) {
            // Alignment affects only positions, so a layout request is enough.
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /** Реализация поведения, учитывающая сдвиги вью другими кликабельными вью. */
    private val offsetBehavior = SbisViewOffsetBehaviorImpl()

    /** Список отображаемых дочерних вью. */
    private val visibleItems = mutableListOf<View>()

    /** Значение отступа между кнопками. */
    private val itemGap = Offset.M.getDimenPx(context)

    /** Ширина контента. */
    private var contentWidth: Int = 0

    /** Высота контента. */
    private var contentHeight: Int = 0

    init {
        clipChildren = false
        clipToPadding = false
        // Padding on all four sides equals the item gap.
        setPadding(itemGap)

        // When the attribute is missing, the current value (RIGHT) is kept. The typed array is
        // recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.SbisFloatingButtonPanel, 0, 0).also {
            align = it.loadEnum(
                R.styleable.SbisFloatingButtonPanel_SbisFloatingButtonPanel_content_align,
                align,
                *HorizontalAlignment.values()
            )
        }.recycle()

        // This links the offset behavior to this view before CoordinatorLayout asks for it through
        // getBehavior.
        offsetBehavior.initSbisView(this)
    }

    /**
     * Only MarginLayoutParams are accepted, because both onMeasure and onLayout cast every child's
     * params to that type.
     */
    public override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        return offsetBehavior.sbisViewBehavior
    }

    override fun offsetTopAndBottom(offset: Int) {
        // The vertical offset is applied only when the behavior does not report that it cannot be
        // applied.
        if (!offsetBehavior.checkOffsetTopAndBottomInability(offset)) {
            super.offsetTopAndBottom(offset)
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // учитываем размер всех отступов между элементами панели
        val totalGap = itemGap * max(visibleItems.size - 1, 0)

        // определяем отступ слева для первой вью
        var nextViewLeft = when (align) {
            HorizontalAlignment.LEFT -> paddingStart
            // Example: width 300, padding 16 on each side, contentWidth 100 and two items
            // (totalGap 16) give freeSpace 152 and a start of 16+76=92. Integer division drops an
            // odd leftover pixel.
            HorizontalAlignment.CENTER -> {
                // вычисляем свободное пространство в контенте, вычитая padding и требуемый отступ между кнопками
                val freeSpace = width - paddingStart - paddingEnd - contentWidth - totalGap
                // равномерно смещаем контент
                paddingStart + freeSpace / 2
            }
            HorizontalAlignment.RIGHT -> {
                width - paddingEnd - contentWidth - totalGap
            }
        }

        // расставляем все вью в ряд с вертикальным центрированием
        visibleItems.forEach { view ->
            val lp = view.layoutParams as MarginLayoutParams
            val left = nextViewLeft + lp.leftMargin
            // This centers the child's margin box inside the padded height. Example: height 100,
            // padding 16+16, child 40 tall with no margins gives top 16+(68-40)/2=30.
            val top = paddingTop + (height - paddingTop - paddingBottom - view.measuredHeight - lp.topMargin - lp.bottomMargin) / 2 + lp.topMargin
            val right = left + view.measuredWidth
            val bottom = top + view.measuredHeight

            view.layout(left, top, right, bottom)
            // The next child starts after this child's right margin plus one gap.
            nextViewLeft = left + view.measuredWidth + lp.rightMargin + itemGap
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // State from the previous measure pass is cleared, because this pass rebuilds it for
        // onLayout.
        visibleItems.clear()
        contentWidth = 0
        contentHeight = 0
        var combinedState = 0

        childs@for (view in children) {
            if (view.visibility == GONE) {
                continue@childs
            }

            visibleItems.add(view)

            val lp = view.layoutParams as MarginLayoutParams

            // The used width includes earlier children's widths and a gap for each preceding item
            // (size-1 already counts the current child), so later children get less remaining
            // space.
            view.measure(
                getChildMeasureSpec(
                    widthMeasureSpec,
                    paddingStart + paddingEnd + contentWidth + (itemGap * (visibleItems.size - 1)) + lp.leftMargin + lp.rightMargin,
                    lp.width
                ),
                getChildMeasureSpec(
                    heightMeasureSpec,
                    paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin,
                    lp.height
                )
            )

            contentWidth += view.measuredWidth + lp.leftMargin + lp.rightMargin
            contentHeight = max(contentHeight, view.measuredHeight + lp.topMargin + lp.bottomMargin)

            // Child measured states are merged so that too-small flags propagate to this panel's
            // result.
            combinedState = combineMeasuredStates(combinedState, view.measuredState)
        }

        // учитываем фактический размер всех отступов между элементами панели на случай их отсутствия
        val totalGap = itemGap * max(visibleItems.size - 1, 0)

        val measuredWidth = resolveSizeAndState(contentWidth + totalGap + paddingStart + paddingEnd, widthMeasureSpec, combinedState)
        // Height states are shifted into the height position before being resolved against the
        // height spec.
        val measuredHeight = resolveSizeAndState(contentHeight + paddingTop + paddingBottom, heightMeasureSpec, combinedState shl MEASURED_HEIGHT_STATE_SHIFT)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Children added without params get WRAP_CONTENT in both directions and zero margins.
     */
    public override fun generateDefaultLayoutParams(): MarginLayoutParams {
        return MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    public override fun generateLayoutParams(attrs: AttributeSet?): MarginLayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Foreign params are converted so that the cast in onMeasure and onLayout succeeds.
     */
    public override fun generateLayoutParams(p: LayoutParams?): MarginLayoutParams {
        return MarginLayoutParams(p)
    }
}
