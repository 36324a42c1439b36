/*
 * Draws one emoji string as centred text and scales its text paint so that the font's
 * ascent-to-descent height equals the chosen icon size. update passes the model to setModel, which
 * decides whether the glyph needs the EmojiCompat font. If that font is not loaded yet, it asks
 * for async loading and, while attached, collects the font flow on the main dispatcher so the
 * typeface can be swapped in and the drawable invalidated. The host view must forward
 * onAttachedToWindow and onDetachedFromWindow: attaching resubscribes if the font is still
 * missing, and detaching cancels the subscription. Bounds are always (0, 0, size, size) and also
 * serve as the intrinsic size.
 */
package ru.gardetra.sbis.emoji.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.tracing.Trace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.emoji.api.SbisBaseEmoji
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiCompat
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder

/**
 * Компонент, отображающий Эмоджи и задающий ему внутренний размер самостоятельно.
 * По умолчанию используется системная библиотека Эмоджи
 * Дополнительно можно использовать библиотеку из модуля EmojiCompat
 */
class SbisEmojiDrawable(
    private val context: Context,
    styleHolder: EmojiStyleHolder
) : Drawable(), SbisBaseEmoji {

    /**
     * Builds its own style holder; the initial emojiSize is read from it.
     */
    constructor(context: Context) : this(context, EmojiStyleHolder(context))

    /**
     * Font emissions are handled on the main thread, where the paint and invalidateSelf are
     * touched; immediate skips re-dispatch when already on main.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    private var fontSubscriptionJob: Job? = null

    private val emojiCompat get() = EmojiCompat.getInstance(context)

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = emojiCompat.defaultPaint.typeface
        textAlign = Paint.Align.CENTER
    }

    /**
     * Changed only through setSize, which also rescales the paint and resets the bounds.
     */
    var emojiSize = styleHolder.text.emojiDefaultIconSize
        private set

    private var model: SbisEmojiViewModel = SbisEmojiViewModel.EMPTY

    private var isAttachedToWindow = false
    private var requiresCompatFont = false

    init {
        updateSize()
    }

    /**
     * Does nothing for an equal model, so repeated binds of the same emoji do not restart font
     * loading.
     */
    private fun setModel(model: SbisEmojiViewModel) {
        if (this.model == model) return

        this.model = model
        requiresCompatFont = !model.hasDefaultSystemFontGlyph(context)

        val fontSet = useAppropriateFontIfLoaded()

        // Subscribes only while attached, because detaching is what cancels the job; an unattached
        // drawable subscribes later in onAttachedToWindow. Async loading is requested either way.
        if (!fontSet) {
            if (isAttachedToWindow) {
                runOnEmojiCompatFontLoaded(::updateFont)
            }

            emojiCompat.requestAsyncFontLoading()
        }

        invalidateSelf()
    }

    private fun updateFont(font: Typeface) {
        if (paint.typeface != font) {
            paint.typeface = font
            invalidateSelf()
        }
    }

    /**
     * Text size is scaled by the ratio of desired to current metric height, and that height grows
     * in proportion to text size. Example: desired 24 px, textSize 24 giving height 28 → textSize
     * becomes 24·24/28 ≈ 20.6, height ≈ 24.
     */
    private fun updateSize() {
        val desiredSizePx = emojiSize.getDimenPx(context)
        val textSizeFloat = desiredSizePx.toFloat()
        val fontMetrics = paint.fontMetrics
        val currentSize = fontMetrics.descent - fontMetrics.ascent

        if (currentSize != textSizeFloat) {
            paint.textSize *= textSizeFloat / currentSize
            invalidateSelf()
        }

        setBounds(
            0, 0, desiredSizePx,
            desiredSizePx
        )
    }

    /**
     * Returns false only when the compat font is required but not loaded yet; the elvis return
     * exits before updateFont.
     */
    private fun useAppropriateFontIfLoaded(): Boolean {
        if (requiresCompatFont) {
            updateFont(
                emojiCompat.emojiCompatFont ?: return false
            )
        } else {
            updateFont(emojiCompat.defaultPaint.typeface)
        }
        return true
    }

    /**
     * Cancels any earlier job first so that only one collector applies fonts.
     */
    private fun runOnEmojiCompatFontLoaded(action: (Typeface) -> Unit) {
        cancelFontSubscription()
        fontSubscriptionJob = coroutineScope.launch {
            emojiCompat
                .emojiFontFlow
                .collect { action(it) }
        }
    }

    private fun cancelFontSubscription() {
        fontSubscriptionJob?.cancel()
        fontSubscriptionJob = null
    }

    /**
     * An empty emoji draws nothing. The baseline is shifted so the glyph box is centred: ascent
     * −20, descent 4 → baseline at centerY + 8.
     */
    override fun draw(canvas: Canvas) {
        (model.emoji.takeIf(String::isNotEmpty) ?: return)
            .run {
                canvas.drawText(
                    this,
                    bounds.centerX().toFloat(),
                    bounds.centerY() - (paint.descent() + paint.ascent()) / 2,
                    paint
                )
            }
    }

    override fun setAlpha(alpha: Int) {
        throw NotImplementedError()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        throw NotImplementedError()
    }

    /**
     * Intrinsic size mirrors the bounds set in updateSize.
     */
    override fun getIntrinsicHeight() = bounds.height()

    override fun getIntrinsicWidth() = bounds.width()

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setSize(size: IconSize) {
        if (emojiSize != size) {
            emojiSize = size
            updateSize()
        }
    }

    /**
     * The finally block closes the trace section even if setModel throws.
     */
    override fun update(item: SbisEmojiViewModel) {
        Trace.beginSection("SbisEmojiDrawable#update")
        try {
            setModel(item)
        } finally {
            Trace.endSection()
        }
    }

    val emoji get() = model.emoji

    /**
     * Resubscribes only for a non-empty model that needs the compat font and still lacks it.
     */
    fun onAttachedToWindow() {
        isAttachedToWindow = true
        if (model.emoji.isNotEmpty() && requiresCompatFont) {
            if (!useAppropriateFontIfLoaded()) {
                runOnEmojiCompatFontLoaded(::updateFont)
            }
        }
    }

    /**
     * Stops collecting font emissions until the next attach.
     */
    fun onDetachedFromWindow() {
        isAttachedToWindow = false
        cancelFontSubscription()
    }
}
