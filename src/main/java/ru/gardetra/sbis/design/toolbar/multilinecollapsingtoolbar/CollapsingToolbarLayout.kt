/*
 * Extends the material collapsing layout so it paints two extra subtitle lines near its bottom
 * edge. An offset listener on the parent AppBarLayout turns the scroll offset into
 * expandedFraction. The draw() method uses that fraction to fade the subtitles as the bar
 * collapses. The listener is registered only while the layout is attached and its parent is an
 * AppBarLayout. The subtitle setters and setSubtitleTextAppearance only update state and
 * invalidate.
 */
package ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.toolbar.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Сворачиваемая шапка с заголовком, подзаголовком под ним и правым подзаголовком.
 * Подзаголовки видны в раскрытой шапке и гаснут по мере её сворачивания.
 */
class CollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.collapsingToolbarStyle
) : com.google.android.material.appbar.CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    /** Минимальная высота, заданная разметкой. */
    val defaultMinimumHeight: Int = minimumHeight

    /** Подзаголовок. */
    var subtitle: CharSequence? = null
        set(value) {
            field = value
            invalidate()
        }

    /** Правый подзаголовок. */
    var rightSubtitle: CharSequence? = null
        set(value) {
            field = value
            invalidate()
        }

    private val subtitlePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private var expandedFraction = 1f

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
        val range = (appBar.totalScrollRange).takeIf { it > 0 } ?: return@OnOffsetChangedListener
        // For example, a range of 200 and an offset of -50 give 1 - 50/200 = 0.75.
        expandedFraction = 1f - abs(verticalOffset).toFloat() / range
        invalidate()
    }

    init {
        // Without this, the framework may skip draw() for this view group, and the subtitles would
        // never be painted.
        setWillNotDraw(false)
        setSubtitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_SubtitleText)
    }

    /**
     * Задать стиль текста подзаголовков.
     */
    fun setSubtitleTextAppearance(@StyleRes style: Int) {
        // A throwaway TextView applies the style, so the paint copies its resolved text size,
        // color and typeface.
        val textView = android.widget.TextView(context)
        TextViewCompat.setTextAppearance(textView, style)
        subtitlePaint.textSize = textView.textSize
        subtitlePaint.color = textView.currentTextColor
        subtitlePaint.typeface = textView.typeface
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(offsetListener)
        super.onDetachedFromWindow()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (subtitle.isNullOrEmpty() && rightSubtitle.isNullOrEmpty()) return
        val color = subtitlePaint.color
        // The paint's original alpha is scaled by the fraction. For example, alpha 255 at fraction
        // 0.5 gives 127.5, which rounds to 128.
        subtitlePaint.alpha = ((color ushr 24) * expandedFraction).roundToInt()
        // The baseline sits half the bottom title margin above the bottom edge, raised by the
        // descent so that descenders stay inside that gap.
        val baseline = height - expandedTitleMarginBottom / 2f - subtitlePaint.descent()
        val available = (width - expandedTitleMarginStart - expandedTitleMarginEnd).toFloat()
        // The right subtitle gets at most half the width between the margins and is right-aligned
        // by subtracting its measured width from the end edge.
        rightSubtitle?.takeIf { it.isNotEmpty() }?.let {
            val text = TextUtils.ellipsize(it, subtitlePaint, available / 2, TextUtils.TruncateAt.END)
            canvas.drawText(text, 0, text.length, width - expandedTitleMarginEnd - subtitlePaint.measureText(text, 0, text.length), baseline, subtitlePaint)
        }
        subtitle?.takeIf { it.isNotEmpty() }?.let {
            // The left subtitle takes the full width only when there is no right subtitle;
            // otherwise it takes the other half.
            val limit = if (rightSubtitle.isNullOrEmpty()) available else available / 2
            val text = TextUtils.ellipsize(it, subtitlePaint, limit, TextUtils.TruncateAt.END)
            canvas.drawText(text, 0, text.length, expandedTitleMarginStart.toFloat(), baseline, subtitlePaint)
        }
        // Setting alpha changed the paint color, so the original color is restored for the next
        // frame's calculation.
        subtitlePaint.color = color
    }
}
