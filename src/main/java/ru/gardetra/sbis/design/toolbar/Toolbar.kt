/*
 * Builds the screen toolbar entirely in code: a vertical layout holding a fixed-height horizontal
 * row of panels, then a divider and a shadow. The superclass receives the context wrapped by
 * ThemeContextBuilder, so every child is created with the themed context and theme values. The
 * init block runs in a fixed order: it creates all children with two small factories, nests them
 * into the row, and adds the row, divider and shadow. Only then does it read the styleable
 * attributes, because that pass writes texts, colours, gravity and visibility into views that must
 * already exist. setMainColor is the only public behaviour beyond the exposed child views.
 */
package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatSpinner
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Тулбар экрана.
 *
 * В строке тулбара слева направо: левая панель (иконка, счётчик, текст), дополнительная левая иконка,
 * центр (текст, спиннер, вкладки [ToolbarTabLayout] и контейнер пользовательского содержимого), правый текст
 * и две правые панели с иконками. Под строкой - разделитель и тень.
 * Тексты и видимость частей задаются атрибутами разметки.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.Toolbar_theme
) : LinearLayout(ThemeContextBuilder(context, attrs, defStyleAttr, 0).build(), attrs, defStyleAttr) {

    /** Строка тулбара. */
    val toolbarContainer: LinearLayout

    /** Левая панель: иконка, счётчик и текст. */
    val leftPanel: LinearLayout

    /** Иконка левой панели. */
    val leftIcon: SbisTextView

    /** Счётчик левой панели. */
    val leftCounter: SbisTextView

    /** Текст левой панели. */
    val leftText: SbisTextView

    /** Дополнительная левая панель. */
    val extraLeftPanel: FrameLayout

    /** Иконка дополнительной левой панели. */
    val extraLeftIcon: SbisTextView

    /** Текст по центру. */
    val centerText: SbisTextView

    /** Спиннер. */
    val spinner: AppCompatSpinner

    /** Вкладки. */
    val tabLayout: ToolbarTabLayout

    /** Контейнер пользовательского содержимого. */
    val customViewContainer: FrameLayout

    /** Правый текст. */
    val rightText: SbisTextView

    /** Первая правая панель. */
    val rightPanel1: FrameLayout

    /** Иконка первой правой панели. */
    val rightIcon1: SbisTextView

    /** Вторая правая панель. */
    val rightPanel2: FrameLayout

    /** Иконка второй правой панели. */
    val rightIcon2: SbisTextView

    /** Разделитель под строкой. */
    val divider: View

    /** Тень под тулбаром. */
    val shadow: View

    /**
     * Sizes and colours are resolved once, here, and shared by every view the factories below
     * create.
     */
    init {
        orientation = VERTICAL
        // Inside init, `context` names the raw constructor parameter, so getContext() is needed to
        // reach the themed context passed to the superclass.
        val themed = getContext()
        val iconSize = IconSize.X2L.getDimen(themed)
        val iconColor = IconColor.DEFAULT.getValue(themed)
        val textSize = FontSize.XL.getScaleOnDimen(themed)
        val textColor = TextColor.DEFAULT.getValue(themed)
        // The same horizontal padding is used for the left panel's end, both sides of the right
        // text, and both sides of every icon panel.
        val sidePadding = resources.getDimensionPixelSize(R.dimen.toolbar_buttons_padding)

        // The icon size is passed with COMPLEX_UNIT_PX, so the TextView applies it as raw pixels
        // and does not scale it again.
        fun icon(viewId: Int) = SbisTextView(themed).apply {
            id = viewId
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize)
            setTextColor(iconColor)
        }

        // Text views start vertically centred at size XL in the default colour; callers change
        // gravity, size or colour afterwards where needed.
        fun text(viewId: Int) = SbisTextView(themed).apply {
            id = viewId
            gravity = Gravity.CENTER_VERTICAL
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setTextColor(textColor)
        }

        leftIcon = icon(R.id.toolbar_left_icon)
        // The counter overrides the text factory's values with the smaller S size and the LABEL
        // colour.
        leftCounter = text(R.id.toolbar_left_counter).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.S.getScaleOnDimen(themed))
            setTextColor(TextColor.LABEL.getValue(themed))
        }
        leftText = text(R.id.toolbar_left_text)
        // The start padding comes from its own dimension and the end padding from sidePadding; the
        // left text also gets a start margin that separates it from the icon and counter.
        leftPanel = LinearLayout(themed).apply {
            id = R.id.toolbar_left_panel_toggle_area
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(resources.getDimensionPixelSize(R.dimen.toolbar_left_padding), 0, sidePadding, 0)
            // wrap() gives wrap-content width and match-parent height, so each item fills the
            // panel height and the panel's CENTER_VERTICAL gravity lines them up.
            addView(leftIcon, wrap())
            addView(leftCounter, wrap())
            addView(leftText, wrap().apply { marginStart = resources.getDimensionPixelSize(R.dimen.toolbar_left_title_margin) })
        }
        extraLeftIcon = icon(R.id.toolbar_extra_left_icon)
        // The extra left icon sits centred in its own padded frame, built the same way as the two
        // right panels.
        extraLeftPanel = panel(R.id.toolbar_extra_left_icon_toggle_area, extraLeftIcon, sidePadding)
        centerText = text(R.id.toolbar_center_text).apply { gravity = Gravity.CENTER }
        spinner = AppCompatSpinner(themed).apply { id = R.id.toolbar_spinner }
        tabLayout = ToolbarTabLayout(themed).apply { id = R.id.toolbar_tabs }
        customViewContainer = FrameLayout(themed).apply { id = R.id.toolbar_custom_view_container }
        // The four centre views overlap in one FrameLayout and are drawn in the order they are
        // added. Which of them shows is decided later by the visibility attributes. The spinner is
        // vertically centred at the start edge.
        val center = FrameLayout(themed).apply {
            addView(centerText, FrameLayout.LayoutParams(MATCH, MATCH))
            addView(spinner, FrameLayout.LayoutParams(WRAP, MATCH, Gravity.CENTER_VERTICAL))
            addView(tabLayout, FrameLayout.LayoutParams(MATCH, MATCH))
            addView(customViewContainer, FrameLayout.LayoutParams(MATCH, MATCH))
        }
        rightText = text(R.id.toolbar_right_text).apply {
            setPadding(sidePadding, 0, sidePadding, 0)
        }
        rightIcon1 = icon(R.id.toolbar_right_icon1)
        rightPanel1 = panel(R.id.toolbar_right_panel_toggle_area1, rightIcon1, sidePadding)
        rightIcon2 = icon(R.id.toolbar_right_icon2)
        rightPanel2 = panel(R.id.toolbar_right_panel_toggle_area2, rightIcon2, sidePadding)

        // The centre gets width 0 and weight 1, so it takes whatever width the side views leave,
        // and GONE views take none. For example, a 360 px row with a 100 px left panel, two 48 px
        // icon panels and the other side views gone leaves 164 px for the centre.
        toolbarContainer = LinearLayout(themed).apply {
            id = R.id.toolbar_content
            orientation = HORIZONTAL
            addView(leftPanel, LayoutParams(WRAP, MATCH))
            addView(extraLeftPanel, LayoutParams(WRAP, MATCH))
            addView(center, LayoutParams(0, MATCH, 1f))
            addView(rightText, LayoutParams(WRAP, MATCH))
            addView(rightPanel1, LayoutParams(WRAP, MATCH))
            addView(rightPanel2, LayoutParams(WRAP, MATCH))
        }
        // The divider's colour is set from the attributes below. The shadow keeps its gradient
        // drawable unless a shadow colour attribute replaces it.
        divider = View(themed).apply { id = R.id.toolbar_divider }
        shadow = View(themed).apply {
            id = R.id.toolbar_shadow
            setBackgroundResource(R.drawable.toolbar_shadow_top_to_bottom)
        }
        // The row, divider and shadow are stacked vertically, each with a fixed height taken from
        // a dimension resource.
        addView(toolbarContainer, LayoutParams(MATCH, resources.getDimensionPixelSize(R.dimen.toolbar_size)))
        addView(divider, LayoutParams(MATCH, resources.getDimensionPixelSize(R.dimen.toolbar_divider_height)))
        addView(shadow, LayoutParams(MATCH, resources.getDimensionPixelSize(R.dimen.toolbar_shadow_height)))

        // The LinearLayout constructor has already applied any background from the XML or style,
        // so the header colour is used only when none was given.
        if (background == null) setMainColor(BackgroundColor.HEADER.getValue(themed))
        // Attributes are resolved with defStyleAttr, so values can come from the theme style as
        // well as from the XML tag. The TypedArray is read only inside this block and recycled at
        // its end.
        themed.obtainStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, 0).apply {
            divider.setBackgroundColor(getColor(R.styleable.Toolbar_Toolbar_dividerColor, SeparatorColor.DEFAULT.getValue(themed)))
            // A shadow colour of 0 counts the same as an absent attribute, so the gradient
            // drawable stays.
            getColor(R.styleable.Toolbar_Toolbar_shadowColor, 0).takeIf { it != 0 }?.let { shadow.setBackgroundColor(it) }
            // The row's gravity changes only when the attribute is present; otherwise the
            // LinearLayout default stays.
            if (hasValue(R.styleable.Toolbar_android_gravity)) {
                toolbarContainer.gravity = getInt(R.styleable.Toolbar_android_gravity, Gravity.CENTER_VERTICAL)
            }
            // readText returns null for absent attributes, so unset texts stay empty. Texts are
            // assigned before visibility because the counter's visibility below depends on its
            // text.
            readText(R.styleable.Toolbar_leftIconText)?.let { leftIcon.text = it }
            readText(R.styleable.Toolbar_leftTextText)?.let { leftText.text = it }
            readText(R.styleable.Toolbar_leftCounterNumber)?.let { leftCounter.text = it }
            readText(R.styleable.Toolbar_extraLeftIconText)?.let { extraLeftIcon.text = it }
            readText(R.styleable.Toolbar_centerTextText)?.let { centerText.text = it }
            readText(R.styleable.Toolbar_rightIcon1Text)?.let { rightIcon1.text = it }
            readText(R.styleable.Toolbar_rightIcon2Text)?.let { rightIcon2.text = it }
            readText(R.styleable.Toolbar_rightTextText)?.let { rightText.text = it }
            if (hasValue(R.styleable.Toolbar_leftTextGravity)) {
                leftText.gravity = getInt(R.styleable.Toolbar_leftTextGravity, Gravity.CENTER_VERTICAL)
            }
            // Panels and optional parts default to GONE, while the icon and text inside a panel
            // default to VISIBLE. For example, setting only leftPanelVisibility to true shows the
            // left icon and left text together.
            leftPanel.visibility = readVisibility(R.styleable.Toolbar_leftPanelVisibility, GONE)
            leftIcon.visibility = readVisibility(R.styleable.Toolbar_leftIconVisibility, VISIBLE)
            leftText.visibility = readVisibility(R.styleable.Toolbar_leftTextVisibility, VISIBLE)
            // The counter has no visibility attribute: it shows only when leftCounterNumber
            // produced non-empty text.
            leftCounter.visibility = if (leftCounter.text.isNullOrEmpty()) GONE else VISIBLE
            extraLeftPanel.visibility = readVisibility(R.styleable.Toolbar_extraLeftPanelVisibility, GONE)
            centerText.visibility = readVisibility(R.styleable.Toolbar_centerTextVisibility, GONE)
            spinner.visibility = readVisibility(R.styleable.Toolbar_spinnerVisibility, GONE)
            tabLayout.visibility = readVisibility(R.styleable.Toolbar_tabLayoutVisibility, GONE)
            customViewContainer.visibility = readVisibility(R.styleable.Toolbar_customViewContainerVisibility, GONE)
            rightText.visibility = readVisibility(R.styleable.Toolbar_rightTextVisibility, GONE)
            rightPanel1.visibility = readVisibility(R.styleable.Toolbar_rightPanel1Visibility, GONE)
            rightIcon1.visibility = readVisibility(R.styleable.Toolbar_rightIcon1Visibility, VISIBLE)
            rightPanel2.visibility = readVisibility(R.styleable.Toolbar_rightPanel2Visibility, GONE)
            rightIcon2.visibility = readVisibility(R.styleable.Toolbar_rightIcon2Visibility, VISIBLE)
            toolbarContainer.visibility = readVisibility(R.styleable.Toolbar_toolbarContainerVisibility, VISIBLE)
            // The divider and shadow are hidden unless their attributes turn them on.
            divider.visibility = readVisibility(R.styleable.Toolbar_toolbarDivider, GONE)
            shadow.visibility = readVisibility(R.styleable.Toolbar_toolbarShadow, GONE)
            // Must stay last: readText and readVisibility read from this array until this point.
            recycle()
        }
    }

    /**
     * Задать основной цвет (фон) тулбара.
     */
    fun setMainColor(@ColorInt color: Int) {
        // Replaces the whole background with a solid ColorDrawable, including any background that
        // came from the XML.
        background = ColorDrawable(color)
    }

    /**
     * In a member function, `context` is the view's themed context, the same one that init calls
     * `themed`.
     */
    private fun panel(viewId: Int, icon: View, padding: Int) = FrameLayout(context).apply {
        id = viewId
        setPadding(padding, 0, padding, 0)
        addView(icon, FrameLayout.LayoutParams(WRAP, MATCH, Gravity.CENTER))
    }

    /**
     * A new instance is returned on each call because a LayoutParams object is attached to one
     * child, and one caller mutates it by setting marginStart.
     */
    private fun wrap() = LayoutParams(WRAP, MATCH)

    /**
     * hasValue tells an absent attribute from a present one; getText keeps any styling in the
     * text.
     */
    private fun TypedArray.readText(index: Int): CharSequence? = if (hasValue(index)) getText(index) else null

    /**
     * Видимость из атрибута: число [View.VISIBLE]/[View.INVISIBLE]/[View.GONE], признак или имя значения.
     */
    private fun TypedArray.readVisibility(index: Int, default: Int): Int {
        // peekValue returns null when the attribute is absent, which yields the default. A boolean
        // maps to VISIBLE or GONE, never INVISIBLE. An integer is accepted only if it is 0, 4 or 8
        // (VISIBLE, INVISIBLE, GONE), so 4 gives INVISIBLE and 5 gives the default. Strings must
        // match exactly in lower case, so "Visible" also gives the default.
        val value = peekValue(index) ?: return default
        return when (value.type) {
            // TYPE_INT_BOOLEAN falls inside the integer type range, so this branch must come
            // first. Otherwise false, whose data is 0, would match VISIBLE in the integer branch.
            TypedValue.TYPE_INT_BOOLEAN -> if (value.data != 0) VISIBLE else GONE
            in TypedValue.TYPE_FIRST_INT..TypedValue.TYPE_LAST_INT -> when (value.data) {
                VISIBLE, INVISIBLE, GONE -> value.data
                else -> default
            }
            TypedValue.TYPE_STRING -> when (value.string?.toString()) {
                "visible" -> VISIBLE
                "invisible" -> INVISIBLE
                "gone" -> GONE
                else -> default
            }
            else -> default
        }
    }

    /**
     * Short names for the layout param constants used throughout init and the helpers.
     */
    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
