/*
 * Data-binding adapter that sets a TextView's color and text from three layout attributes. With
 * requireAll false, any subset of additionalValue, additionalValueColorAttr and isIcon may be set
 * in a layout, and the missing ones arrive as null.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Биндит дополнительную информацию для поедставления значения строки таблицы
 * @param attr атрибут для цвета
 * @param isIcon [value] это шрифт SBISMobileIcon?
 */
@BindingAdapter(
    requireAll = false,
    value = [
        "additionalValue",
        "additionalValueColorAttr",
        "isIcon",
    ]
)
fun TextView.bindAdditionalValue(value: CharSequence?, attr: Int?, isIcon: Boolean?) {
    // A null attribute leaves the current text color. Otherwise the attribute is resolved to a
    // color through the view's theme.
    attr?.also {
        setTextColor(ThemeUtil.getThemeColorInt(context, it))
    }
    // A null value leaves the text untouched. isIcon true wraps the value in a SpannableString
    // drawn with the icon typeface, while false or null sets it as plain text.
    value?.also {
        text =
            if (isIcon == true) SpannableString(it).apply {
                // The span covers the whole value, from 0 to its length, and is exclusive at both
                // ends.
                setSpan(
                    CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(context)),
                    0,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else it
    }
}
