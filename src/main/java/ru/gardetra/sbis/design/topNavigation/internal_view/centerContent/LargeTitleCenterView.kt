/*
 * Shows a top-navigation centre block with a large editable title, an optional subtitle created on
 * demand, and the image, counter and right icon handled by BaseTitleCenterView. Measuring
 * subtracts the image, counter and right-icon widths from the padded width before the title is
 * sized, while the subtitle gets the wider width left after the image alone. Layout runs left to
 * right: image, then title with the subtitle under it in the same column, then the counter on the
 * title baseline, then the right icon. Property setters return early on equal values, and the
 * title font size comes from titleSize or, if that is null, from a style size chosen by
 * isOldToolbarDesign.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent

import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import kotlin.math.max
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.content_animation.Animatable
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.removeSelf
import ru.gardetra.sbis.design.topNavigation.util.setNullableZenTheme
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Центрированное содержимое топбара.
 */
@SuppressLint("ViewConstructor")
internal class LargeTitleCenterView(
    context: Context,
    styleHolder: SbisTopNavigationStyleHolder
) : BaseTitleCenterView(context, styleHolder), Animatable {

    /**
     * Признак старого дизайна тулбара.
     * Если true - для заголовка используется шрифт Roboto Regular и размер шрифта старого тулбара,
     * иначе используется шрифт Roboto Bold.
     * false - значение по умолчанию.
     */
    var isOldToolbarDesign = false
        set(value) {
            if (field == value) return
            field = value
            if (value) title.setTypeface(styleHolder.robotoRegular, Typeface.NORMAL)
            else title.setTypeface(styleHolder.robotoBold, Typeface.NORMAL)

            // When titleSize is null, the fallback font size depends on this flag, so the size is
            // recomputed along with the typeface.
            updateTitleSize()
        }

    val title: TextInputView
    var titleText: CharSequence = ""
        set(value) {
            if (field == value) return
            field = value
            title.value = value
        }
    var titleAlignment: HorizontalAlignment = HorizontalAlignment.LEFT
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    /**
     * Отображаемый подзаголовок навигации.
     * @see requireSubtitle
     */
    private var subtitle: SbisTextView? = null

    var subtitleText: CharSequence? = null
        set(value) {
            if (field != value) {
                field = value
                if (!value.isNullOrEmpty()) {
                    with(requireSubtitle()) {
                        // однократно добавляем в иерархию View
                        if (parent == null) {
                            // After the empty-text branch below detaches the view, it has no
                            // parent and must be added again here.
                            addView(this, LayoutParams.MATCH_PARENT)
                        }
                        (this as? ZenThemeSupport)?.setNullableZenTheme(zenThemeModel)
                        visibility = VISIBLE
                        text = field
                    }
                } else {
                    // The view is detached but kept in the field, so the next non-empty text
                    // reuses it instead of creating another one.
                    subtitle.removeSelf()
                    subtitle?.visibility = GONE
                }
            }
        }

    var subtitleColor: SbisColor? = null
        set(value) {
            if (field != value) {
                field = value
                // The color is stored in all cases but is applied to the view only when no zen
                // theme model is set.
                if (value != null && zenThemeModel == null) {
                    subtitle?.setTextColor(value.getColor(context))
                }
            }
        }

    var titleColor: SbisColor? = null
        set(value) {
            if (field != value) {
                field = value
                // With a zen theme model present, the title color is left to the theme, and this
                // value is only remembered.
                if (value != null && zenThemeModel == null) {
                    title.valueColor = value
                }
            }
        }

    override var titleSize: Float? = null
        set(value) {
            if (field == value) return

            field = value
            updateTitleSize()
        }

    init {
        // Built in init because title is a val that must exist before addView and before any
        // setter touches it.
        title = TextInputView(context, defStyleRes = R.style.InputViewDefaultStyle).apply {
            (this as? ZenThemeSupport)?.setNullableZenTheme(zenThemeModel)
            id = R.id.top_navigation_title
            valueSize = styleHolder.largeTitleFontSize
        }

        addView(title)
    }

    /**
     * Создание подзаголовка. По умолчанию не инициализируется.
     */
    private fun createSubtitle(): SbisTextView {
        return SbisTextView(
            ContextThemeWrapper(
                context,
                R.style.SbisTopNavigationLargeSubtitleStyle
            )
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            id = R.id.top_navigation_subtitle
            includeFontPadding = false
            // Unlike the subtitleColor setter, creation applies the stored color without checking
            // zenThemeModel.
            subtitleColor?.let { setTextColor(it.getColor(context)) }
        }
    }

    private fun getTitleTopPadding(): Int {
        // The subtitle may still be null here if subtitle text was never set.
        return calculateTopPaddingForVerticalCentering(
            styleHolder.largeTitleTopPadding,
            title,
            subtitle
        )
    }

    private fun updateTitleSize() {
        // For example, titleSize 20f is used regardless of the flag; with null and
        // isOldToolbarDesign true, oldToolbarlargeTitleFontSize is used.
        title.valueSize =
            titleSize ?: if (isOldToolbarDesign) styleHolder.oldToolbarlargeTitleFontSize else styleHolder.largeTitleFontSize
    }

    override fun animate(percentage: Float, currOffset: Int) {
        super.animate(percentage, currOffset)
        clipView(title, currOffset)
        // Both text views are clipped to the same current offset after the base animation step.
        clipView(subtitle, currOffset)
    }

    // region Методы кастомного layout

    override fun onMeasureCenterView(widthPx: Int, heightPx: Int) {
        var height = 0
        var imageAndCounterWidth = 0
        var availableWidthForText = widthPx - paddingStart - paddingEnd
        // The result is unpacked in order as remaining text width, width taken by the image, and
        // image height.
        measureImage(
            ImageMeasureParams(
                availableWidthForText,
                paddingStart + paddingEnd,
                minimumHeight
            )
        ).apply {
            availableWidthForText = component1()
            imageAndCounterWidth = component2()
            height = component3()
        }
        // Snapshot taken before the counter and icon are subtracted, so the subtitle may extend
        // beneath them.
        val availableWidthForSubtitle = availableWidthForText

        counter?.let {
            if (it.visibility != GONE) {
                it.measure(MeasureSpecUtils.makeAtMostSpec(availableWidthForText), 0)
                // Example: 300 px available, a 40 px counter and a rightPadding of 8 leave 252 px
                // for the title.
                availableWidthForText -= it.measuredWidth + styleHolder.rightPadding
                imageAndCounterWidth += it.measuredWidth + styleHolder.rightPadding
            }
        }

        // The returned value is the width the right icon occupies, and it is charged to both
        // running totals.
        with(measureRightIcon(availableWidthForText)) {
            availableWidthForText -= this
            imageAndCounterWidth += this
        }

        // Ширина: изображение, счётчик, иконка и заголовок, либо подзаголовок, если он шире
        var minWidth = imageAndCounterWidth
        var textHeight = 0
        if (title.visibility != GONE) {
            title.measure(MeasureSpecUtils.makeAtMostSpec(availableWidthForText), 0)
            minWidth += title.measuredWidth
            textHeight += title.measuredHeight + getTitleTopPadding()
        }

        subtitle?.let {
            if (it.visibility != GONE) {
                it.measure(MeasureSpecUtils.makeAtMostSpec(availableWidthForSubtitle), 0)
                // widthPx minus availableWidthForSubtitle is the padding plus image width; with
                // 360 and 300 and a 200 px subtitle, the candidate is 260, used only if wider than
                // the title row.
                minWidth = max(minWidth, widthPx - availableWidthForSubtitle + it.measuredWidth)
                textHeight += it.measuredHeight + styleHolder.largeSubtitleBottomPadding
            }
        }

        // The content height is whichever is taller, the image or the stacked title and subtitle.
        height = max(height, textHeight)
        calculateTopEmptySpace(height)

        setMeasuredDimension(
            minWidth,
            max(height, heightPx) + paddingTop + paddingBottom
        )
    }

    override fun onLayoutCenterView(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingStart
        var top = topEmptySpace + paddingTop

        // Returns the x position where the text column begins, just after the image.
        left = layoutImage(left, top)

        if (title.visibility != GONE) {
            top += getTitleTopPadding()
            title.layout(left, top)
            top += title.measuredHeight
        }

        subtitle?.let {
            if (it.visibility != GONE) {
                // When the title is GONE, the subtitle starts at the column top without the
                // title's top padding.
                it.layout(left, top)
            }
        }

        // Only the title width moves the counter; a wider subtitle does not push it right.
        left += if (title.visibility != GONE) title.measuredWidth else 0

        counter?.let {
            if (it.visibility != GONE) {
                // The y position lines up the counter baseline with the title baseline: title top
                // plus the title baseline, minus the counter baseline.
                it.layout(left + styleHolder.rightPadding, title.top + title.baseline - it.baseline)
                left += styleHolder.rightPadding + it.measuredWidth
            }
        }

        layoutRightIcon(left, title)
    }

    // endregion

    override fun setupCounterOnCreate(counter: SbisTextCounter) {
        counter.id = R.id.top_navigation_large_title_counter
        counter.counterSize = styleHolder.largeCounterSize
    }

    // region SbisTopNavigation.SubtitleText

    /**
     * Метод инициализации поля подзаголовка.
     */
    internal fun requireSubtitle(): SbisTextView {
        // Lazily created once; later calls return the same instance.
        return subtitle ?: createSubtitle().also {
            subtitle = it

            if (it.parent == null) {
                addView(subtitle, LayoutParams.MATCH_PARENT)
            }

            (subtitle as? ZenThemeSupport)?.setNullableZenTheme(zenThemeModel)
            // Visibility follows the current subtitleText, so calling this before any text is set
            // adds a GONE view.
            subtitle?.visibility = if (!subtitleText.isNullOrEmpty()) VISIBLE else GONE
        }
    }
    // endregion
}
