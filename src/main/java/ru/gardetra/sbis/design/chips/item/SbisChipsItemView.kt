/*
 * Draws one chip as a single custom View, painting an optional icon, a title and an optional
 * counter directly on the canvas instead of using child views. Two observable configurations drive
 * it. A change to chipsConfig (style, view mode, size, max width, shadow) or to itemConfig
 * (caption, icon, counts, read-only) runs only the matching on…Changed handlers. Those handlers
 * restyle the text layouts, the counter and the background from SbisChipsItemBackgroundHolder,
 * then request a layout or a redraw. onMeasure sizes the content through measureContent, onLayout
 * positions the icon, the title and a baseline-aligned counter, and onDraw paints them. Selection,
 * read-only state and style together decide the counter colors and the elevation shadow.
 */
package ru.gardetra.sbis.design.chips.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.graphics.withTranslation

import kotlin.properties.Delegates

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.models.SbisChipsBackgroundStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.chips.utils.getDefaultIconSize
import ru.gardetra.sbis.design.chips.utils.getDefaultTitleSize
import ru.gardetra.sbis.design.chips.utils.setPreviewDate
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounterDrawable
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.res.createColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.theme.InlineHeightCompatibleView

/**
 * Чипс.
 */
internal class SbisChipsItemView(
    context: Context,
    attrs: AttributeSet? = null,
    private val styleHolder: SbisChipsItemStyleHolder
) : View(context, attrs), InlineHeightCompatibleView {

    /**
     * Builds the style holder from the same attrs. JvmOverloads adds the (Context) and (Context,
     * AttributeSet) constructors used by code and XML inflation.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : this(context, attrs, SbisChipsItemStyleHolder(context, attrs))

    /**
     * Конфигурируемые параметры отображения элемента чипса.
     */
    var chipsConfig: SbisChipsConfiguration by Delegates.observable(SbisChipsConfiguration()) { _, oldValue, configurations ->

        if (oldValue == configurations) {
            // Assigning an equal configuration does nothing, so repeated identical assignments
            // cost no layout or redraw.
            return@observable
        }

        // Handlers below run in the order style, view mode, size, so onSizeChanged already sees
        // the new style applied to the layouts and background.
        val styleChanged = oldValue.style != configurations.style
        val isViewModeChanged = oldValue.viewMode != configurations.viewMode
        val isSizeChanged = oldValue.size != configurations.size
        val isMaxWidthResetNeed = oldValue.maxItemWidth != configurations.maxItemWidth
        val isShadowChanged = oldValue.hasShadow != configurations.hasShadow
        val needUpdateBackground = styleChanged || isViewModeChanged || isSizeChanged

        if (styleChanged) {
            onStyleChanged()
        }
        if (isViewModeChanged) {
            onViewModeChanged()
        }
        if (isSizeChanged) {
            onSizeChanged()
        }
        if (isMaxWidthResetNeed) {
            // A null maxItemWidth removes the cap by using Int.MAX_VALUE, and the maximumWidth
            // setter requests a layout itself.
            maximumWidth = configurations.maxItemWidth ?: Int.MAX_VALUE
        }
        if (isShadowChanged) {
            updateElevation()
        }

        // A size change alters the height and the text sizes, so it needs a full layout. A style
        // or view-mode change keeps the bounds and only needs a redraw.
        if (isSizeChanged) {
            safeRequestLayout()
        } else if (needUpdateBackground) {
            invalidate()
        }
    }

    /**
     * Конфигурация элемента чипса.
     */
    var itemConfig: SbisChipsItem by Delegates.observable(SbisChipsItem(-1)) { _, oldValue, item ->
        if (oldValue != item) {
            // Each of these four flags is true when the value stayed the same, so each branch
            // below runs on the negated flag.
            val isContentChanged = oldValue.caption == item.caption
            val isTotalChanged = oldValue.totalContentCount == item.totalContentCount
            val isUnreadChanged = oldValue.unreadContentCount == item.unreadContentCount
            val isIconChanged = oldValue.icon == item.icon
            val isReadOnlyChanged = oldValue.readOnly != item.readOnly

            var needInvalidate = false
            if (!isContentChanged) {
                onTitleChanged()
                needInvalidate = true
            }
            if (!isTotalChanged) {
                // A null count is passed to the counter as 0.
                counter.setUnaccentedCounter(item.totalContentCount ?: 0)
                needInvalidate = true
            }
            if (!isUnreadChanged) {
                counter.setAccentedCounter(item.unreadContentCount ?: 0)
                needInvalidate = true
            }
            if (!isIconChanged) {
                onIconChanged()
                needInvalidate = true
            }
            if (isReadOnlyChanged) {
                // The read-only branch does not set needInvalidate, because onReadOnlyChanged
                // updates the enabled state, the colors and the elevation on its own.
                onReadOnlyChanged()
            }

            if (needInvalidate) {
                // Caption, icon and count changes can alter the measured width, so a layout is
                // requested rather than only a redraw.
                safeRequestLayout()
            }
        }
    }

    @Px
    private var iconWidth: Float = 0f

    /**
     * Positioned by counterDx/counterDy, which onLayout computes and drawCounter applies as a
     * canvas translation.
     */
    private val counter = SbisTextCounterDrawable(context, attrs)

    @Px
    private var counterDx: Float = 0f
    @Px
    private var counterDy: Float = 0f

    /**
     * Declared after chipsConfig and itemConfig because Kotlin initializes properties in
     * declaration order, and getTitleSize and the color lookup read both.
     */
    private val titleTextLayout = TextLayout {
        paint.textSize = getTitleSize()
        paint.typeface = TypefaceManager.getRobotoRegularFont(context)
    }.apply {
        colorStateList = chipsConfig.style.getTitleColorStateList(context, itemConfig.caption?.customColor?.getColor(context))
    }

    private val iconTextLayout = TextLayout {
        paint.textSize = getIconSize()
        paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
    }.apply {
        colorStateList = chipsConfig.style.getIconColorStateList(context, itemConfig.icon?.customColor?.getColor(context))
    }

    /**
     * Максимальная ширина для [SbisChipsItemView].
     */
    var maximumWidth: Int = Int.MAX_VALUE
        set(value) {
            if (field == value) {
                return
            }
            field = value
            safeRequestLayout()
        }

    /**
     * Starts from the initial style. Later changes reach it through changeSelectedStyle,
     * changeViewMode, changeSize and changeSelected.
     */
    private val backgroundHolder = SbisChipsItemBackgroundHolder(context, styleHolder, chipsConfig.style)

    /**
     * true - если элемент может быть нажат.
     */
    var isCanPressed: Boolean by Delegates.observable(false) { _, oldValue, canBePressed ->
        if (oldValue != canBePressed) {
            // Rebuilds the background drawable for the new pressable/selectable combination, which
            // also refreshes the elevation.
            changeBackground()
        }
    }

    /**
     * true - если элемент может быть выбран.
     */
    var isCanSelected: Boolean by Delegates.observable(true) { _, oldValue, canBeSelected ->
        if (oldValue != canBeSelected) {
            changeBackground()
        }
    }

    /**
     * Используемое пространство для отрисовки content.
     * В случае отсутствия одного из параметров, ставим его значение в 0.
     */
    @Px
    private var occupiedWidth: Float = 0f

    /**
     * True only when the width spec is exactly 0 (UNSPECIFIED with size 0) and isNeedShrink is
     * set. On attach the width cap is then derived from the screen width.
     */
    private var isMeasureSpecUndefined: Boolean = false

    internal var isNeedShrink = false

    // Нужно ли рассчитать отступы для текста, так как заданная ширина меньше минимальной.
    private var isNeedTextAlignCenterHorizontal = false

    /**
     * Observable delegates do not fire for their initial values, so the handlers are called here
     * once to apply the starting configuration. This runs after all property initializers above.
     */
    init {
        isClickable = true
        maximumWidth = styleHolder.maxWidth
        setHorizontalPadding(styleHolder.horizontalPadding)
        changeBackground()
        onSizeChanged()
        onIconChanged()
        onTitleChanged()
        // The title paint color is used for the counter only when the item is read-only.
        updateCounterColor(titleTextLayout.textPaint.color)

        // The spoken counter text is "unread : total" with null read as 0, e.g. "3 : 10".
        AccessibilityTool.configure(this, titleTextLayout, iconTextLayout) {
            "${itemConfig.unreadContentCount ?: 0} : ${itemConfig.totalContentCount ?: 0}"
        }
        // Shifts the shadow outline down by elevationOffsetY.
        outlineProvider = ChipsOutlineProvider(styleHolder.elevationOffsetY)
        setPreviewDate()
    }

    private fun changeBackground() {
        background = backgroundHolder.changeBackground(isCanSelected, isCanPressed)
        updateElevation()
    }

    private fun drawCounter(canvas: Canvas) {
        with(counter) {
            // The counter draws at its own origin, so the canvas is translated to the offset
            // computed in onLayout.
            canvas.withTranslation(counterDx, counterDy) {
                draw(this)
            }
        }
    }

    @Px
    private fun getIconSize(): Float {
        // A custom icon size takes precedence over the default derived from the chip size.
        return (itemConfig.icon?.customSize?.getDimenPx(context) ?: chipsConfig.size.getDefaultIconSize().getDimenPx(context))
            .toFloat()
    }

    @Px
    private fun getTitleSize(): Float {
        // A custom caption size takes precedence over the default derived from the chip size.
        return (itemConfig.caption?.customSize?.getScaleOffDimenPx(context)
            ?: chipsConfig.size.getDefaultTitleSize().getScaleOffDimenPx(context)).toFloat()
    }

    private fun isCounterVisible(): Boolean {
        // Visible when either count is non-null and non-zero, e.g. unread 0 with total 5 still
        // shows the counter.
        return !itemConfig.unreadContentCount.isZeroOrNull() || !itemConfig.totalContentCount.isZeroOrNull()
    }

    /**
     * Возможность отображения тени.
     */
    private val isNeedElevation: Boolean
        get() = chipsConfig.style is SbisChipsBackgroundStyle.Accented && !isSelected && isEnabled

    private fun Int?.isZeroOrNull() = (this == null) || (this == 0)

    /**
     * Метод расчитывает размеры view и возвращает ширину контента.
     *
     * @param parentWidth - максимально доступная ширина.
     *
     * @return - Ширина контента.
     * */
    private fun measureContent(parentWidth: Int): Int {
        // Example: a counter 20 wide plus a start margin of 4 gives 24, and an icon 16 wide plus
        // an icon margin of 6 (caption present) brings the total to 46.
        occupiedWidth = if (isCounterVisible()) {
            (counter.intrinsicWidth + styleHolder.counterStartMargin).toFloat()
        } else {
            0f
        }

        iconWidth = iconTextLayout.width.toFloat()
        if (iconWidth != 0f) {
            // The icon margin is added only when a caption exists, because it separates the icon
            // from the title.
            occupiedWidth += iconWidth + if (itemConfig.caption != null) styleHolder.iconStartMargin else 0
        }

        val freeSpace = parentWidth - paddingStart - paddingEnd - occupiedWidth
        // The title gets whatever width remains. With parentWidth 300 and paddings of 12,
        // freeSpace is 300 − 24 − 46 = 230.
        titleTextLayout.configure { maxWidth = freeSpace.toInt() }
        occupiedWidth += titleTextLayout.width

        // Continuing the example, a title 100 wide gives occupiedWidth 146, so the method returns
        // 12 + 146 + 12 = 170.
        return (paddingStart + occupiedWidth + paddingEnd).toInt()
    }

    override var inlineHeight: InlineHeight
        get() = chipsConfig.size
        set(height) { chipsConfig = chipsConfig.copy(size = height) }

    private fun onIconChanged() {
        // Without an icon the text becomes empty and the default icon typeface is kept. The empty
        // text gives a zero iconWidth in measureContent.
        val icon = itemConfig.icon?.toFontIcon(context)
        val iconColor = itemConfig.icon?.customColor?.getColor(context)
        iconTextLayout.apply {
            colorStateList = chipsConfig.style.getIconColorStateList(context, iconColor)
            configure {
                text = icon?.symbol ?: ""
                paint.textSize = getIconSize()
                paint.typeface = icon?.getTypeface(context) ?: TypefaceManager.getSbisMobileIconTypeface(context)
            }
        }
    }

    private fun onReadOnlyChanged() {
        // Calls super.setEnabled to avoid this class's setEnabled override, which calls back into
        // this method.
        super.setEnabled(!itemConfig.readOnly)
        titleTextLayout.isEnabled = !itemConfig.readOnly
        iconTextLayout.isEnabled = !itemConfig.readOnly
        updateCounterColor(titleTextLayout.textPaint.color)
        updateElevation()
    }

    /**
     * Метод переводит компонент на заданный размер.
     * Устанавливает соответствующие параметры для текстых блоков и иконки.
     * */
    private fun onSizeChanged() {
        // The minimum height equals the chip size dimension, and onMeasure forces exactly this
        // height.
        minimumHeight = chipsConfig.size.getDimenPx(context)
        backgroundHolder.changeSize(minimumHeight)
        iconTextLayout.configure { paint.textSize = getIconSize() }
        titleTextLayout.configure { paint.textSize = getTitleSize() }
        // Counter text size follows the title size.
        counter.counterSize = getTitleSize()
    }

    private fun onStyleChanged() {
        val style = chipsConfig.style
        val captionColor = itemConfig.caption?.customColor?.getColor(context)
        val iconColor = itemConfig.icon?.customColor?.getColor(context)

        titleTextLayout.colorStateList = style.getTitleColorStateList(context, captionColor)
        iconTextLayout.colorStateList = style.getIconColorStateList(context, iconColor)
        // The background's selected style depends on whether the chip can be selected at all.
        backgroundHolder.changeSelectedStyle(style, isCanSelected)
        updateCounterColor(titleTextLayout.textPaint.color)
        updateElevation()
    }

    private fun onTitleChanged() {
        val captionColor = itemConfig.caption?.customColor?.getColor(context)
        titleTextLayout.apply {
            colorStateList = chipsConfig.style.getTitleColorStateList(context, captionColor)
            configure {
                text = itemConfig.caption?.caption ?: ""
                paint.textSize = getTitleSize()
            }
        }
        counter.counterSize = getTitleSize()
    }

    private fun onViewModeChanged() {
        backgroundHolder.changeViewMode(chipsConfig.viewMode, chipsConfig.style)
    }

    private fun setMaxWidthEqualsScreenWidthIfNeeded() {
        val resources = context.resources
        // Applies only when the width spec was undefined and no explicit cap is set.
        if (isMeasureSpecUndefined && maximumWidth == Int.MAX_VALUE) {
            var currentParent = parent
            var parentContainer: View? = null
            // Walks up to the nearest SbisChipsView ancestor. If none is found, maximumWidth stays
            // unchanged.
            while (currentParent != null) {
                if (currentParent is SbisChipsView) {
                    parentContainer = currentParent as View
                    break
                }
                currentParent = currentParent.parent
            }
            (parentContainer as? SbisChipsView)?.let {
                // Example: a 1080 px wide screen with container paddings of 16+16 and margins of
                // 16+16 gives 1080 − 32 − 32 = 1016.
                maximumWidth = resources.displayMetrics.widthPixels -
                    (it.paddingStart + it.paddingEnd) -
                    ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) -
                    ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
            }
        }
    }

    private fun updateCounterColor(@ColorInt readOnlyColor: Int) {
        // Priority is read-only first, then selected. Otherwise null leaves the counter's own
        // colors in place.
        val counterColor = when {
            itemConfig.readOnly -> readOnlyColor.createColor()
            isSelected -> chipsConfig.style.getCountersColorSelected(context)
            else -> null
        }
        counter.accentedCounterCustomColor = counterColor
        counter.unaccentedCounterCustomColor = counterColor
    }

    /**
     * Устанавливает высоту тени(elevation) для [SbisChipsItemView].
     */
    private fun updateElevation() {
        // A shadow needs all three conditions: hasShadow, Accented style, and unselected and
        // enabled.
        elevation = if (chipsConfig.hasShadow && isNeedElevation) styleHolder.elevation else 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The parent chain exists only once the view is attached, so the width cap is derived
        // here.
        setMaxWidthEqualsScreenWidthIfNeeded()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears a cap derived from the screen width, so the next attach recomputes it for the new
        // parent.
        if (isMeasureSpecUndefined) {
            maximumWidth = Int.MAX_VALUE
        }
        isMeasureSpecUndefined = false
    }

    override fun onDraw(canvas: Canvas) {
        // Each layout draws at the position assigned in onLayout.
        titleTextLayout.draw(canvas)
        iconTextLayout.draw(canvas)
        if (isCounterVisible()) {
            drawCounter(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Measured in measureContent: counter, icon with its margin and title.
        val contentWidth = occupiedWidth.toInt()
        // Example: with width 200 and contentWidth 146, centered content starts at x = 27.
        val startX = if (isNeedTextAlignCenterHorizontal) {
            (width - contentWidth) / 2
        } else {
            paddingStart
        }
        var curX = startX
        // The title is vertically centered, and textBottomY is its baseline in view coordinates.
        val textTopY = (height - titleTextLayout.height) / 2
        val textBottomY = textTopY + titleTextLayout.baseline
        // With caption position LEFT the order is title, margin, icon. Otherwise it is icon,
        // margin, title.
        if (itemConfig.caption?.position == HorizontalPosition.LEFT) {
            // Если текст с левой стороны
            titleTextLayout.layout(curX, textTopY)
            curX += titleTextLayout.width
            if (iconWidth != 0f) {
                if (itemConfig.caption != null) {
                    curX += styleHolder.iconStartMargin
                }
                iconTextLayout.layout(curX, (height - iconTextLayout.height) / 2)
                curX += iconWidth.toInt()
            }
        } else {
            // Если текст справа (по умолчанию)
            if (iconWidth != 0f) {
                // In this order the icon margin goes after the icon, between the icon and the
                // title.
                iconTextLayout.layout(curX, (height - iconTextLayout.height) / 2)
                if (itemConfig.caption != null) {
                    curX += styleHolder.iconStartMargin
                }
                curX += iconWidth.toInt()
            }
            titleTextLayout.layout(curX, textTopY)
            curX += titleTextLayout.width
        }
        if (!isCounterVisible()) {
            return
        }
        // Aligns the counter baseline with the title baseline. Example: height 32, title height 20
        // and title baseline 15 give textBottomY 21. A counter of height 16 with baseline 12 gives
        // counterBottomY 20, so the offset is 1 and counterDy is 9.
        val counterTopY = (height - counter.intrinsicHeight) / 2f
        val counterBottomY = counterTopY + counter.baseline
        val counterOffset = textBottomY - counterBottomY
        // The counter follows the last placed content after counterStartMargin.
        counterDx = (curX + styleHolder.counterStartMargin).toFloat()
        counterDy = counterTopY + counterOffset
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // Recorded for onAttachedToWindow, which runs after this only if the measure happened
        // before attach.
        isMeasureSpecUndefined = (widthMeasureSpec == 0) && isNeedShrink
        val contentWidth = when (widthMode) {
            // A defined spec size is capped by maximumWidth. An UNSPECIFIED spec uses maximumWidth
            // alone.
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> measureContent(maxWidth.coerceAtMost(maximumWidth))
            else -> measureContent(maximumWidth)
        }
        // When the content is narrower than minimumWidth, the view takes minimumWidth and onLayout
        // centers the content.
        isNeedTextAlignCenterHorizontal = contentWidth < minimumWidth
        // The height is always exactly minimumHeight, whatever the parent's height spec.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(maxOf(contentWidth, minimumWidth), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(minimumHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun setEnabled(enabled: Boolean) {
        // The enabled state follows itemConfig.readOnly through onReadOnlyChanged.
        onReadOnlyChanged()
    }

    override fun setSelected(selected: Boolean) {
        // A chip that cannot be selected ignores selection entirely, including background and
        // counter updates.
        if (!isCanSelected) return
        super.setSelected(selected)
        titleTextLayout.isSelected = selected
        iconTextLayout.isSelected = selected
        updateElevation()
        backgroundHolder.changeSelected(selected)
        // Runs after super.setSelected so updateCounterColor reads the new isSelected.
        updateCounterColor(titleTextLayout.textPaint.color)
    }

    /**
     * Кастомный провайдер для определения границ тени, если нужно их смещать, отправляя тень в "прозрачную зону", за границы чипса
     */
    class ChipsOutlineProvider(private val outlineOffsetY: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            with(view) {
                // Copies the background's outline and shifts it down by outlineOffsetY, so the
                // shadow falls lower than the chip.
                background.getOutline(outline)
                outline.offset(0, outlineOffsetY)
            }
        }
    }
}
