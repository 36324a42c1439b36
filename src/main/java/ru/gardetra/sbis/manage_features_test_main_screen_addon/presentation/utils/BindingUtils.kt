/*
 * Binding adapter that sets a TextView's text from a string resource id.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.utils

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("textRes")
fun TextView.textRes(@StringRes textId: Int?) {
    // Null or 0 clears the text instead of looking up a resource.
    text = if (textId != null && textId != 0) context.getString(textId) else ""
}
