package ru.gardetra.sbis.design.text_span.span

import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.TransformationMethod
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.text_span.span.util.BreadCrumbsAttributes

/**
 * Класс, реализующий замену текста для [android.widget.TextView] на спаны BreadCrumbs
 *
 * @property sections Список строк, являющийся разделами BreadCrumbs
 * @property highlights Список пар чисел, каждая из которых обозначает фрагмент раздела BreadCrumbs, который нужно
 * выделить
 *
 * @constructor
 * @param attributes Набор опциональных параметров, задающих внешний вид крошек
 * @param highlights Список пар чисел, каждая из которых обозначает фрагмент раздела BreadCrumbs, который нужно
 * выделить
 * @param sections Список строк, являющийся разделами BreadCrumbs
 */
class BreadCrumbsFormatter(
    val sections: List<String> = ArrayList(),
    val highlights: List<ArrayList<Int>> = ArrayList(),
    private val attributes: BreadCrumbsAttributes = BreadCrumbsAttributes()
) : TransformationMethod {

    /**
     * Цвета и размеры больше не используются, внешний вид задаётся атрибутами по умолчанию.
     */
    @Deprecated(
        "В связи с переходом на глобальные переменные, не нужно явно указывать цвета в конструкторе" +
                "; будет удалён по https://docs.example/opendoc.html?guid=" +
                "00000000-0000-0000-0000-000000000000"
    )
    /**
     * All colour and size arguments are ignored; only sections and highlights are passed on, so
     * the crumbs get default attributes.
     */
    constructor(
        sections: List<String> = ArrayList(), highlights: List<ArrayList<Int>> = ArrayList(),
        @ColorRes paletteColorHeader: Int = R.color.palette_colorHeader,
        @ColorRes textSearchHighlightColor: Int = R.color.text_search_highlight_color,
        @DimenRes breadCrumbsHorizontalMargin: Int = ru.gardetra.sbis.design.text_span.R.dimen.text_span_horizontal_margin,
        @DimenRes textSize: Int = R.dimen.size_body2_scaleOff,
        @DimenRes iconsSize: Int = R.dimen.size_caption2_scaleOff
    ) : this(sections, highlights)

    /**
     * Only BreadCrumbsSpan instances are removed; other spans on the text stay.
     */
    private fun clearSpans(spannable: Spannable) {
        spannable.getSpans(0, spannable.length, BreadCrumbsSpan::class.java).forEach {
            spannable.removeSpan(it)
        }
    }

    /**
     * Clearing first keeps one BreadCrumbsSpan on the text even when the same Spannable is
     * transformed again, so spans never stack.
     */
    private fun setSpans(spannable: Spannable, context: Context) {
        clearSpans(spannable)
        if (spannable.isNotEmpty()) {
            spannable.setSpan(BreadCrumbsSpan(context, sections, highlights, attributes), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        // A source that is already Spannable gets the span set on it directly rather than on a
        // copy.
        val spannable = if (source !is Spannable) SpannableString(source) else source
        setSpans(spannable, view.context)
        return spannable
    }

    /**
     * Focus changes leave the transformation untouched.
     */
    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?,
    ) {
    }
}
