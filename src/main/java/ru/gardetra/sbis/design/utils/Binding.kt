package ru.gardetra.sbis.design.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.mikepenz.iconics.view.IconicsImageView
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon as setFontIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/** Показать view, если [visible], иначе скрыть её ([View.GONE]). */
@BindingAdapter("visibleOrGone")
fun visibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Показать view, если [visible], иначе сделать её невидимой ([View.INVISIBLE]). */
@BindingAdapter("isVisible")
fun isVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Загрузить изображение по адресу [url]. */
@BindingAdapter("imageUrl")
fun SimpleDraweeView.setImageUrl(url: String?) {
    setImageURI(url)
}

/** Отобразить иконку шрифта [icon]. */
@BindingAdapter("sabyIcon")
fun setSabyIcon(view: TextView, icon: SabyFontIcon?) {
    if (icon == null) {
        view.text = null
    } else {
        view.setFontIcon(icon)
    }
}

/** Отобразить иконку шрифта [icon] в [IconicsImageView]. */
@BindingAdapter("sabyIcon")
fun setSabyIcon(view: IconicsImageView, icon: SabyFontIcon?) {
    if (icon == null) {
        view.setImageDrawable(null)
    } else {
        IconicUtils.setSabyIcon(view, icon)
    }
}

/** Установить изображение из ресурса [drawableRes]. */
@BindingAdapter("drawableRes")
fun setDrawableRes(view: ImageView, @DrawableRes drawableRes: Int) {
    view.setImageResource(drawableRes)
}

/** Установить обработчик нажатия [action], игнорирующий повторные нажатия подряд. */
@BindingAdapter("clickActionWithDoubleClickPreventer")
fun setClickActionWithDoubleClickPreventer(view: View, action: (() -> Unit)?) {
    if (action == null) {
        view.setOnClickListener(null)
    } else {
        view.setOnClickListener { DebounceActionHandler.INSTANCE.handle(action) }
    }
}
