package ru.gardetra.sbis.person_card.features.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import ru.gardetra.sbis.design.profile.person.ActivityStatusView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.appbar.color.updateToolbarTextStyle
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/** ### Установить статус активности в визуальном блоке. */
fun ActivityStatusView.setActivityStatusImage(status: ActivityStatus, displayOfflineHomeStatus: Boolean = false) {
    setActivityStatus(status, displayOfflineHomeStatus)
}

/**
 * ## Установить иконку и ее видимость.
 *
 * @param icon иконка, которую нужно отобразить.
 * @param isVisible true, если иконка должна быть видимой, иначе false.
 */
fun SbisTextView.setIconAndVisibility(icon: SabyFontIcon?, isVisible: Boolean) {
    // A null icon hides the view with GONE whatever isVisible says. INVISIBLE still reserves the
    // icon's space.
    visibility = if (icon != null) {
        setSabyIcon(icon)
        if (isVisible) View.VISIBLE else View.INVISIBLE
    } else {
        View.GONE
    }
}

/** ## Отображения внутреннего телефона справа от номера с помощью тега  */
fun TextView.setInternalPhoneMarker(contactType: ContactType) {
    val markerText = resources.getString(R.string.person_card_internal_phone)
    // Length is measured on the text as currently shown, so any formatting characters count toward
    // the threshold of 5.
    val isShortWorkPhone = contactType == ContactType.WORK_PHONE &&
            text.length < INTERNAL_SHORT_WORK_PHONE_LENGTH_THRESHOLD
    val isInternalPhone = contactType == ContactType.INTERNAL_WORK_PHONE
    // The contains check stops a rebind from appending the marker a second time.
    if (!text.contains(markerText)) {
        if (isShortWorkPhone || isInternalPhone) {
            val appTable = SpannableString(markerText).apply {
                setSpan(
                    TextAppearanceSpan(context, R.style.PersonCardInternalMarker),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Two spaces separate the number from the styled marker. Spans already on text are
            // carried into the builder.
            text = SpannableStringBuilder(text).append("  ").append(appTable)
        }
    }
}

/**
 * ## Установить цвет тени текста.
 *
 * @param isDarkTheme true для установки тёмной темы тени, иначе false
 */
fun TextView.setShadowColor(isDarkTheme: Boolean) {
    TextViewCompat.setTextAppearance(this,
        if (isDarkTheme) R.style.PersonCardStatusShadow_Dark else R.style.PersonCardStatusShadow)
}

/** ## Установить цветовую тему текста. */
fun Toolbar.setTextColorTheme(isDarkText: Boolean) {
    updateToolbarTextStyle(isDarkText)
}
