package ru.gardetra.sbis.login.screens.sso.panel.presentation.utils

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Картинка [view] по ссылке [imageRef]; пустая ссылка убирает картинку.
 */
@BindingAdapter(value = ["imageRef"])
fun image(view: SimpleDraweeView, imageRef: String) {
    if (imageRef.isBlank()) {
        view.setImageURI(null as String?)
    } else {
        view.setImageURI(imageRef)
    }
}

/**
 * Заглушка [view] из drawable, на который указывает атрибут темы [attr]; без него заглушка не меняется.
 */
@BindingAdapter(value = ["placeholderAttr"])
fun placeholderAttr(view: SimpleDraweeView, @AttrRes attr: Int) {
    val drawableRes = ThemeUtil.getDataFromAttrOrNull(view.context, attr)?.takeIf { it != 0 } ?: return
    view.hierarchy.setPlaceholderImage(drawableRes)
}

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
