/*
 * Data-binding adapter for the textAttrColor attribute. It resolves a theme color attribute
 * against the view's own theme and sets that color as the text color.
 */
package ru.gardetra.sbis.attachments.details.presentation

import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter

import com.google.android.material.color.MaterialColors

@BindingAdapter("textAttrColor")
internal fun setTextAttrColor(view: TextView, @AttrRes attrColor: Int) {
    view.setTextColor(MaterialColors.getColor(view, attrColor))
}
