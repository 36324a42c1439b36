/*
 * Data-binding adapters that turn layout attributes into view state: click handling, mobile icon
 * visibility, a bold or regular Roboto typeface, a text color taken from the theme, and gender
 * shown as localized text or as an icon. Each adapter writes directly to the receiving view
 * whenever the binding evaluates its attribute.
 */
package ru.gardetra.sbis.clients_views

import android.view.View
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Установка обработки клика
 */
@BindingAdapter("viewAction")
fun View.setAction(action: ((View) -> Unit)?) {
    // The listener is set even when action is null; a null action leaves a listener that does
    // nothing instead of removing it.
    setOnClickListener { action?.invoke(it) }
}

/**
 * Установка иконки мобильного телефона
 */
@BindingAdapter("mobileIconSafely")
fun SbisTextView.setMobileIconSafely(icon: SabyFontIcon?){
    // A null icon hides the view with GONE, so it takes no layout space; a non-null icon makes it
    // visible again when the view is rebound.
    icon?.let {
        visibility = View.VISIBLE
        setSabyIcon(it)
    } ?: run {
        visibility = View.GONE
    }
}

/**
 * Установка bold текста
 */
@BindingAdapter("isBold")
fun SbisTextView.setTextAsBold(value: Boolean) {
    typeface = if (value) TypefaceManager.getRobotoBoldFont(context)
    else TypefaceManager.getRobotoRegularFont(context)
}

/**
 * Установка цвета текста по теме
 */
@BindingAdapter("textColorAttr")
fun SbisTextView.setTextColorAttr(@AttrRes attrResId: Int) {
    // If the attribute does not resolve in the current theme, the existing text color is kept.
    ThemeUtil.getDataFromAttrOrNull(context, attrResId)?.let {
        setTextColor(it.toInt())
    }
}

/**
 * Установка пола, с учетом языка, строкой
 */
@BindingAdapter("textGender")
fun SbisTextView.setTextGender(gender: Gender?) {
    text = context.resources.getString(
        when(gender) {
            null -> R.string.clients_views_not_specified
            Gender.MALE -> R.string.clients_views_male
            Gender.FEMALE -> R.string.clients_views_female
        }
    )
}

/**
 * Установка пола, данные берутся из стилей:
 * - Если пол не задан, в виде неформатированной строки: "Пол"
 * - Если пол задан, в виде иконки
 */
@BindingAdapter("textGenderIcon")
fun SbisTextView.setTextGenderIcon(gender: Gender?) {
    // For example, MALE gives the icon style, the genderM icon and a null title, while null gives
    // the text style, no icon and the "gender" string.
    val (appearance, icon, title) = when (gender) {
        null -> Triple(R.style.ClientsViewsGenderTextStyle, null, resources.getString(R.string.clients_views_gender))
        Gender.MALE -> Triple(R.style.ClientsViewsGenderIconStyle, SabyIcon.Icon.genderM, null)
        Gender.FEMALE -> Triple(R.style.ClientsViewsGenderIconStyle, SabyIcon.Icon.genderW, null)
    }
    // The appearance is applied first, so the style is in place before the icon or text is
    // written.
    setTextAppearance(appearance)
    // In each case exactly one of icon or title is non-null, so either the icon is drawn or the
    // title is set as plain text.
    icon?.let { setSabyIcon(it) } ?: run { text = title }
}
