/*
 * Shows quick action menu items in a vertical grid that picks one or two columns while measuring,
 * and shades the edges of content that is scrolled out of view. In onMeasure the item width is the
 * smallest of the parent width, the widest item's required width and, on tablets, a tablet cap,
 * then raised to a minimum. Two columns are used only when a single column would be taller than
 * the available height and two items plus an offset still fit in the parent width. dispatchDraw
 * reads both fading edge strengths and passes them to ShadowDrawer, which paints the top and
 * bottom gradients.
 */
package ru.gardetra.sbis.design.design_menu.quick_action_menu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import kotlin.math.absoluteValue
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.design_menu.QuickActionMenuItem
import ru.gardetra.sbis.design.design_menu.R

/**
 * Вью быстрого меню действий.
 *
 * @param context контекст приложения
 * @param items список пунктов меню
 */
@SuppressLint("ViewConstructor")
internal class QuickActionMenuView(
        context: Context,
        items: List<QuickActionMenuItem>
) : RecyclerView(context) {

    private val styleHolder = QuickActionMenuStyleHolder(context)
    private val menuAdapter = QuickActionMenuAdapter(items, styleHolder)
    private val gridLayoutManager = GridLayoutManager(context, 2, VERTICAL, false)
    private val gridItemDecoration = GridSpacingItemDecoration(spanCount = 2, spacing = styleHolder.quickActionMenuItemOffset)
    /**
     * Built only when dispatchDraw first finds a nonzero edge strength, so a list that never
     * scrolls never creates it.
     */
    private val shadowDrawer by lazy(LazyThreadSafetyMode.NONE) { ShadowDrawer(styleHolder.shadowColor, styleHolder.shadowHeight) }
    /**
     * The shadow height is also the scroll distance over which an edge strength grows from 0 to 1.
     */
    private val fadingEdgeLength = styleHolder.shadowHeight

    private val maxItemViewWidth = with(QuickActionMenuItemView) { items.measureMaxRequireItemWidth(styleHolder, context) }
    /**
     * Example: 3 items, offset 8 and item height 48 give 3 * (8 + 48) + 8 = 176 px, which
     * onMeasure compares with the available height.
     */
    private val singleColumnListHeight: Int = items.size * (styleHolder.offset + styleHolder.quickActionMenuItemHeight) + styleHolder.offset

    init {
        id = R.id.design_menu_quick_action_recycler
        adapter = menuAdapter
        addItemDecoration(gridItemDecoration)
        layoutManager = gridLayoutManager
        layoutDirection = LAYOUT_DIRECTION_RTL
    }

    private fun min(vararg numbers: Int) = numbers.min()

    //изменить количество колонок в списке
    private fun updateSpanCount(spanCount: Int) {
        gridLayoutManager.spanCount = spanCount
        // Both are set together so the decoration spaces items for the same column count the
        // layout manager uses.
        gridItemDecoration.setSpanCount(spanCount)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val topFadingEdgeStrength = topFadingEdgeStrength
        val bottomFadingEdgeStrength = bottomFadingEdgeStrength
        // No content is hidden at either edge, so no shadow is drawn.
        if (topFadingEdgeStrength == 0f && bottomFadingEdgeStrength == 0f) {
            return
        }
        shadowDrawer.draw(canvas, topFadingEdgeStrength, bottomFadingEdgeStrength, measuredWidth, measuredHeight)
    }

    override fun getBottomFadingEdgeStrength(): Float {
        val viewVisibleEndOffset = computeVerticalScrollOffset().toFloat() + computeVerticalScrollExtent()
        // Example: range 1000, offset 900, extent 80 leave 20 px hidden below; with a fading
        // length of 20 the strength is 1.
        val hiddenLength = computeVerticalScrollRange() - viewVisibleEndOffset
        return (hiddenLength.coerceAtMost(fadingEdgeLength) / fadingEdgeLength).absoluteValue
    }

    override fun getTopFadingEdgeStrength(): Float {
        // Example: scrolled 10 px with a fading length of 20 gives strength 0.5; at offset 0 it is
        // 0.
        val hiddenLength = computeVerticalScrollOffset().toFloat()
        return hiddenLength.coerceAtMost(fadingEdgeLength) / fadingEdgeLength
    }

    override fun getLayoutDirection(): Int {
        // Список всегда раскладывается справа налево, независимо от направления локали.
        return LAYOUT_DIRECTION_RTL
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val height = View.MeasureSpec.getSize(heightSpec)
        val parentWidth = View.MeasureSpec.getSize(widthSpec)
        // Example: parent 1000, widest item 300, tablet cap 400 gives 300 on a tablet, then lifted
        // to minItemWidth if smaller.
        val itemMenuWidth = if (DeviceConfigurationUtils.isTablet(context)) {
            min(parentWidth, maxItemViewWidth, styleHolder.maxItemTabletWidth)
        } else {
            min(parentWidth, maxItemViewWidth)
        }.coerceAtLeast(styleHolder.minItemWidth)

        // Если меню не помещается в весь экран по высоте и есть 2 свободные колонки пунктов, то
        // увеличиваем ширину кнопки меню и используем двухколоночный список. В противном случае
        // показываем в одноколоночном списке
        val isTwoColumnsMenu = singleColumnListHeight > height && itemMenuWidth * 2 + styleHolder.offset < parentWidth
        // Example: available height 500 < single-column height 600 and 300 * 2 + 8 = 608 < 1000,
        // so two columns with an exact width of 608.
        if (isTwoColumnsMenu) {
            updateSpanCount(2)
            val doubleWidth = itemMenuWidth * 2 + styleHolder.offset
            // The width is forced to exactly two items plus the gap, while the height spec is
            // passed on unchanged.
            super.onMeasure(MeasureSpecUtils.makeExactlySpec(doubleWidth), heightSpec)
        } else {
            updateSpanCount(1)
            super.onMeasure(MeasureSpecUtils.makeExactlySpec(itemMenuWidth), heightSpec)
        }
    }


    /**
     * Параметры, которые нужно подложить в лэйаут при прикрепление QuickActionMenuView к ParentView
     */
    internal val quickActionMenuLayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    ).apply {
        // The menu sits in the bottom right corner, with a left margin that keeps it off the
        // parent's left edge.
        gravity = Gravity.RIGHT or Gravity.BOTTOM
        setMargins(styleHolder.offset, 0, 0, 0)
    }

}
