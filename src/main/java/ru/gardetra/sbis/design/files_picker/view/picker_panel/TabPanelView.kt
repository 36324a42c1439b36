/*
 * Lays out a horizontally scrollable row of tabs, with a shadow strip drawn across its top edge.
 * The init block reads the shadow drawable from the theme and wraps a TabPanelListView in a
 * HorizontalScrollView. onMeasure picks a tab width: it either spreads the tabs evenly across the
 * row or gives each tab a fixed width and lets the row scroll. onLayout places the scroll view
 * below the shadow. setAdapter hands the inner list to the adapter, which fills it.
 */
package ru.gardetra.sbis.design.files_picker.view.picker_panel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import androidx.annotation.AttrRes
import androidx.annotation.Px
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.view.models.TabPanelItem
import ru.gardetra.sbis.design.files_picker.view.picker_panel.adapter.TabPanelAdapter
import ru.gardetra.sbis.design.files_picker.view.picker_panel.list.TabPanelListView
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

import kotlin.math.roundToInt

/**
 * TabPanel в Picker Panel.
 *
 */
internal class TabPanelView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
) : ViewGroup(
    ThemeContextBuilder(context, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Uses tabPanelStyle and TabPanelTheme as the default attribute and style.
     */
    constructor(context: Context, attrs: AttributeSet?) :
        this(context, attrs, R.attr.tabPanelStyle, R.style.TabPanelTheme)

    @Px
    private val shadowWidth = Elevation.M.getDimenPx(context)
    private var shadowDrawable: Drawable? = null

    /**
     * Full panel height is the tab row plus the shadow strip above it. It serves both as the exact
     * measured height and as the scroll view's bottom edge.
     */
    @Px
    private val tabPanelHeight: Int =
        resources.getDimensionPixelSize(R.dimen.design_files_picker_tab_panel_height) + shadowWidth

    private lateinit var tabPanelList: TabPanelListView

    private lateinit var scrollView: FrameLayout

    init {
        // The first TabPanel attribute names a shadow style and falls back to TabPanelShadow. That
        // style's android:background becomes the shadow drawable, and both attribute arrays are
        // recycled once it has been read.
        this.context.theme.obtainStyledAttributes(attrs, R.styleable.TabPanel, defStyleAttr, defStyleRes).let {
            val shadowStyle = it.getResourceId(0, R.style.TabPanelShadow)
            val shadowArray = this.context.obtainStyledAttributes(shadowStyle, intArrayOf(android.R.attr.background))
            shadowDrawable = shadowArray.getDrawable(0)
            shadowArray.recycle()
            it.recycle()
        }

        tabPanelList = TabPanelListView(this.context, null)
        // Tabs that do not fit can be scrolled here, with the scroll bar and overscroll glow
        // turned off.
        scrollView = HorizontalScrollView(context).apply {
            isHorizontalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            addView(tabPanelList, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }

        addView(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The shadow is drawn after the children so it stays on top, spanning the full width at
        // shadowWidth tall.
        super.dispatchDraw(canvas)
        shadowDrawable?.setBounds(Rect(0, 0, width, shadowWidth))
        val save = canvas.save()
        canvas.translate(0f, 0f)
        try {
            shadowDrawable?.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        scrollView.layout(0, shadowWidth, r, tabPanelHeight)
    }

    /**
     * Suppose Offset.L is 16px, the item size is 48px and the spec is 400px. Then width is 384,
     * tabMaxWidth is 64 and six tabs fit. With eight tabs, the list gets 8px side padding and each
     * tab is 64px wide, so the row scrolls. With four tabs, each gets (384 + 16) / 4 = 100px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec) - Offset.L.getDimenPx(context)

        val tabItemButtonWidth = resources.getDimensionPixelSize(R.dimen.design_files_picker_tab_panel_item_size)
        val tabMaxWidth = tabItemButtonWidth + Offset.L.getDimenPx(context)

        val tabNumToFit = width / tabMaxWidth
        val tabToFitNum = tabPanelList.childCount

        val dividerSize = if (tabToFitNum > tabNumToFit) {
            tabPanelList.setHorizontalPadding(Offset.L.getDimenPx(context) / 2)
            tabMaxWidth
        } else if (tabNumToFit > 0) {
            ((width + Offset.L.getDimenPx(context)).toFloat() / tabToFitNum).roundToInt()
        } else {
            // Reached only when the list is empty and there is no room for even one tab.
            0
        }
        tabPanelList.setTabWidth(dividerSize)
        val shadowHeightSpec: Int = MeasureSpecUtils.makeExactlySpec(tabPanelHeight)
        // The scroll view gets the parent's width spec and exactly tabPanelHeight.
        measureChild(scrollView, widthMeasureSpec, shadowHeightSpec)
        setMeasuredDimension(widthMeasureSpec, shadowHeightSpec)
    }

    fun setAdapter(adapter: TabPanelAdapter<out TabPanelItem>) {
        // The adapter receives the inner list and fills it with tab views.
        adapter.setTabPanelList(tabPanelList)
    }
}
