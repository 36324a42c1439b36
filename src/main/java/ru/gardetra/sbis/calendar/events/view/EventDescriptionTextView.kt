/*
 * A custom view that draws an event description through a StaticLayout, clipped to the lines that
 * fit its height. onMeasure works out how many lines fit from the font metrics and rebuilds the
 * layout at the given width. The view always takes the spec sizes as its own size. onDraw cuts out
 * a caller-supplied clip path and draws only when availableDrawWidth leaves room for the first few
 * characters. setText and initZeroLength both request layout, so the next measure pass rebuilds
 * the text with the new content or size.
 */
package ru.gardetra.sbis.calendar.events.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import kotlin.math.abs
import kotlin.math.floor
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import ru.gardetra.sbis.design.theme.global_variables.TextColor

internal class EventDescriptionTextView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val ellipsisCharacter: String
    private val textPaint: TextPaint

    /**
     * Исходный текст
     */
    private var originalText: Spannable

    /**
     * Если текст делается с нулевой длинной (выставляется при rowSpan == 0 в событиях),
     * то нужно уменьшить шрифт в 1.5 раза
     */
    fun initZeroLength(isZeroLength: Boolean) {
        // 0.65f ≈ 1 / 1.5f
        textPaint.textSize = if (isZeroLength) defaultTextSize * 0.65f else defaultTextSize
        requestLayout()
    }

    // Uses ascent plus descent with no leading. It is the per-line height used both for line
    // capacity and in getBaseline.
    private val lineHeight: Float
        get() = textPaint.fontMetrics.run {
            abs(descent) + abs(ascent)
        }

    // Measures up to MIN_VISIBLE_CHARS characters from the start of the given layout line, plus
    // the ellipsis if more text follows. It returns 0 before any layout has been built.
    private fun minTextRequiredWidthInLine(lineIndex: Int): Float {
        return actualStaticLayout?.run {
            var subString = originalText
                .subSequence(
                    getLineStart(lineIndex),
                    (getLineStart(lineIndex) + MIN_VISIBLE_CHARS)
                        .coerceAtMost(originalText.length)
                )
                .toString()
            // Если после видимых символов остался текст, добавляется многоточие
            if (getLineStart(lineIndex) + MIN_VISIBLE_CHARS < originalText.length)
                subString += ellipsisCharacter

            textPaint.measureText(subString)
        } ?: 0f
    }

    // Returns 0 until the first onMeasure has built a layout.
    fun actualLinesCount(): Int = actualStaticLayout?.run { lineCount } ?: 0

    // Rounds down, so only whole lines count. For example, height 100 with lineHeight 30 gives
    // 3.33, which becomes 3.
    fun availableLinesForHeight(height: Int): Int {
        return (height / lineHeight).let {
            floor(it).toInt()
        }
    }

    // Set from outside and read only in onDraw. At the default 0 nothing is drawn unless the text
    // is empty, since an empty string measures 0.
    var availableDrawWidth: Float = 0f

    /**
     * Минимальная ширина для отрисовки первых символов текста (с многоточием, если текст длиннее)
     */
    fun minRequiredWidth() = textPaint.measureText(
        originalText
            .take(MIN_VISIBLE_CHARS)
            .toString().let {
                // For example, "Meeting" becomes "Meet" plus the ellipsis, while "Tea" is measured
                // as is.
                if (it.length < originalText.length) it + ellipsisCharacter
                else it
            }
    )

    private val autoTestsAccessHelper by lazy { AutoTestsAccessHelper() }

    // As an inner class it reads the current originalText each time node info is built, so text
    // set later is still reported in full, not clipped.
    inner class AutoTestsAccessHelper : AccessibilityDelegate() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val description = originalText.toString()
            info.text = description
        }
    }

    // This is the base size that initZeroLength scales from. Because the scaling always starts
    // from this value and not the current size, repeated calls do not shrink the text further.
    private var defaultTextSize: Float

    // Для более удобной отладки
    private val debugLinesPaint: Paint

    // defaultTextSize must be read before textPaint is built, because the paint takes its size
    // from it. Edit mode replaces the empty text with sample text.
    init {
        if (isInEditMode)
            context.theme.applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)

        ellipsisCharacter = context.getString(R.string.calendar_design_default_ellipsis_char)

        originalText = SpannableString("")

        defaultTextSize = context.resources.getDimension(R.dimen.calendar_design_events_event_description_paint_text_size)

        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = defaultTextSize
            color = TextColor.DEFAULT.getValue(context)
            if (!isInEditMode) typeface = TypefaceManager.getRobotoRegularFont(context)
        }

        debugLinesPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
        }

        if (isInEditMode) {
            originalText = SpannableString(
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et " +
                    "dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip " +
                    "ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu " +
                    "fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt " +
                    "mollit anim id est laborum."
            )
        }

        // This is the first access to the lazy delegate, so the delegate is created here.
        setAccessibilityDelegate(autoTestsAccessHelper)
    }

    // Path, в который может быть помещена область, в которой нельзя рисовать
    private val clipPath = Path()

    // The modifier gets the same path instance each time. The path is never reset here, so changes
    // add up and apply from the next onDraw.
    fun modifyClipPath(modifier: (Path) -> Unit) = clipPath.run {
        modifier(this)
    }

    private var sourceStaticLayout: StaticLayout? = null
    private var actualStaticLayout: StaticLayout? = null

    override fun onDraw(canvas: Canvas) {
        canvas.run {
            save()

            // Both branches remove the path area from the drawable region. clipOutPath exists only
            // from API 26, so older versions use the DIFFERENCE op instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                clipOutPath(clipPath)
            } else {
                clipPath(clipPath, Region.Op.DIFFERENCE)
            }

            // Below this width nothing is drawn, not even a partial layout.
            if (availableDrawWidth >= minRequiredWidth()) {
                actualStaticLayout?.draw(canvas)
            }

            // Pairs with save() so the clip does not remain on the canvas for later drawing.
            restore()
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
        val maxLinesPx = availableLinesForHeight(availableHeight)

        // Line capacity comes from the height alone. A spec height of 0 therefore gives maxLines
        // 0.
        sourceStaticLayout = StaticLayoutConfigurator.createStaticLayout(originalText, textPaint) {
            width = availableWidth
            includeFontPad = false
            maxLines = maxLinesPx
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), availableHeight)

        // The parent call sets the measured size again from the specs. The height spec keeps the
        // mode but uses the same size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(availableHeight, heightMode))

        // The new layout becomes visible to drawing and line counting only after the sizes are
        // set.
        actualStaticLayout = sourceStaticLayout
    }

    override fun getBaseline(): Int {
        return actualStaticLayout?.run {
            val baseline = lineCount
            if (baseline > 0) {
                val baselineY = getLineBaseline(baseline - 1)
                if ((this@EventDescriptionTextView.height / this@EventDescriptionTextView.lineHeight).toInt() > baseline) {
                    measuredHeight
                }
                else baselineY // Если в высоту не помещается больше строк, чем есть в тексте
            } else measuredHeight // Если в тексте нет строк
        } ?: measuredHeight
    }

    // Null becomes empty text. requestLayout is needed because the layout is only rebuilt in
    // onMeasure.
    fun setText(text: Spannable?) {
        originalText = text ?: SpannableString("")
        requestLayout()
    }

    // MIN_VISIBLE_CHARS sets how many leading characters both width checks measure.
    private companion object {

        /**
         * Пока указано статическое значение
         */
        @Deprecated("Статическое значение")
        const val MIN_VISIBLE_CHARS = 4
    }
}
