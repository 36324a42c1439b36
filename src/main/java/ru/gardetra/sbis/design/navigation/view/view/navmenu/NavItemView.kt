/*
 * Draws one side-menu row as a horizontal LinearLayout: marker, icon, title, counter, icon button
 * and expand arrow, in that order. Selection drives marker visibility and which icon glyph is
 * shown. Text colors follow the selected state through the shared ColorStateLists. currentIcon
 * keeps the last icon, so setSelected can switch glyphs later. NavViewHelper's subscriptions and
 * NavView.addRow call the setters.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.view.configureAsNavIconButton
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisIcon

/**
 * Вью элемента бокового меню навигации: маркер выбора, иконка, подпись, счётчики,
 * управляющая кнопка и стрелка разворота вложенных элементов.
 */
@SuppressLint("ViewConstructor")
internal class NavItemView(
    context: Context,
    private val styleHolder: NavViewSharedStyle
) : LinearLayout(context) {

    /**
     * INVISIBLE rather than GONE keeps the marker's width reserved, so the icon does not shift
     * when selection changes.
     */
    private val marker = View(context).apply {
        id = R.id.marker
        background = styleHolder.markerDrawable
        visibility = INVISIBLE
    }

    /**
     * The icon is a text view that shows a glyph. Its typeface and text come from an SbisIcon in
     * applyIcon.
     */
    private val icon = SbisTextView(context) {
        id = R.id.icon
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, styleHolder.iconTextSize)
        setTextColor(styleHolder.iconColors)
    }

    private val title = SbisTextView(context) {
        id = R.id.title
        setTextSize(TypedValue.COMPLEX_UNIT_PX, styleHolder.itemTextSize)
        setTextColor(styleHolder.textColors)
        setSingleLine(true)
        // A fading edge stands in for cut-off text when the title is longer than its width.
        isHorizontalFadingEdgeEnabled = true
    }

    private val counter = SbisTextCounter(context)

    private val iconButton = SbisTextView(context) {
        id = R.id.navigation_nav_item_icon_button_id
        visibility = GONE
        configureAsNavIconButton(styleHolder)
    }

    private val expandArrow = SbisTextView(context) {
        id = R.id.navigation_nav_item_expand_arrow_id
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, styleHolder.widgetIconTextSize)
        setTextColor(styleHolder.iconColors)
        visibility = GONE
    }

    /**
     * This stays null until setNavigationIcon runs, so setSelected leaves the icon unchanged
     * before then.
     */
    private var currentIcon: NavigationItemIcon? = null

    init {
        id = R.id.navigation_nav_item_id
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        background = styleHolder.createBackground()
        minimumHeight = styleHolder.itemHeight
        // The marker is half the item height. The icon margin subtracts the marker width so the
        // icon starts iconMarginStart from the row start: iconMarginStart 20 and selectionWidth 4
        // give 4 + 16 = 20.
        addView(marker, LayoutParams(styleHolder.selectionWidth, styleHolder.itemHeight / 2))
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = styleHolder.iconMarginStart - styleHolder.selectionWidth
        })
        // Zero width with weight 1 gives the title all remaining space, which pushes the counter
        // and buttons to the end.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = styleHolder.iconMarginEnd
            marginEnd = styleHolder.counterMarginStart
        })
        addView(counter, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = styleHolder.counterMarginEnd
        })
        addView(iconButton, LayoutParams(styleHolder.iconButtonSize, styleHolder.iconButtonSize).apply {
            marginEnd = styleHolder.iconButtonMarginEnd
        })
        addView(expandArrow, LayoutParams(styleHolder.iconButtonSize, styleHolder.iconButtonSize))
    }

    /** Отступ вложенного элемента. */
    fun setIndent(indent: Int) {
        // The indent is start padding, so every child shifts. Other paddings are reset to 0.
        setPaddingRelative(indent, 0, 0, 0)
    }

    /** Установить иконку элемента. */
    fun setNavigationIcon(navigationIcon: NavigationItemIcon) {
        currentIcon = navigationIcon
        icon.isVisible = navigationIcon.isVisible
        // The glyph is chosen by the current selection state.
        applyIcon(if (isSelected) navigationIcon.selected else navigationIcon.default)
    }

    /** Установить подпись. */
    fun setTitle(text: CharSequence) {
        title.text = text
    }

    /** Установить счётчики: новых событий (акцентный) и общий. */
    fun setCounters(newCounter: Int?, totalCounter: Int?) {
        // A null argument keeps that counter's previous value, so each stream can update its own
        // part. After (0, 5), a call of (3, null) gives accented 3 and unaccented 5.
        newCounter?.let { counter.accentedCounter = it }
        totalCounter?.let { counter.unaccentedCounter = it }
        // The counter is hidden unless at least one value is positive.
        counter.isVisible = counter.accentedCounter > 0 || counter.unaccentedCounter > 0
    }

    /** Установить управляющую кнопку [buttonIcon] с обработчиком [onClick]; null - кнопки нет. */
    fun setIconButton(buttonIcon: SbisIcon?, onClick: () -> Unit) {
        // Without an icon the button is hidden and its listener removed, so a hidden button has no
        // handler left.
        if (buttonIcon == null) {
            iconButton.visibility = GONE
            iconButton.setOnClickListener(null)
            return
        }
        iconButton.typeface = buttonIcon.getTypeface(context)
        iconButton.text = buttonIcon.getCharSequence(context)
        iconButton.setOnClickListener { onClick() }
        iconButton.visibility = VISIBLE
    }

    /** Показать стрелку разворота вложенных элементов в состоянии [expanded]; null - стрелки нет. */
    fun setExpandArrow(expanded: Boolean?, onClick: () -> Unit) {
        if (expanded == null) {
            expandArrow.visibility = GONE
            expandArrow.setOnClickListener(null)
            return
        }
        // The collapse arrow shows while the item is expanded, and the expand arrow while it is
        // collapsed.
        expandArrow.text = if (expanded) ARROW_COLLAPSE else ARROW_EXPAND
        expandArrow.setOnClickListener { onClick() }
        expandArrow.visibility = VISIBLE
    }

    override fun setSelected(selected: Boolean) {
        // super runs first so the selected state is already set when the color state lists and the
        // marker update.
        super.setSelected(selected)
        marker.visibility = if (selected) VISIBLE else INVISIBLE
        currentIcon?.let { applyIcon(if (selected) it.selected else it.default) }
    }

    private fun applyIcon(sbisIcon: SbisIcon) {
        icon.typeface = sbisIcon.getTypeface(context)
        icon.text = sbisIcon.getCharSequence(context)
    }

    private companion object {
        const val ARROW_EXPAND = "\u25BE"
        const val ARROW_COLLAPSE = "\u25B4"
    }
}
