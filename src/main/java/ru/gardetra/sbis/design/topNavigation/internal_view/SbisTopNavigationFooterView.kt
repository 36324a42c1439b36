/*
 * Lays out footer items in one vertical column and slides the non-fixed ones up through
 * translationY while a list scrolls. Assigning items detaches the old views, builds new ones with
 * FooterCreator (only when the parent is a SbisTopNavigationView), then resets the offset and
 * reapplies the stored zen theme. hiddenOffset is the shared state: animateItemsByYDistance moves
 * it within the collapsible height, snapFooters rounds it to either end, and applyOffset pushes it
 * onto each non-fixed view. The heights used for clamping are measuredHeight sums, so they mean
 * something only after a measure pass.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterPlacement
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationLegacyFooterViewHolder
import ru.gardetra.sbis.design.topNavigation.footer.FooterCreator
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.applyZenThemeChildren
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Нижняя часть шапки при старой прокрутке: элементы [items] одним столбцом.
 * Нефиксированные элементы прячутся сдвигом вверх при прокрутке списка ([animateItemsByYDistance]).
 */
@SuppressLint("ViewConstructor")
internal class SbisTopNavigationFooterView(
    context: Context,
    private val styleHolder: SbisTopNavigationStyleHolder
) : LinearLayout(context), SbisTopNavigationLegacyFooterViewHolder, ZenThemeSupport {

    /**
     * Views of the previous items, keyed by their content and handed to FooterCreator while the
     * new list is built; cleared right after building.
     */
    private val cache = mutableMapOf<SbisTopNavigationFooterContent, View>()
    /**
     * Item and view pairs in insertion order; behaviour, placement and id lookups go through this
     * list because the child views alone carry no item.
     */
    private val itemViews = mutableListOf<Pair<SbisTopNavigationFooterItem, View>>()
    private var zenThemeModel: ZenThemeModel? = null

    /** Смещение нефиксированных элементов: от минус их высоты (скрыты) до 0 (видны). */
    private var hiddenOffset: Int = 0

    init {
        orientation = VERTICAL
    }

    /** Элементы нижней части шапки. */
    var items: List<SbisTopNavigationFooterItem> = emptyList()
        set(value) {
            field = value
            val topNav = parent as? SbisTopNavigationView
            // Every old view is detached and parked under its content before building, so
            // FooterCreator receives them in the cache.
            itemViews.forEach { (item, view) ->
                removeView(view)
                cache[item.content] = view
            }
            itemViews.clear()
            // Without a SbisTopNavigationView parent nothing is built: the old views are still
            // removed, and the footer stays empty until items is assigned again.
            if (topNav != null) {
                value.forEach { item ->
                    val binding = FooterCreator.createFooterItemView(topNav, styleHolder, item, cache, topNav.currentState.modeConfig)
                    itemViews += item to binding.rootView
                    addView(binding.rootView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
            // Cleared after building, so views that were not taken are not kept.
            cache.clear()
            // New views start fully shown instead of inheriting the old hidden position.
            hiddenOffset = 0
            applyOffset()
            // Newly added children have not received the stored theme yet.
            applyZenThemeChildren(zenThemeModel)
            requestLayout()
        }

    override val children: Sequence<View>
        get() = (0 until childCount).asSequence().map(::getChildAt)

    /**
     * Sums over all children, GONE ones included; a child whose params are not MarginLayoutParams
     * adds 0.
     */
    override val footersMarginSum: Int
        get() = children.sumOf { view ->
            (view.layoutParams as? MarginLayoutParams)?.let { it.topMargin + it.bottomMargin } ?: 0
        }

    override val footersMeasuredHeight: Int
        get() = children.filter { it.visibility != GONE }.sumOf { it.measuredHeight }

    /** Высота элементов, лежащих на графическом фоне. */
    val safeMeasuredInBackgroundHeight: Int
        get() = itemViews
            .filter { (item, view) ->
                item.placement != SbisTopNavigationFooterPlacement.BELOW_GRAPHIC_BACKGROUND && view.visibility != GONE
            }
            .sumOf { (_, view) -> view.measuredHeight }

    /**
     * How far the visible non-fixed items can be hidden; it is the lower bound for hiddenOffset.
     */
    private val collapsibleHeight: Int
        get() = itemViews
            .filter { (item, view) -> item.behavior != SbisTopNavigationFooterBehavior.FIXED && view.visibility != GONE }
            .sumOf { (_, view) -> view.measuredHeight }

    /**
     * Сдвинуть нефиксированные элементы на [dY]: положительное значение прячет их, отрицательное - показывает.
     */
    fun animateItemsByYDistance(dY: Int) {
        // Example with collapsibleHeight 120 and offset 0: dY 50 gives -50, a further dY 100 gives
        // -150, which is clamped to -120, and then dY -30 gives -90.
        val newOffset = (hiddenOffset - dY).coerceIn(-collapsibleHeight, 0)
        // Once the offset sits at a bound, further scrolling in that direction changes nothing and
        // skips the redraw.
        if (newOffset == hiddenOffset) return
        hiddenOffset = newOffset
        applyOffset()
    }

    /** Довести элементы до полностью показанного или полностью скрытого положения. */
    fun snapFooters() {
        val height = collapsibleHeight
        // Hides fully when more than half is hidden. With height 120, offset -70 snaps to -120,
        // while -60 snaps to 0 because 60 is not above 60. A zero height always snaps to 0.
        hiddenOffset = if (height > 0 && -hiddenOffset > height / 2) -height else 0
        applyOffset()
    }

    override fun <T : View> configure(id: String, view: T.() -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val target = itemViews.firstOrNull { it.first.id == id }?.second as? T ?: return
        target.view()
    }

    override fun setZenTheme(themeModel: ZenThemeModel?) {
        // Stored so that views created later in the items setter receive the same theme.
        zenThemeModel = themeModel
        applyZenThemeChildren(themeModel)
    }

    private fun applyOffset() {
        // Fixed items are never translated, so they keep their position.
        itemViews.forEach { (item, view) ->
            if (item.behavior != SbisTopNavigationFooterBehavior.FIXED) view.translationY = hiddenOffset.toFloat()
        }
        invalidate()
    }
}
