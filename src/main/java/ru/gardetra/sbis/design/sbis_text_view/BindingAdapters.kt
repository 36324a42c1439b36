package ru.gardetra.sbis.design.sbis_text_view

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.theme.utils.getDimen
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Адаптеры привязки данных для [SbisTextView].
 */
object BindingAdapters {

    /** Отобразить иконку шрифта [icon]. */
    @JvmStatic
    @BindingAdapter("sabyIcon")
    fun bindSabyIcon(view: SbisTextView, icon: SabyFontIcon?) = view.setSabyIcon(icon)

    /** Отобразить иконку шрифта [icon]. */
    @JvmStatic
    fun setSabyIcon(view: SbisTextView, icon: SabyFontIcon?) = view.setSabyIcon(icon)

    /** Установить цвет текста из атрибута темы [colorAttr]. */
    @JvmStatic
    @BindingAdapter("textColorAttr")
    fun setTextColorAttr(view: SbisTextView, @AttrRes colorAttr: Int) {
        if (colorAttr != 0) view.setTextColor(getThemeColorInt(view.context, colorAttr))
    }

    /** Установить цвет текста из ресурса [colorRes]. */
    @JvmStatic
    @BindingAdapter("textColorRes")
    fun setTextColorRes(view: SbisTextView, @ColorRes colorRes: Int) {
        if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    /** Установить размер текста из ресурса [dimenRes]. */
    @JvmStatic
    @BindingAdapter("textSizeRes")
    fun textSizeRes(view: SbisTextView, @DimenRes dimenRes: Int) {
        if (dimenRes != 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(dimenRes))
    }

    /** Установить размер текста из ресурса [dimenRes]. */
    @JvmStatic
    fun setTextSizeRes(view: SbisTextView, @DimenRes dimenRes: Int) = textSizeRes(view, dimenRes)

    /** Установить размер текста из атрибута темы [sizeAttr]. */
    @JvmStatic
    @BindingAdapter("textSizeAttr")
    fun setTextSizeAttr(view: SbisTextView, @AttrRes sizeAttr: Int) {
        if (sizeAttr != 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.getDimen(sizeAttr))
    }

    /** Установить текст из ресурса [textRes]. */
    @JvmStatic
    @BindingAdapter("textRes")
    fun setTextRes(view: SbisTextView, @StringRes textRes: Int) {
        view.text = if (textRes != 0) view.resources.getText(textRes) else null
    }

    /** Установить текст из ресурса [textRes] и скрыть view, если ресурс не задан. */
    @JvmStatic
    @BindingAdapter("textResOrGone")
    fun setTextResOrGone(view: SbisTextView, @StringRes textRes: Int) {
        setTextRes(view, textRes)
        view.visibility = if (textRes != 0) View.VISIBLE else View.GONE
    }

    /** Установить текст [text] и скрыть view, если текст пустой. */
    @JvmStatic
    @BindingAdapter("textAndVisibility")
    fun setTextAndVisibility(view: SbisTextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Показать view, если текст [text] не пустой, иначе скрыть её. */
    @JvmStatic
    @BindingAdapter("visibleOrGone")
    fun visibleOrGone(view: SbisTextView, text: CharSequence?) {
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Показать view, если [isVisible], иначе скрыть её. */
    @JvmStatic
    @BindingAdapter("isVisibilityOrGone")
    fun isVisibilityOrGone(view: SbisTextView, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** Установить текст [text] с выделением фрагментов [ranges]. */
    @JvmStatic
    @BindingAdapter("text", "highlightedRanges")
    fun setTextWithHighlightedRanges(view: SbisTextView, text: CharSequence?, ranges: List<IntRange>?) {
        view.setTextWithHighlightRanges(text, ranges)
    }
}
