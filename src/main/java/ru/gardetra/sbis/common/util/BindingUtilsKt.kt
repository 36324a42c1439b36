package ru.gardetra.sbis.common.util

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

/**
 * Действие по нажатию на view; null убирает обработчик.
 */
@BindingAdapter("actionOnClick")
fun View.setActionOnClick(action: (() -> Unit)?) {
    setOnClickListener(action?.let { { _: View -> it() } })
}

/**
 * Показать view или скрыть его (GONE).
 */
@BindingAdapter("notGone")
fun View.setNotGone(notGone: Boolean) {
    isVisible = notGone
}

/**
 * Показать view или сделать невидимым (INVISIBLE).
 */
@BindingAdapter("notInvisible")
fun View.setNotInvisible(notInvisible: Boolean) {
    isInvisible = !notInvisible
}

/**
 * Изображение из ресурса или скрыть view, если ресурса нет (0).
 */
@BindingAdapter("drawableResOrGone")
fun ImageView.setDrawableResOrGone(@DrawableRes drawableRes: Int) {
    isVisible = drawableRes != 0
    if (drawableRes != 0) setImageResource(drawableRes)
}

/**
 * Текст из ресурса или скрыть view, если ресурса нет.
 */
fun TextView.setTextResOrGone(@StringRes textRes: Int?) {
    isVisible = textRes != null && textRes != 0
    if (textRes != null && textRes != 0) setText(textRes)
}

/**
 * Текст или скрыть view, если текст пуст.
 */
fun TextView.setTextWithVisibility(text: CharSequence?) {
    isVisible = !text.isNullOrEmpty()
    this.text = text
}

/**
 * Цвет текста из атрибута темы; если атрибут не задан, цвет не меняется.
 */
@BindingAdapter("textColorAttr")
fun TextView.setTextColorAttr(@AttrRes colorAttr: Int) {
    val value = TypedValue()
    if (context.theme.resolveAttribute(colorAttr, value, true)) setTextColor(value.data)
}
