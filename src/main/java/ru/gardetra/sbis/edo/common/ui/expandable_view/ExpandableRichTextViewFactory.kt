/*
 * Builds the configuration and child views of an ExpandableRichTextView from its XML attributes
 * and the theme. create() reads the attributes once through readConfiguration, which resolves the
 * collapsed height, the gradient colour and the toggle style, with the constructor's toggleStyle
 * taking priority over XML. createConfiguration then assembles the layout, content and toggle
 * parts. Each part feeds one view: the content part styles the rich text view, the layout's
 * gradient colour paints the gradient view, and the toggle part styles the toggle button. The
 * button's click flips the view's expanded state.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.richtext.view.RichTextView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Класс для создания и конфигурации внутренних компонентов ExpandableRichTextView.
 *
 * @property view Ссылка на экземпляр [ExpandableRichTextView].
 * @property attrs Ссылка на [AttributeSet].
 * @property toggleStyle Переопределение стиля кнопки переключения состояния свёрнуто/развёрнуто (если задан, то будет использоваться вместо значения из атрибутов).
 *
 */
internal class ExpandableRichTextViewFactory(
    private val view: ExpandableRichTextView,
    private val attrs: AttributeSet?,
    private val toggleStyle: ToggleStyle?,
) {
    /**
     * The layout and content parts are built the same way for both styles, so only the toggle part
     * differs between branches.
     */
    private fun createConfiguration(
        collapsedTextHeight: Int,
        gradientColor: Int,
        toggleStyle: ToggleStyle,
    ): ExpandableRichTextConfiguration {
        // The when is used as an expression over the enum, so every ToggleStyle value needs a
        // branch here or the code does not compile.
        return when (toggleStyle) {
            // expandedText is the label shown while expanded, so it holds the collapse string, and
            // collapsedText holds the expand string; typeface and top padding stay null, so the
            // button keeps its defaults.
            ToggleStyle.TEXT -> {
                ExpandableRichTextConfiguration(
                    layout = createLayoutConfiguration(collapsedTextHeight, gradientColor),
                    content = createContentConfiguration(),
                    toggle = ExpandableRichTextToggleConfiguration(
                        style = toggleStyle,
                        textSize = ThemeUtil.getDimenPx(view.context, R.attr.fontSize_m_scaleOn).toFloat(),
                        textColor = view.context.getColorFromAttr(R.attr.linkTextColor),
                        typeface = null,
                        topPadding = null,
                        expandedText = view.context.getString(ru.gardetra.sbis.design.text_span.R.string.text_span_collapse_text),
                        collapsedText = view.context.getString(ru.gardetra.sbis.design.text_span.R.string.text_span_expand_text),
                    ),
                )
            }
            // Both glyphs are drawn with the typeface taken from arrowTimeUp: arrowTimeUp is shown
            // while expanded and swipeMenu while collapsed.
            ToggleStyle.ICON -> {
                ExpandableRichTextConfiguration(
                    layout = createLayoutConfiguration(collapsedTextHeight, gradientColor),
                    content = createContentConfiguration(),
                    toggle = ExpandableRichTextToggleConfiguration(
                        style = toggleStyle,
                        textSize = ThemeUtil.getDimenPx(view.context, R.attr.iconSize_3xl).toFloat(),
                        textColor = view.context.getColorFromAttr(R.attr.secondaryIconColor),
                        typeface = SabyIcon.Icon.arrowTimeUp.getTypeface(view.context),
                        topPadding = ThemeUtil.getDimenPx(view.context, R.attr.offset_2xs),
                        expandedText = SabyIcon.Icon.arrowTimeUp.symbol,
                        collapsedText = SabyIcon.Icon.swipeMenu.symbol,
                    ),
                )
            }
        }
    }

    /**
     * The text size comes from the same theme attribute as the TEXT toggle, and
     * verticalClipPadding is later applied to both the top and bottom of the rich text view.
     */
    private fun createContentConfiguration(): ExpandableRichTextContentConfiguration {
        return ExpandableRichTextContentConfiguration(
            textSize = ThemeUtil.getDimenPx(view.context, R.attr.fontSize_m_scaleOn).toFloat(),
            textColor = view.context.getColorFromAttr(R.attr.textColor),
            verticalClipPadding = ThemeUtil.getDimenPx(view.context, R.attr.offset_3xs),
        )
    }

    /**
     * The drawable fades from fully transparent at the top to gradientColor at the bottom, and the
     * fixed id lets the view be found by id.
     */
    private fun createGradientView(gradientColor: Int): View {
        return View(view.context).apply {
            id = ru.gardetra.sbis.edo.common.R.id.edocommonExpandableRichTextViewGradientId
            background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.TRANSPARENT, gradientColor)
            )
        }
    }

    private fun createLayoutConfiguration(
        collapsedTextHeight: Int,
        gradientColor: Int,
    ): ExpandableRichTextLayoutConfiguration {
        // gradientHeight is half the collapsed height using integer division, for example 45 px
        // collapsed gives a 22 px gradient.
        return ExpandableRichTextLayoutConfiguration(
            collapsedTextHeight = collapsedTextHeight,
            gradientHeight = collapsedTextHeight / 2,
            gradientColor = gradientColor,
        )
    }

    private fun createRichTextView(
        configuration: ExpandableRichTextContentConfiguration
    ): RichTextView {
        return RichTextView(view.context).apply {
            id = ru.gardetra.sbis.edo.common.R.id.edocommonExpandableRichTextViewTextViewId
            // The size is set in raw pixels because the configured values come from getDimenPx.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, configuration.textSize.toFloat())
            setTextColor(configuration.textColor)
            // Turning off font padding leaves verticalClipPadding as the only vertical spacing
            // around the text.
            includeFontPadding = false
            setPadding(
                0,
                configuration.verticalClipPadding,
                0,
                configuration.verticalClipPadding
            )
            setTextIsSelectable(true)
        }
    }

    /**
     * The toggle button keeps a reference to view so its click can read and change the expanded
     * state.
     */
    private fun createToggleButton(configuration: ExpandableRichTextToggleConfiguration): SbisTextView {
        return SbisTextView(view.context).apply {
            id = ru.gardetra.sbis.edo.common.R.id.edocommonExpandableRichTextViewToggleButtonId
            typeface = configuration.typeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, configuration.textSize.toFloat())
            setTextColor(configuration.textColor)
            setOnClickListener {
                // Clicks are dropped while the height is animating, so a second toggle cannot
                // start mid-animation.
                if (!view.layoutController.isAnimatingHeight) {
                    view.setExpanded(!view.isExpanded, animate = true)
                }
            }
            // Top padding is applied only when it is configured, which happens only for the ICON
            // style.
            configuration.topPadding?.let { setTopPadding(it.toInt()) }
        }
    }

    private fun readConfiguration(): ExpandableRichTextConfiguration {
        // The TypedArray from obtainStyledAttributes must be recycled, and the finally block does
        // that even when the return or an exception leaves the try.
        view.context.obtainStyledAttributes(attrs, ru.gardetra.sbis.edo.common.R.styleable.ExpandableRichTextView).run {
            try {
                // When the attribute is absent, the theme's inlineHeightDefault is used, truncated
                // to an Int.
                val collapsedHeight = getDimensionPixelSize(
                    ru.gardetra.sbis.edo.common.R.styleable.ExpandableRichTextView_collapsedHeight,
                    ThemeUtil.getDimen(view.context, R.attr.inlineHeightDefault).toInt()
                )
                val gradientColor = getColor(
                    ru.gardetra.sbis.edo.common.R.styleable.ExpandableRichTextView_gradientColor,
                    view.context.getColorFromAttr(
                        com.google.android.material.R.attr.backgroundColor
                    ),
                )
                // The XML int is mapped to the enum by ordinal, so an out-of-range value such as 5
                // makes getOrNull return null and falls back to TEXT.
                val toggleStyle = toggleStyle ?: getInt(
                    ru.gardetra.sbis.edo.common.R.styleable.ExpandableRichTextView_toggleStyle,
                    ToggleStyle.TEXT.ordinal
                ).let { enumValues<ToggleStyle>().getOrNull(it) ?: ToggleStyle.TEXT }
                return createConfiguration(collapsedHeight, gradientColor, toggleStyle)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Считать конфигурацию на основе [AttributeSet] и создать внутренние компоненты.
     *
     * @return [ExpandableRichTextViewComponents]
     */
    fun create(): ExpandableRichTextViewComponents {
        // The configuration is read once, its parts are shared by the three views, and it is
        // returned alongside them.
        val configuration = readConfiguration()
        return ExpandableRichTextViewComponents(
            configuration = configuration,
            richTextView = createRichTextView(configuration.content),
            gradientView = createGradientView(configuration.layout.gradientColor),
            toggleButton = createToggleButton(configuration.toggle),
        )
    }
}
