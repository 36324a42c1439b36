/*
 * Shows a single emoji by owning a SbisEmojiDrawable, forwarding model and size changes and
 * attach/detach events to it, and painting a selection background beneath it. Measuring asks for
 * the drawable's bounds plus padding, resolved against the parent's specs, and drawing centres the
 * drawable inside the measured size. The view is set as the drawable's callback and matched in
 * verifyDrawable, so the drawable's invalidateSelf redraws this view.
 */
package ru.gardetra.sbis.emoji.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.Px
import androidx.tracing.Trace
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.emoji.api.SbisBaseEmoji
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiSelectionBackgroundDrawer
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder

/**
 * Контролл для отображения любого Эмодзи из поддерживаемых операционной системой.
 *
 * @see SbisEmojiViewModel
 */
class SbisEmojiView : View, SbisBaseEmoji, ThemedEntity {

    /**
     * Creates a fresh style holder, which the main constructor passes to both the drawable and the
     * background drawer.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(
        context, EmojiStyleHolder(context), attrs, defStyleAttr
    )

    /**
     * The drawable can be injected; by default it is built inside a trace section.
     */
    @JvmOverloads
    constructor(
        context: Context,
        styleHolder: EmojiStyleHolder,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        emojiDrawable: SbisEmojiDrawable = createEmojiDrawable(context, styleHolder)
    ) : super(
        context, attrs, defStyleAttr
    ) {
        // Without this callback, the drawable's invalidateSelf (for example after the font loads)
        // would not reach this view.
        this.emojiDrawable = emojiDrawable.apply {
            callback = this@SbisEmojiView
        }
        backgroundDrawer = EmojiSelectionBackgroundDrawer(this, styleHolder)
    }

    private val emojiDrawable: SbisEmojiDrawable

    private val backgroundDrawer: EmojiSelectionBackgroundDrawer

    /**
     * Content size is the drawable's square bounds plus the vertical or horizontal padding.
     */
    @get:Px
    private val desiredHeight get() = emojiDrawable.bounds.height() + paddingTop + paddingBottom

    @get:Px
    private val desiredWidth get() = emojiDrawable.bounds.width() + paddingStart + paddingEnd

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        emojiDrawable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        emojiDrawable.onDetachedFromWindow()
    }

    /**
     * The background is drawn first so the emoji sits on top.
     */
    override fun onDraw(canvas: Canvas) {
        backgroundDrawer.drawBackgroundIfNeeded(canvas)

        val save = canvas.save()
        try {
            // Centres the drawable, e.g. measured width 40 and bounds width 24 → offset 8.
            canvas.translate(
                (measuredWidth - emojiDrawable.bounds.width()) / 2f,
                (measuredHeight - emojiDrawable.bounds.height()) / 2f,
            )
            emojiDrawable.draw(canvas)
        } finally {
            // Restores the canvas even if drawing throws.
            canvas.restoreToCount(save)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Exposes the emoji string as the accessibility text.
        info.text = emojiDrawable.emoji
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Trace.beginSection("SbisEmojiView#onMeasure")
        try {
            // resolveSize keeps an EXACTLY size as given, caps the desired size at an AT_MOST
            // limit, and otherwise uses the desired size.
            setMeasuredDimension(
                resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec),
            )
        } finally {
            Trace.endSection()
        }
    }

    override fun updateAppearance(themeModel: ThemeModel?) {
        backgroundDrawer.updateAppearance(themeModel)
        invalidate()
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return who === emojiDrawable || super.verifyDrawable(who)
    }

    /**
     * A new size changes the drawable's bounds and therefore the desired measurements, so a layout
     * pass is requested.
     */
    override fun setSize(size: IconSize) {
        if (emojiDrawable.emojiSize != size) {
            emojiDrawable.setSize(size)
            requestLayout()
        }
    }

    /**
     * No layout is requested because the bounds depend only on size; the drawable invalidates
     * itself.
     */
    override fun update(item: SbisEmojiViewModel) {
        emojiDrawable.update(item)
    }

    fun setCustomBackgroundColor(color: SbisColor) {
        backgroundDrawer.setBackgroundColor(color)
    }

    private companion object {
        private fun createEmojiDrawable(context: Context, styleHolder: EmojiStyleHolder): SbisEmojiDrawable {
            Trace.beginSection("SbisEmojiView#createEmojiDrawable")
            try {
                return SbisEmojiDrawable(context, styleHolder)
            } finally {
                Trace.endSection()
            }
        }
    }
}
