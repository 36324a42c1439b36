package ru.gardetra.sbis.knowledge.articlelist.snippet.ui.view

import android.content.Context
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Реализация [AppCompatTextView] для текста в сниппете базы знаний статей.
 * Если текст не укладывается в maxLines и содержит подсвеченные фоном фрагменты,
 * начало текста обрезается так, чтобы первый подсвеченный фрагмент оказался видимым.
 */
class ArticleSnippetTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Флаг, гарантирующий, что во время вызова [onMeasure] не будут
     * вызваны [requestLayout] и [invalidate] изнутри [onMeasure],
     * в следствии чего появилось бы 2 вызова [onMeasure].
     *
     * [setText] вызывает [requestLayout].
     */
    private var lockRequestLayoutAndInvalidate = false

    /**
     * Вернет BackgroundColorSpan с наименьшей позицией начала, если все вхождения BackgroundColorSpan
     * начинаются не раньше первого невидимого символа, иначе `null`.
     */
    private fun getFirstInvisibleSpan(
        spanned: Spanned,
        firstInvisibleCharIndex: Int,
        spans: Array<BackgroundColorSpan>
    ): BackgroundColorSpan? {
        // No highlighted fragments means there is nothing to bring into view.
        if (spans.isEmpty()) return null

        var firstInvisibleSpan = spans[0]
        for (span in spans) {
            val start = spanned.getSpanStart(span)
            // A highlight that starts inside the visible lines is already shown, so no trimming is
            // needed.
            if (start < firstInvisibleCharIndex) {
                return null
            }
            if (start < spanned.getSpanStart(firstInvisibleSpan)) {
                firstInvisibleSpan = span
            }
        }
        return firstInvisibleSpan
    }

    override fun invalidate() {
        if (!lockRequestLayoutAndInvalidate) {
            super.invalidate()
        }
    }

    override fun requestLayout() {
        if (!lockRequestLayoutAndInvalidate) {
            super.requestLayout()
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // super.setText не каждый раз вызывает requestLayout, а измерение
        // необходимо для обрезки текста в onMeasure.
        if (!isLayoutRequested) {
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Changing maxLines and text below would call requestLayout and invalidate. The lock
        // swallows those calls so they cannot schedule another measure pass.
        lockRequestLayoutAndInvalidate = true
        // Узнали сколько нужно занять строк "содержимым"
        val originMaxLine = maxLines
        // Measuring without a line limit makes layout.lineCount report how many lines the full
        // text needs.
        maxLines = Int.MAX_VALUE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        maxLines = originMaxLine
        // Если содержимое не укладывается в maxLines
        if (layout != null && (layout.lineCount) > maxLines) {
            val line = layout.text
            if (line is Spanned) {
                // Подсвеченные фрагменты текста
                val spans = line.getSpans(0, line.length, BackgroundColorSpan::class.java)
                // Обрезать начало текста так, чтобы первый подсвеченный фрагмент
                // оказался на последней видимой строке
                val textToDraw = getFirstInvisibleSpan(line, layout.getLineEnd(maxLines - 1), spans)?.let { span ->
                    val startSpanLocation = line.getSpanStart(span)
                    val lineIndex = layout.getLineForOffset(startSpanLocation) + 1 - maxLines
                    line.subSequence(layout.getLineStart(lineIndex), line.length)
                }
                if (textToDraw != null) {
                    // This goes through setText, whose requestLayout is swallowed by the lock. The
                    // view keeps only the trimmed text from now on.
                    text = textToDraw
                }
            }
            // A second measure is needed so the final size respects the restored maxLines and any
            // trimmed text.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        lockRequestLayoutAndInvalidate = false
    }
}
