package ru.gardetra.sbis.meetings_common

import android.util.TypedValue.COMPLEX_UNIT_PX
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Включает отображение статуса в айдентике участника.
 * @param withActivityStatus **true**, если есть статус, **false** - иначе.
 */
@BindingAdapter("hasActivityStatus")
fun PersonView.setHasActivityStatus(withActivityStatus: Boolean) {
    setHasActivityStatus(withActivityStatus)
}

/**
 * Устанавливает переданный цвет текста или цвет по умолчанию.
 *
 * @param statedColor переданный цвет, если это значение не NULL
 * @param defaultColorAttr атрибут цвета в случае, когда переданное значение NULL
 */
@BindingAdapter(value = ["statedColorInt", "defaultColorRes"], requireAll = true)
fun TextView.setStatedOrDefaultColor(@ColorInt statedColor: Int?, @AttrRes defaultColorAttr: Int) {
    // requireAll means the adapter applies only when both attributes are set. A null color means
    // none was stated, so the theme attribute decides.
    if (statedColor != null) {
        setTextColor(statedColor)
    } else {
        // Resolved against this view's context theme on every call.
        setTextColor(ThemeUtil.getThemeColorInt(context, defaultColorAttr))
    }
}

/**
 * Устанавливает размер текста по атрибуту размера
 * @param attrResId атрибут размера
 */
@BindingAdapter("textSizeAttr")
fun TextView.setTextSizeAttr(@AttrRes attrResId: Int) {
    // getDimenPx returns pixels, so the unit must be COMPLEX_UNIT_PX; the default sp unit would
    // scale the size again.
    setTextSize(COMPLEX_UNIT_PX, ThemeUtil.getDimenPx(context, attrResId).toFloat())
}
