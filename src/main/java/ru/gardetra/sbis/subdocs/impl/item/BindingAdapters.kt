/*
 * Data binding adapter that fills a TextView from a plural resource.
 */
package ru.gardetra.sbis.subdocs.impl.item

import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.databinding.BindingAdapter

@BindingAdapter("pluralRes", "pluralValue")
internal fun TextView.setPluralResAndValue(@PluralsRes pluralRes: Int, pluralValue: Int) {
    // pluralValue both picks the plural form and fills the format argument, e.g. 3 gives the "3 …"
    // form.
    text = resources.getQuantityString(pluralRes, pluralValue, pluralValue)
}
