/*
 * Data-binding adapter that turns a MobileHint into a string resource and text color on a
 * TextView, and hides the view when there is no hint.
 */
@file:JvmName("MobileHintKt")

package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.e_signatures.R

/**
 * Bound through the mobileHintTextData layout attribute; a null hint leaves the text and color as
 * they were and only hides the view.
 */
@BindingAdapter(value = ["mobileHintTextData"])
internal fun setMobileHintTextData(view: TextView, hint: MobileHint?) {
    if (hint != null) {
        if (hint == MobileHint.AnotherDeviceTextData) {
            view.setText(R.string.esigns_certificates_register_certificate_info_on_another_device)
            view.setTextColor(ContextCompat.getColor(view.context, ru.gardetra.sbis.design.R.color.text_color_black_3))
        } else if (hint == MobileHint.CurrentDeviceTextData) {
            view.setText(R.string.esigns_certificates_register_certificate_info_on_this_device)
            view.setTextColor(ContextCompat.getColor(view.context, ru.gardetra.sbis.design.R.color.text_color_black_3))
        } else if (hint == MobileHint.ErrorTextData) {
            view.setText(R.string.esigns_certificates_register_certificate_info_must_be_here_but_no)
            view.setTextColor(ContextCompat.getColor(view.context, ru.gardetra.sbis.design.R.color.palette_color_red1))
        }
    }
    view.visibility = if (hint == null) View.GONE else View.VISIBLE
}
