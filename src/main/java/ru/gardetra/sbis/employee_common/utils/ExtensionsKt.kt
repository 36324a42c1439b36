/*
 * Maps each profile contact type to an icon string resource for the contactIconType binding
 * adapter, and tells which types count as phones.
 */
package ru.gardetra.sbis.employee_common.utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType.*

/**
 * По ProfileContactType возвращаем соответствующую иконку
 */
@StringRes
fun ProfileContactType.getIconRes(): Int? {
    // The when is a return expression with no else, so it must cover every enum constant. A new
    // ProfileContactType constant will not compile until it is mapped here.
    return when (this) {
        PHONE,
        MOBILE_PHONE -> R.string.design_mobile_icon_mobile_phone_filled

        WORK_PHONE,
        INTERNAL_WORK_PHONE -> R.string.design_mobile_icon_call_filled

        HOME_PHONE -> R.string.design_mobile_icon_home_filled

        EMAIL -> R.string.design_mobile_icon_mail_filled

        SKYPE -> R.string.design_mobile_icon_skype

        ICQ -> R.string.design_mobile_icon_icq

        TELEGRAM -> R.string.design_mobile_icon_telegram

        INSTAGRAM -> R.string.design_mobile_icon_instagram

        // OTHER has no icon. Returning null makes the binding adapter hide the view.
        OTHER -> null
    }
}

fun ProfileContactType.isPhoneType(): Boolean {
    // PHONE counts here, but INTERNAL_WORK_PHONE does not, even though it shares the call icon.
    return this == PHONE || this == MOBILE_PHONE || this == WORK_PHONE || this == HOME_PHONE
}
