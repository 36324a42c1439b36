/*
 * Hosts a row of badge views whose measuring, binding and layout are handed to a
 * BadgeListDelegate; setting manager triggers the delegate's processing. Item views come from a
 * BadgesViewPool, shared through an ancestor's tag when one exists, and return to it on release
 * and detach.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Контейнер для представления отображающего список бейджей [BadgeVM].
 */
class BadgesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : ViewGroup(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes)
        .build(),
    attrs, defStyleAttr
), BadgesCollectionLayout<BadgeItemView> {

    /** Отображаемая модель данных. */
    var manager: BadgesManager? = null
        set(value) {
            field = value
            layoutDelegate.processLayout()
        }

    /** Количество видимых бейджей. */
    var visibleBadgesCount: Int = 0

    /** Делегат, отвечающий за layout поведение. */
    private val layoutDelegate by lazy {
        BadgeListDelegate(this)
    }

    /** Пул вью для бейджей. */
    private val badgesViewPool by lazy {
        // Resolved once, on the first take or release; if that happens before the view has a
        // parent, a private pool is created and kept.
        getViewPool()
    }

    /**
     * @return найденный пул вью для бейджей
     */
    private fun getViewPool(): BadgesViewPool {
        var current: ViewParent? = parent
        var container: View? = null
        while (current != null) {
            // The nearest ancestor whose tag holds a pool supplies it, so lists under that
            // container reuse the same views.
            if (current is View && current.tag is BadgesViewPool) {
                container = current
                break
            }
            current = current.parent
        }
        return if (container != null) {
            container.tag as BadgesViewPool
        } else {
            BadgesViewPool(context)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Returns every item view and the buffered measuring view to the pool.
        layoutDelegate.releaseViews()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Falls back to default ViewGroup measuring when the delegate returns false.
        if (!layoutDelegate.onMeasure(widthMeasureSpec, heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setMeasuredDimensions(measuredWidth: Int, measuredHeight: Int) {
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutDelegate.onLayout(changed, l, t, r, b)
    }

    /* Items */

    override fun addChildInLayout(child: View, index: Int, params: LayoutParams, preventRequestLayout: Boolean) {
        // With preventRequestLayout true no layout request is made, so children added while
        // binding do not schedule another pass.
        addViewInLayout(child, index, params, preventRequestLayout)
    }

    override fun releaseItemView(itemView: BadgeItemView) {
        badgesViewPool.put(itemView)
    }

    override fun takeItemView(): BadgeItemView =
        badgesViewPool.take()
            .apply {
                // The delegate reads layoutParams.width and height directly, so a pooled view
                // without params gets ViewGroup's defaults, WRAP_CONTENT for both.
                layoutParams = layoutParams ?: this@BadgesListView.generateDefaultLayoutParams()
            }
}
