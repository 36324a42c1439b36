package ru.gardetra.sbis.login.screens.sso.panel.presentation.utils

import android.view.View
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter

/**
 * Вертикальные отступы [view] из ресурса [paddingRes]; 0 оставляет текущие отступы.
 */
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
