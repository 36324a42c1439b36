package ru.gardetra.sbis.settings_screen_common.content.common

import android.graphics.Typeface
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.settings_screen_common.content.NoData
import ru.gardetra.sbis.settings_screen_common.content.PlainString
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_decl.LeftIconTypeface
import ru.gardetra.sbis.settings_screen_decl.view.CompoundIcon

/** Устанавливает размер с учетом переданного значения [IconSize]. */
@BindingAdapter("setIconSize")
fun iconSize(view: SbisTextView, iconSize: IconSize?) {
    // A null size keeps the view's current text size instead of resetting it.
    if (iconSize == null) {
        return
    }
    // The dimension is applied in pixels, so the system does not scale it a second time as sp.
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize.getDimen(view.context))
}

/**
 * @description Метод устанавливающий цвет для переданной [SbisTextView] с учетом рантайм атрибута.
 * @param attrColor Атрибут цвета из темы; если 0, используется [attrColorDefault].
 * @param attrColorDefault Дефолтный цвет.
 */
private fun setColor(
    textView: SbisTextView,
    @AttrRes attrColor: Int,
    @AttrRes attrColorDefault: Int = R.attr.textColor
) {
    // An attribute of 0 means it was not set, so the default attribute's color is used instead.
    textView.setTextColor(
        ThemeUtil.getThemeColorInt(
            textView.context,
            if (attrColor == 0) attrColorDefault else attrColor
        )
    )
}

/** Устанавливает цвет шрифта текста подвала элемента. */
@BindingAdapter("extraColor")
fun setExtraColor(textView: SbisTextView, @AttrRes colorAttr: Int) {
    // Unlike the title and icon adapters, a 0 attribute here keeps the view's current color and
    // does not fall back to a default.
    if (colorAttr != 0) {
        setColor(textView, colorAttr)
    }
}

/** Устанавливает цвет иконки */
@BindingAdapter("iconColor")
fun setIconColor(textView: SbisTextView, @AttrRes colorAttr: Int) {
    // A 0 attribute falls back to secondaryIconColor instead of textColor.
    setColor(textView, colorAttr, R.attr.secondaryIconColor)
}

/**
 * @description Метод для установки [SabyFontIcon] или текстовки иконки c [LeftIconTypeface] в [SbisTextView].
 * @param icon Иконка.
 */
@BindingAdapter("settingsIcon")
fun setSettingsIcon(textView: SbisTextView, icon: CompoundIcon?) {
    // Every branch sets both the text and the typeface. Otherwise a reused view could keep a
    // previous icon's glyph or font.
    when (icon) {
        is CompoundIcon.Font -> {
            textView.setSabyIcon(icon.icon)
        }
        is CompoundIcon.Text -> {
            textView.text = icon.text
            // A null typeface becomes DEFAULT, so a font from an earlier icon does not carry over.
            textView.typeface = icon.typeface?.getTypeface(textView.context) ?: Typeface.DEFAULT
        }
        null -> {
            textView.text = null
            textView.typeface = null
        }
    }
}

/** Устанавливает текст для переданной [SbisTextView]. */
@BindingAdapter("text")
fun setText(textView: SbisTextView, data: TextData) {
    // NoData clears the text to an empty string rather than leaving the old value.
    when (data) {
        is NoData -> textView.text = ""
        is ResId -> textView.setText(data.resId)
        is PlainString -> textView.text = data.text
    }
}

/** Устанавливает цвет шрифта текста заголовка элемента. */
@BindingAdapter("titleColor")
fun setTitleColor(textView: SbisTextView, @AttrRes attrRes: Int) {
    // A 0 attribute falls back to textColor.
    setColor(textView, attrRes)
}

/** Устанавливает размер шрифта с учетом переданного значения [FontSize]. */
@BindingAdapter("textSize")
fun textSize(textView: SbisTextView, size: FontSize?) {
    // A null size leaves the current text size unchanged.
    if (size != null) {
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            size.getScaleOffDimen(textView.context)
        )
    }
}
