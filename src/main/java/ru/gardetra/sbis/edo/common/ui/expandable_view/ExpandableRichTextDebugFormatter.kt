/*
 * Builds one-line diagnostic strings about the view: its measure specs, its paddings, the computed
 * heights, the text layout's line bounds and its span counts. Every method reads the view and its
 * richTextView at the moment it is called and changes neither. The height calculator embeds
 * layoutDebugInfo inside its log messages.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

import android.text.Layout
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.LineHeightSpan
import android.text.style.MetricAffectingSpan
import android.text.style.ReplacementSpan
import android.view.View

internal class ExpandableRichTextDebugFormatter(private val view: ExpandableRichTextView) {

    /**
     * Pass number shown in measure messages; nothing in this class assigns it, so it stays 0.
     */
    private var measurePass = 0
    private var layoutPass = 0

    val currentLayoutPass: Int
        get() = layoutPass

    fun nextMeasurePass(): Int = 0

    fun nextLayoutPass(): Int = 0

    /**
     * Puts the decoded specs, both the view's own padding and richTextView's total padding, and
     * the expansion and animation state into one line.
     */
    fun measureStartInfo(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
        parentContentWidth: Int,
        isAnimatingHeight: Boolean,
        animationState: ExpandableRichTextHeightAnimationState?
    ): String {
        return "onMeasure#$measurePass start widthSpec=${measureSpecToString(widthMeasureSpec)} " +
            "heightSpec=${measureSpecToString(heightMeasureSpec)} " +
            "parentContentWidth=$parentContentWidth " +
            "viewPadding=[${view.paddingLeft},${view.paddingTop},${view.paddingRight},${view.paddingBottom}] " +
            "richPadding=[${view.richTextView.totalPaddingLeft},${view.richTextView.totalPaddingTop}," +
            "${view.richTextView.totalPaddingRight},${view.richTextView.totalPaddingBottom}] " +
            "isExpanded=${view.isExpanded} animating=$isAnimatingHeight " +
            "animationState=$animationState"
    }

    /**
     * Takes the heights from info but reads isExpanded live from the view.
     */
    fun measureHeightsInfo(info: ExpandableRichTextHeightMeasureDebugInfo): String {
        return "onMeasure#$measurePass heights " +
            "fullHeight=${info.fullTextHeight} " +
            "collapsedHeight=${info.collapsedTextHeight} " +
            "textHeight=${info.textHeight} " +
            "toggleHeight=${info.toggleHeight} " +
            "desiredHeight=${info.desiredHeight} " +
            "isTextOverflowing=${info.isTextOverflowing} " +
            "isExpanded=${view.isExpanded}"
    }

    fun layoutDebugInfo(): String {
        val layout = view.richTextView.layout ?: return "layout=null"
        // The zero-line case returns early because lastLineIndex would be -1 and the line getters
        // would be called with an invalid index.
        if (layout.lineCount == 0) {
            return "layout(width=${layout.width}, height=${layout.height}, lines=0)"
        }
        // With a single line, the first and last entries describe the same line.
        val lastLineIndex = layout.lineCount - 1
        return "layout(width=${layout.width}, height=${layout.height}, " +
            "lines=${layout.lineCount}, " +
            "first=[top=${layout.getLineTop(0)}, bottom=${layout.getLineBottom(0)}, " +
            "baseline=${layout.getLineBaseline(0)}], " +
            "last=[top=${layout.getLineTop(lastLineIndex)}, " +
            "bottom=${layout.getLineBottom(lastLineIndex)}, " +
            "baseline=${layout.getLineBaseline(lastLineIndex)}], " +
            "lines=${lineBoundsDebug(layout)})"
    }

    /**
     * Non-Spanned text, such as a plain String, reports 0 for every category. Since
     * ReplacementSpan extends MetricAffectingSpan, each replacement span is also counted in
     * metricSpans.
     */
    fun textDebugInfo(text: CharSequence?): String {
        if (text == null) return "text=null"
        val spanned = text as? Spanned
        return "textLength=${text.length} " +
            "textClass=${text.javaClass.simpleName} " +
            "replacementSpans=${spanned?.spanCount<ReplacementSpan>() ?: 0} " +
            "lineHeightSpans=${spanned?.spanCount<LineHeightSpan>() ?: 0} " +
            "metricSpans=${spanned?.spanCount<MetricAffectingSpan>() ?: 0} " +
            "clickableSpans=${spanned?.spanCount<ClickableSpan>() ?: 0}"
    }

    /**
     * For example, an AT_MOST spec of size 1080 gives "AT_MOST(1080)".
     */
    fun measureSpecToString(measureSpec: Int): String {
        val mode = View.MeasureSpec.getMode(measureSpec)
        val modeString = when (mode) {
            View.MeasureSpec.EXACTLY -> "EXACTLY"
            View.MeasureSpec.AT_MOST -> "AT_MOST"
            View.MeasureSpec.UNSPECIFIED -> "UNSPECIFIED"
            else -> "UNKNOWN"
        }
        return "$modeString(${View.MeasureSpec.getSize(measureSpec)})"
    }

    /**
     * Lists at most the first 8 lines as "index:top-bottom@baseline". With 10 lines it shows
     * indices 0 to 7 and then ", ...]".
     */
    private fun lineBoundsDebug(layout: Layout): String {
        return (0 until minOf(layout.lineCount, 8)).joinToString(prefix = "[", postfix = if (layout.lineCount > 8) ", ...]" else "]") { lineIndex ->
            "$lineIndex:${layout.getLineTop(lineIndex)}-${layout.getLineBottom(lineIndex)}" +
                "@${layout.getLineBaseline(lineIndex)}"
        }
    }

    /**
     * The reified T lets getSpans filter by class at runtime across the whole text.
     */
    private inline fun <reified T> Spanned.spanCount(): Int = getSpans(0, length, T::class.java).size
}
