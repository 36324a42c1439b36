/*
 * Builds a horizontal panel to which buttons are added one at a time, each an icon glyph over a
 * caption. Attributes read once at construction control caption hiding on tablets, the minimum
 * height and an optional theme. addButtonInCenter builds each button in that theme's context,
 * appends it at an equal share of the width and returns it to the caller.
 */
package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import android.view.ContextThemeWrapper

/**
 * Панель кнопок (например, действий над отмеченными записями): кнопки с иконкой и подписью по центру.
 * Подписи скрываются на планшете при атрибуте `hideTextForTablet`; высота панели - атрибут `height`,
 * тема - атрибут `panelTheme`.
 */
class SbisButtonToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val hideTextForTablet: Boolean
    private val panelHeight: Int
    private val themedContext: Context

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val array = context.obtainStyledAttributes(attrs, R.styleable.SbisButtonToolbarView, defStyleAttr, 0)
        hideTextForTablet = array.getBoolean(R.styleable.SbisButtonToolbarView_hideTextForTablet, false)
        // Falls back to the standard bottom panel height when the attribute is absent; the value
        // is applied as the minimum height.
        panelHeight = array.getDimensionPixelSize(
            R.styleable.SbisButtonToolbarView_height,
            resources.getDimensionPixelSize(R.dimen.toolbar_bottom_buttons_view_height)
        )
        val theme = array.getResourceId(R.styleable.SbisButtonToolbarView_panelTheme, 0)
        array.recycle()
        // A theme id of 0 means no panelTheme, so buttons are built with the view's own context.
        themedContext = if (theme != 0) ContextThemeWrapper(context, theme) else context
        minimumHeight = panelHeight
        // The default color is set only when no background came from XML or a style.
        if (background == null) setBackgroundColor(context.getColor(R.color.toolbar_bottom_background_color))
    }

    /**
     * Добавить кнопку с иконкой [iconText] и подписью [title] по центру панели.
     *
     * @return view добавленной кнопки.
     */
    fun addButtonInCenter(iconText: String, title: String, onClick: (View) -> Unit): View {
        val padding = resources.getDimensionPixelSize(R.dimen.toolbar_buttons_padding)
        val button = LinearLayout(themedContext).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, 0, padding, 0)
            addView(SbisTextView(themedContext).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.X2L.getDimen(themedContext))
                // The icon color resolves through the themed context, so panelTheme can change it.
                setTextColor(IconColor.DEFAULT.getValue(themedContext))
                text = iconText
            }, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(SbisTextView(themedContext).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOnDimen(themedContext))
                // Inside apply, context is the text view's own, which is themedContext.
                setTextColor(context.getColor(R.color.toolbar_action_button_text_color))
                text = title
                // Unlike the bottom bar, captions show unless hideTextForTablet is set and the
                // smallest screen width is at least 600dp.
                visibility = if (hideTextForTablet && isTablet()) GONE else VISIBLE
            }, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The caption is also the content description, so the button stays described when the
            // caption is hidden.
            contentDescription = title
            setOnClickListener(onClick)
        }
        // Each button gets zero width and weight 1, so n buttons split the width equally; for
        // example, three buttons take a third each.
        addView(button, LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        return button
    }

    private fun isTablet() = resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
