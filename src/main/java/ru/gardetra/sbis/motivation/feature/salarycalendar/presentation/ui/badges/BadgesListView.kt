/*
 * A ViewGroup on a themed context that passes measuring and layout to a BadgeListDelegate and
 * holds the badge data source in manager. Setting manager asks the delegate to process layout
 * again; the delegate records in configuration how many badges fit, and item views are taken from
 * and returned to the manager. Detaching from the window releases the delegate's item views.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.motivation_common.R

/**
 * Контрол отображения списка значков мотиваци.
 */
internal class BadgesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes themeAttr: Int = R.attr.motivationTheme,
    @StyleRes themeStyle: Int = R.style.MotivationCommonLight
) : ViewGroup(
    ThemeContextBuilder(
        context,
        attrs,
        themeAttr,
        themeStyle
    ).build(),
    attrs,
    themeAttr
), BadgesCollectionLayout<BadgeItemView> {

    /**
     * Поведение для отображения значков.
     */
    var manager: BadgesLayoutManager? = null
        set(value) {
            field = value
            layoutDelegate.processLayout()
        }

    private val layoutDelegate by lazy {
        BadgeListDelegate(this)
    }

    /**
     * Result of the last measure pass, the number of badges that fit in the row; clear() sets it
     * back to zero.
     */
    open class Configuration {
        var visibleCount = 0

        fun clear() {
            visibleCount = 0
        }
    }

    val configuration: Configuration by lazy { Configuration() }

    override fun addChildInLayout(
        view: View,
        index: Int,
        params: ViewGroup.LayoutParams,
        preventRequestLayout: Boolean
    ) {
        addViewInLayout(view, index, params, preventRequestLayout)
    }

    fun clearConfiguration() {
        configuration.clear()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        layoutDelegate.releaseViews()
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutDelegate.onLayout(changed, l, t, r, b)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Falls back to plain ViewGroup measuring only when the delegate reports that it did not
        // measure.
        if (!layoutDelegate.onMeasure(widthMeasureSpec, heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun releaseItemView(view: BadgeItemView) {
        // With no manager set, a released view is handed nowhere.
        manager?.releaseBadgeView(view)
    }

    fun setConfiguration(visibleCount: Int) {
        configuration.visibleCount = visibleCount
    }

    override fun setMeasuredDimensions(width: Int, height: Int) {
        setMeasuredDimension(width, height)
    }

    override fun takeItemView(): BadgeItemView {
        val view = manager?.takeBadgeView()
        // A view without layout params gets the ViewGroup defaults, wrap_content in both
        // directions; with no manager set, the !! below throws.
        val params = view?.layoutParams ?: generateDefaultLayoutParams()
        view!!.layoutParams = params
        return view
    }

}
