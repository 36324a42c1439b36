/*
 * Data-binding adapters for row layouts: one loads an image by URL, and one applies vertical
 * padding from a dimension resource.
 */
package ru.gardetra.sbis.auth_social.more.presentation.utils

import android.view.View
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView

@BindingAdapter(value = ["imageRef"])
fun image(view: SimpleDraweeView, imageRef: String) {
    // A blank reference clears the image instead of requesting an empty URI.
    if (imageRef.isBlank()) {
        view.setImageURI(null as String?)
    } else {
        view.setImageURI(imageRef)
    }
}


@BindingAdapter(value = ["verticalPadding"], requireAll = false)
fun setPaddingRes(view: View, @DimenRes paddingRes: Int) {
    val resources = view.context.resources
    view.setPadding(
        view.paddingLeft,
        if (paddingRes != 0) resources.getDimensionPixelSize(paddingRes) else view.paddingTop,
        view.paddingRight,
        if (paddingRes != 0) resources.getDimensionPixelSize(paddingRes) else view.paddingBottom
    )
}
