/*
 * A RecyclerView that paints top and bottom shadows over its content after normal drawing. Shadow
 * strength grows with the scroll distance from each end, over a span of twice the shadow height.
 * The bottom shadow also shows when part of the list is hidden below the visible frame. An insets
 * listener records the system bar height, which is removed from the visible height that the shadow
 * is drawn to.
 */
package ru.gardetra.sbis.design.design_menu.view.menus

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.design_menu.quick_action_menu.ShadowDrawer
import ru.gardetra.sbis.design.design_menu.utils.styleholders.MenuShadowStyleHolder
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * [RecyclerView], отображающий тени сверху и снизу при скроллинге.
 *
 * @param context Контекст View
 * @param styleHolder Хранилище стилей тени
 */
@SuppressLint("ViewConstructor")
internal class MenuInPanelRecyclerView(
    context: Context,
    styleHolder: MenuShadowStyleHolder
) : RecyclerView(context) {
    /**
     * Stays 0 until insets are first applied.
     */
    private var bottomBarHeight = 0
    private val shadowDrawer: ShadowDrawer = ShadowDrawer(
        styleHolder.shadowColor,
        styleHolder.shadowHeight
    )
    /**
     * Scroll distance over which a shadow ramps from 0 to full. Example: shadowHeight 8 gives 16,
     * so a scroll offset of 4 gives a top strength of 0.25.
     */
    private val fadingEdgeLength: Float = styleHolder.shadowHeight * 2f

    /**
     * Запоминает высоту нижней системной панели [bottomBarHeight] при применении insets.
     */
    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            bottomBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // The insets are returned as they came, only read here.
            insets
        }
    }

    /**
     * Рисует тень сверху и снизу для RecyclerView.
     */
    private fun drawShadows(canvas: Canvas) {
        val visibleHeight = measureRecyclerViewVisibleHeight()

        val topMultiplier = topFadingEdgeStrength
        val bottomStrength = bottomFadingEdgeStrength
        // Uses the larger of two ratios: how much of the view is cut off below, and how far is
        // left to scroll. Example: measured 400, visible 380, length 16: 20 is capped to 16,
        // giving 1.
        val bottomMultiplier = max(
            (measuredHeight - visibleHeight).toFloat().coerceAtMost(fadingEdgeLength) / fadingEdgeLength,
            bottomStrength
        )

        if (topMultiplier == 0f && bottomMultiplier == 0f) {
            return
        }

        shadowDrawer.draw(
            canvas,
            topMultiplier,
            bottomMultiplier,
            measuredWidth,
            visibleHeight
        )
    }

    /**
     * Измеряет высоту видимой области [MenuInPanelRecyclerView].
     */
    private fun measureRecyclerViewVisibleHeight(): Int {
        val currentWindowVisibleFrame = Rect()
        val recyclerViewVisibleFrame = Rect()

        getGlobalVisibleRect(currentWindowVisibleFrame)

        // The visible frame of the view three levels up is treated as the panel's.
        val panel = parent.parent.parent as View
        panel.getGlobalVisibleRect(recyclerViewVisibleFrame)

        // A positive heightDifference means this view is clipped in the window; bottomDifference
        // is the panel's bottom minus this view's bottom.
        val heightDifference = measuredHeight - currentWindowVisibleFrame.height()
        val bottomDifference = recyclerViewVisibleFrame.bottom - currentWindowVisibleFrame.bottom

        // Если видимая область списка меньше его полной высоты, учитывается только нижняя системная панель
        val bottomInset = if (heightDifference > 0) {
            bottomBarHeight
        } else {
            // Example: bar 48, panel bottom 1000, view bottom 980 give an inset of 28.
            bottomBarHeight - bottomDifference
        }

        // Clamped to between 0 and the measured height, so the shadow never goes past the view.
        return (currentWindowVisibleFrame.height() - bottomInset)
            .coerceAtLeast(0)
            .coerceAtMost(measuredHeight)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawShadows(canvas)
    }

    public override fun getBottomFadingEdgeStrength(): Float {
        val verticalDistance = computeVerticalScrollOffset().toFloat() + computeVerticalScrollExtent().toFloat()
        // Remaining scroll is range minus offset plus extent. Example: range 1000, offset 600,
        // extent 380 leave 20, capped to 16, giving 1.
        val scrollRange = computeVerticalScrollRange() - verticalDistance
        return (scrollRange.coerceAtMost(fadingEdgeLength) / fadingEdgeLength).absoluteValue
    }

    public override fun getTopFadingEdgeStrength(): Float {
        val scrollOffset = computeVerticalScrollOffset()
        return scrollOffset.toFloat().coerceAtMost(fadingEdgeLength) / fadingEdgeLength
    }
}
