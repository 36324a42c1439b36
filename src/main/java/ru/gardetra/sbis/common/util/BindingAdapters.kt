/*
 * Static data binding adapters, each bound to the attribute named in its annotation. They let
 * layouts set visibility, icon color, icon glyph, the long-click action, and text size and color
 * from resources.
 */
package ru.gardetra.sbis.common.util

import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.mikepenz.iconics.view.IconicsImageView
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.iconics.IconicUtils

/**
 * Адаптеры привязки данных общего назначения.
 */
object BindingAdapters {

    /** Показать view или скрыть его (GONE). */
    @JvmStatic
    @BindingAdapter("isVisibilityOrGone")
    fun isVisibilityOrGone(view: View, isVisible: Boolean?) {
        // A null binding value counts as false, so the view becomes GONE.
        view.isVisible = isVisible == true
    }

    /** Цвет иконки из атрибута темы [colorAttr]. */
    @JvmStatic
    @BindingAdapter("iconicsImageViewColorAttr")
    fun iconicsImageViewColorAttr(view: IconicsImageView, @AttrRes colorAttr: Int) {
        IconicUtils.setColor(view, view.context.getColorFromAttr(colorAttr))
    }

    /** Иконка шрифта мобильных иконок. */
    @JvmStatic
    @BindingAdapter("mobileIcon")
    fun setMobileIcon(view: TextView, icon: SbisMobileIcon.Icon?) {
        // A null icon clears the text; otherwise the glyph character is shown as a one-character
        // string.
        view.text = icon?.character?.toString().orEmpty()
    }

    /** Действие по долгому нажатию. */
    @JvmStatic
    @BindingAdapter("onLongClick")
    fun onLongClick(view: View, action: Runnable?) {
        // The listener always returns true, consuming the long press; a null action removes the
        // listener.
        view.setOnLongClickListener(action?.let { { _: View -> it.run(); true } })
    }

    /** Размер текста из ресурса. */
    @JvmStatic
    @BindingAdapter("textSizeRes")
    fun setTextSizeRes(view: TextView, @DimenRes sizeRes: Int) {
        // A resource id of 0 keeps the current size. getDimension already returns pixels, so
        // COMPLEX_UNIT_PX keeps the value from being scaled a second time.
        if (sizeRes != 0) {
            view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(sizeRes))
        }
    }

    /** Цвет текста из ресурса. */
    @JvmStatic
    @BindingAdapter("textColorRes")
    fun setTextColorRes(view: TextView, @ColorRes colorRes: Int) {
        // A resource id of 0 leaves the current text color unchanged.
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.context, colorRes))
        }
    }
}
