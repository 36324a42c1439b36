/*
 * Draws one emoji and its formatted reaction count inside a single View, with an optional
 * selection background. update() passes the model to setModel. setModel refreshes the emoji
 * drawable, the counter text and the end padding, and it requests a new layout only when the
 * counter text changed. The measured size adds the paddings, the emoji, the counter's text bounds
 * and the gap between them. onDraw centres that block horizontally and centres the emoji and the
 * counter each vertically. The theme model and the selected state together decide the counter
 * colour.
 */
package ru.gardetra.sbis.emoji.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.AttrRes
import androidx.annotation.Px
import androidx.core.graphics.withTranslation
import androidx.tracing.trace

import kotlin.math.max

import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.emoji.api.SbisEmojiAndCounter
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiSelectionBackgroundDrawer
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCounterStyleHolder

/**
 * Кастомная вью для отображения эмоджи с количеством реакций.
 */
class SbisEmojiAndCounterView(
    context: Context,
    /** Холдер стилей вью. */
    private val styleHolder: EmojiWithCounterStyleHolder,
    /** Холдер стилей рисовальщика эмоджи. */
    private val baseStyleHolder: EmojiStyleHolder,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SbisEmojiAndCounter, ThemedEntity {

    /**
     * Builds both style holders from the context, so the view can be inflated from XML or created
     * in code without supplying them.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
    ) : this(context, EmojiWithCounterStyleHolder(context), EmojiStyleHolder(context), attrs, defStyleAttr)

    /** Рисовальщик эмоджи. */
    private val emojiDrawable = trace("SbisEmojiAndCounterView#createEmojiDrawable") {
        // The drawable is created while the view is being constructed, so it already exists when
        // init registers this view as its callback.
        SbisEmojiDrawable(context, baseStyleHolder)
    }

    /** Текст счетчика. */
    private var counterText = ""

    /** Границы текста счетчика реакций. */
    private val counterBounds = Rect()

    /** Краска для отрисовки счетчика реакций. */
    private val counterPaint by lazy(LazyThreadSafetyMode.NONE) {
        // The paint is created on first use. Its size is customCounterSize if setCounterSize ran
        // earlier, otherwise the style default. NONE adds no locking, so the first access must
        // come from a single thread.
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = styleHolder.color.counter
            textAlign = Paint.Align.LEFT
            typeface = styleHolder.text.counterTypeface
            textSize = customCounterSize ?: styleHolder.text.counterDefaultSize
        }
    }

    /** Текущая модель вью. */
    private var model = SbisEmojiAndCounterViewModel.EMPTY

    /**
     * Кастомный размер счетчика. Если задан, используется вместо размера по умолчанию.
     */
    @Px
    private var customCounterSize: Float? = null

    /** Модель текущей темы. */
    private var themeModel: ThemeModel? = null

    /** Признак того, что счетчик больше нуля. */
    internal val hasCounter: Boolean
        get() = model.counter > 0

    /** Отступ между эмоджи и счетчиком. */
    @Px
    private val counterOffset = styleHolder.size.counterEmojiOffset

    /** Высота счетчика. */
    @get:Px
    private val counterHeight: Int
        get() = counterBounds.height()

    /** Ширина счетчика. */
    @get:Px
    private val counterWidth: Int
        get() = counterBounds.width()

    /** Желаемая высота вью с учетом счетчика и отступов. */
    @get:Px
    private val desiredHeight: Int
        get() = paddingTop + max(emojiDrawable.bounds.height(), counterHeight) + paddingBottom

    /** Желаемая ширина вью с учетом счетчика и отступов. */
    @get:Px
    private val desiredWidth: Int
        get() = paddingStart + effectiveCounterOffset +
                emojiDrawable.bounds.width() + counterWidth + paddingEnd

    /** Эффективный отступ между эмоджи и счетчиком. */
    @get:Px
    private val effectiveCounterOffset: Int
        get() = if (counterText.isBlank()) 0 else counterOffset

    /** Вертикальный отступ сверху. */
    @Px
    private val defaultPaddingVertical = styleHolder.size.emojiAndCounterPaddingVertical

    /** Горизонтальный отступ слева. */
    @Px
    private val defaultPaddingStart = styleHolder.size.emojiAndCounterPaddingStart

    /** Горизонтальный отступ справа. */
    @Px
    private val defaultPaddingEnd = styleHolder.size.emojiAndCounterPaddingEnd

    /** Рисователь фона. */
    private val backgroundDrawer = EmojiSelectionBackgroundDrawer(this, baseStyleHolder)

    /**
     * Centres content of the given height between the paddings. For example, with measuredHeight
     * 40, paddings 4 and 4 and content 24, the result is (4+40-4-24)/2 = 8.
     */
    @Px
    private fun getViewTop(@Px viewHeight: Int): Int =
            (paddingTop + measuredHeight - paddingBottom - viewHeight) / 2

    private fun setModel(newModel: SbisEmojiAndCounterViewModel) {
        // An equal model leaves everything untouched, so repeated updates cost no layout or
        // redraw.
        if (model == newModel) {
            return
        }

        model = newModel
        val oldCounterText = counterText
        counterText = newModel.formattedCounter
        emojiDrawable.update(newModel.emoji)
        // The padding is adjusted before any re-measure, so desiredWidth reads the end padding
        // that matches the new counter.
        updateEndPadding()

        // оригинальный размер уже был рассчитан с учетом того же счечика, поэтому пере-расчет не нужен
        if (oldCounterText != counterText) {
            // The bounds must be refreshed before requestLayout, because onMeasure and onDraw read
            // the counter width and height from them.
            updateCounterBounds()
            safeRequestLayout()
        } else {
            invalidate()
        }
    }

    /** Рассчитывает границы счетчика. */
    private fun updateCounterBounds() {
        // Blank text gives empty bounds, so the counter adds zero width and height.
        // effectiveCounterOffset also drops to zero in that case.
        if (counterText.isNotBlank()) {
            counterPaint.getTextBounds(counterText, 0, counterText.length, counterBounds)
        } else {
            counterBounds.setEmpty()
        }
    }

    /** Обновляет цвет счетчика. */
    private fun updateCounterColor() {
        val colors = themeModel?.colors
        // The theme's default text colour applies only when the view is selected and theme colours
        // are known. Otherwise the style's counter colour is used.
        val textColor = if (isSelected && colors != null) {
            TextColor.DEFAULT.getColor(context, colors)
        } else {
            styleHolder.color.counter
        }

        if (counterPaint.color == textColor) {
            return
        }

        counterPaint.color = textColor
        invalidate()
    }

    /** Обновляет отступ справа с учетом наличия счетчика. */
    private fun updateEndPadding() {
        // Without a counter, the end padding mirrors the start padding, which keeps the lone emoji
        // symmetric.
        val end = if (counterText.isBlank()) defaultPaddingStart else defaultPaddingEnd
        if (paddingEnd != end) {
            setPadding(paddingLeft, paddingTop, end, paddingBottom)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attach and detach are forwarded, so the drawable's window-dependent work follows the
        // view's lifecycle.
        emojiDrawable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        emojiDrawable.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        backgroundDrawer.drawBackgroundIfNeeded(canvas)
        // Centres the content block in any extra width. Measured 100 and desired 60 give a 20 px
        // shift. A smaller measured width makes the shift negative and trims both sides.
        val offsetX = (measuredWidth - desiredWidth) / 2
        val emojiLeft: Int
        val counterLeft: Int
        // With LEFT, the counter comes first and the emoji follows after the gap. In every other
        // case, the emoji comes first.
        if (model.counterPosition == HorizontalPosition.LEFT) {
            counterLeft = offsetX + paddingStart
            emojiLeft = counterLeft + counterWidth + effectiveCounterOffset
        } else {
            emojiLeft = offsetX + paddingStart
            counterLeft = emojiLeft + emojiDrawable.bounds.width() + effectiveCounterOffset
        }

        canvas.withTranslation(x = emojiLeft.toFloat(), y = getViewTop(emojiDrawable.bounds.height()).toFloat()) {
            emojiDrawable.draw(this)
        }

        val counterTop = getViewTop(counterHeight)
        // getTextBounds is relative to the baseline, and top is negative. Subtracting it puts the
        // glyph top at counterTop: bounds.top -20 and counterTop 10 give a baseline of 30.
        canvas.drawText(
                counterText,
                -counterBounds.left.toFloat() + counterLeft,
                -counterBounds.top.toFloat() + counterTop,
                counterPaint
        )
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Accessibility services get only the emoji string, not the counter.
        info.text = model.emoji.emoji
    }

    /**
     * resolveSize keeps the desired size unless the measure spec is EXACTLY or an AT_MOST limit is
     * smaller.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = trace("SbisEmojiAndCounterView#onMeasure") {
        setMeasuredDimension(
                View.resolveSize(desiredWidth, widthMeasureSpec),
                View.resolveSize(desiredHeight, heightMeasureSpec))
    }

    override fun setCounterSize(size: FontSize) {
        val newSize = size.getScaleOffDimen(context)
        // Stored first, so that a paint created lazily later still starts with this size.
        customCounterSize = newSize
        // Re-measures only when the size actually changes the paint.
        if (newSize != counterPaint.textSize) {
            counterPaint.textSize = newSize
            updateCounterBounds()
            safeRequestLayout()
        }
    }

    override fun setCustomBackgroundColor(color: SbisColor) {
        backgroundDrawer.setBackgroundColor(color)
    }

    override fun setEmojiSize(size: IconSize) {
        emojiDrawable.setSize(size)
    }

    override fun setSelected(selected: Boolean) {
        // Unchanged state returns early, so no colour work or redraw happens.
        if (selected != isSelected) {
            super.setSelected(selected)

            // Before any theme arrives, the counter keeps the colour it was created with.
            if (themeModel != null) {
                updateCounterColor()
            }
        }
    }

    override fun update(item: SbisEmojiAndCounterViewModel) = trace("SbisEmojiAndCounterView#update") { setModel(item) }

    override fun updateAppearance(themeModel: ThemeModel?) {
        // The same theme model returns early and causes no repeated styling or redraw.
        if (themeModel == this.themeModel) {
            return
        }

        this.themeModel = themeModel

        backgroundDrawer.updateAppearance(themeModel)
        // The style holder is refreshed before updateCounterColor, so the unselected branch reads
        // the new counter colour.
        styleHolder.updateAppearance(context, themeModel?.colors)
        updateCounterColor()
        // The view redraws even when the counter colour is unchanged, because the background
        // drawer may have changed.
        invalidate()
    }

    /**
     * Accepts the emoji drawable, so its self-invalidation redraws this view, together with the
     * callback set in init.
     */
    override fun verifyDrawable(who: Drawable): Boolean = who === emojiDrawable || super.verifyDrawable(who)

    init {
        // отрисовка фона вручную
        setWillNotDraw(false)
        // This block comes last in the class body, so the default paddings are already initialised
        // when it runs.
        setPadding(defaultPaddingStart, defaultPaddingVertical, defaultPaddingEnd, defaultPaddingVertical)
        emojiDrawable.callback = this
    }

}
