/*
 * Shows tab titles in a horizontally scrolling strip and draws an underline beneath the selected
 * title. setTabs replaces the stored map and rebuilds one title view per tab inside a single inner
 * LinearLayout, using tab.id as the view id. setSelection and title clicks change selectedTabId,
 * then updateSelection recolours the titles and triggers a redraw. onDraw paints the indicator
 * under the view whose id equals selectedTabId. The map's keys decide which ids setSelection
 * accepts, and a click selects its tab before notifying the listener, so the listener already sees
 * the new selection.
 */
package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Вкладки тулбара: строка заголовков с подчёркиванием выбранной вкладки.
 * Вкладки задаются через [setTabs], выбор - через [setSelection], нажатия сообщаются [OnTabClickListener].
 */
class ToolbarTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Вкладка тулбара.
     *
     * @property id идентификатор вкладки
     * @property title заголовок вкладки
     * @property navxId идентификатор пункта навигации, которому соответствует вкладка
     */
    @Parcelize
    data class ToolbarTab @JvmOverloads constructor(
        @IdRes val id: Int,
        @StringRes val title: Int,
        val navxId: String? = null
    ) : Parcelable

    /**
     * Слушатель нажатий на вкладки.
     */
    interface OnTabClickListener {

        /** Нажата вкладка [tabId]. */
        fun onTabClicked(@IdRes tabId: Int)
    }

    /**
     * This layout is the scroll view's only direct child; every title view is added to it.
     */
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    /**
     * Keys are tab ids used for validity checks; LinkedHashMap keeps the tabs in insertion order.
     */
    private val tabs = LinkedHashMap<Int, ToolbarTab>()
    private var listener: OnTabClickListener? = null
    private val tabSpacing: Int
    @ColorInt private val selectedColor: Int
    @ColorInt private val unselectedColor: Int
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Height of the underline in pixels, drawn along the bottom edge of this view.
     */
    private val indicatorHeight = resources.getDimensionPixelSize(R.dimen.toolbar_tab_selection_indicator_height)

    /** Идентификатор выбранной вкладки. */
    @IdRes
    var selectedTabId: Int = NO_ID
        private set

    /**
     * setWillNotDraw(false) makes sure onDraw runs so the underline is painted. fillViewport
     * stretches the container to the visible width when the titles are narrower.
     */
    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        setWillNotDraw(false)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ToolbarTabLayout, defStyleAttr, 0)
        // Used as both the left and right padding of each title, so two adjacent texts are 2 ×
        // tabSpacing apart; for example, 12 px gives a 24 px gap.
        tabSpacing = array.getDimensionPixelSize(
            R.styleable.ToolbarTabLayout_ToolbarTabLayout_tabSpacing,
            resources.getDimensionPixelSize(R.dimen.toolbar_tab_default_padding)
        )
        array.recycle()
        // Selected titles use the default text colour and all others the LABEL colour; these are
        // resolved once here.
        selectedColor = TextColor.DEFAULT.getValue(context)
        unselectedColor = TextColor.LABEL.getValue(context)
        indicatorPaint.color = context.getColor(R.color.toolbar_tab_selection_indicator_color)
        addView(container, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Задать вкладки [tabs] в порядке их перечисления; выбор сохраняется, если выбранная вкладка осталась.
     */
    fun setTabs(tabs: Map<Int, ToolbarTab>) {
        // The old tabs and their views are discarded; titles are added in the iteration order of
        // the map passed in.
        this.tabs.clear()
        this.tabs.putAll(tabs)
        container.removeAllViews()
        tabs.values.forEach { tab ->
            container.addView(
                SbisTextView(context).apply {
                    // The view id equals the tab id, which lets updateSelection and onDraw match a
                    // title to selectedTabId.
                    id = tab.id
                    setText(tab.title)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.L.getScaleOnDimen(context))
                    setPadding(tabSpacing, 0, tabSpacing, 0)
                    // Selection is applied before the listener is called.
                    setOnClickListener {
                        setSelection(tab.id)
                        listener?.onTabClicked(tab.id)
                    }
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        // The current selection survives a rebuild only if its id is still present; otherwise
        // nothing is selected and no underline is drawn.
        if (!this.tabs.containsKey(selectedTabId)) selectedTabId = NO_ID
        updateSelection()
    }

    /**
     * Выбрать вкладку [tabId]; вкладки, которой нет среди заданных, не выбирается.
     */
    fun setSelection(@IdRes tabId: Int) {
        // An unknown id leaves the current selection and the drawing unchanged.
        if (!tabs.containsKey(tabId)) return
        selectedTabId = tabId
        updateSelection()
    }

    /**
     * Задать слушатель нажатий на вкладки; null - снять.
     */
    fun setOnTabClickListener(listener: OnTabClickListener?) {
        this.listener = listener
    }

    /**
     * Every child is cast to SbisTextView, which holds because only setTabs adds children to the
     * container.
     */
    private fun updateSelection() {
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i) as SbisTextView
            val isSelected = child.id == selectedTabId
            // isSelected drives any state-based drawables; the colour is set explicitly as well.
            child.isSelected = isSelected
            child.setTextColor(if (isSelected) selectedColor else unselectedColor)
        }
        // Forces onDraw to run again so the underline moves to the new title.
        invalidate()
    }

    /**
     * The underline spans the selected title's text area without its padding. For example, a title
     * at left 100 and right 220 with 12 px padding on each side, in a 48 px tall view with a 4 px
     * indicator, gives a rectangle from x 112 to 208 and y 44 to 48.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // When nothing is selected (NO_ID) or the id is not found, no underline is drawn.
        val selected = container.findViewById<SbisTextView>(selectedTabId) ?: return
        val left = selected.left + selected.paddingLeft
        val right = selected.right - selected.paddingRight
        canvas.drawRect(left.toFloat(), (height - indicatorHeight).toFloat(), right.toFloat(), height.toFloat(), indicatorPaint)
    }
}
