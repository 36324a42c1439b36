/*
 * Data-binding adapters that draw document data in text views. One turns a list of section names
 * into a single breadcrumb line drawn by a span. The other sets a document icon glyph, sets its
 * color and tints the existing background. Colors that fail to resolve are logged and replaced by
 * theme or palette fallbacks.
 */
package ru.gardetra.sbis.my_documents.utils

import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.text_span.span.BreadCrumbsSpan
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.my_documents.collection.cell.model.DocIcon

import timber.log.Timber

/** Разделы документа в виде хлебных крошек в поиске документов. */
@BindingAdapter("addDocSearchBreadCrumbs")
fun TextView.setBreadCrumbs(sections: List<String>?) {
    // A null list leaves the current text unchanged.
    sections?.let {
        // The factory returns the given text itself, so the span set below reaches the view
        // without being copied.
        setSpannableFactory(object: Spannable.Factory(){
            override fun newSpannable(source: CharSequence?): Spannable {
                return source as Spannable
            }
        })
        // A one-space placeholder; BreadCrumbsSpan covers its full length and draws every section.
        val breadCrumbs = " "
        val spannable = SpannableString(breadCrumbs)
        spannable.setSpan(BreadCrumbsSpan(context, sections), 0, breadCrumbs.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannable, TextView.BufferType.SPANNABLE)
    }
}

/** Иконка документа. */
@BindingAdapter("icon")
fun SbisTextView.setIcon(docIcon: DocIcon) {
    // Any failure to resolve the document's color is logged, and the theme's iconColor attribute
    // is used instead.
    val color = try {
        docIcon.iconColor.getColor(context)
        } catch (t: Throwable) {
        Timber.e(t)
        context.getColorFromAttr(R.attr.iconColor)
    }
    val backgroundColor = try {
        docIcon.backgroundColor.getColor(context)
    } catch (t: Throwable) {
        Timber.e(t)
        ContextCompat.getColor(context, R.color.palette_color_transparent)
    }
    setSabyIcon(docIcon.icon)
    setTextColor(color)
    // Calling mutate keeps the tint from reaching other drawables that share this state; a view
    // with no background gets no tint.
    background?.let { drawable -> DrawableCompat.wrap(drawable).mutate()?.let { DrawableCompat.setTint(it, backgroundColor) } }
}
