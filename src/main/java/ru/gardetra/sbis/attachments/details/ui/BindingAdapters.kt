/*
 * Lets data-binding layouts set an SbisTextView's text color from a theme attribute, resolved by
 * MaterialColors against the view's theme.
 */
package ru.gardetra.sbis.attachments.details.ui

import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import com.google.android.material.color.MaterialColors
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

@BindingAdapter("textAttrColor")
internal fun SbisTextView.setTextAttrColor(@AttrRes attrResId: Int) {
    setTextColor(MaterialColors.getColor(this, attrResId))
}
