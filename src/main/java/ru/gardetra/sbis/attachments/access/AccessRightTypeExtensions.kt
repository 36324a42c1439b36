package ru.gardetra.sbis.attachments.access

import android.content.Context

import androidx.annotation.AttrRes

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightType

/**
 * Вернет true если [this] является [AccessRightType.WRITE_PLUS] или выше.
 */
fun AccessRightType.isHigherWritePlus() = this == AccessRightType.WRITE_PLUS || this == AccessRightType.FULL ||
        this == AccessRightType.ADMIN_COMMON_DOCS

/**
 * Вернет локализованное название типа доступа.
 */
fun AccessRightType.name(context: Context) = context.getString(when (this) {
    // FULL and ADMIN_COMMON_DOCS share the owner label, so the two cannot be told apart by name.
    AccessRightType.FORBID -> R.string.attachments_access_right_denied
    AccessRightType.READ -> R.string.attachments_access_right_view
    AccessRightType.WRITE -> R.string.attachments_access_right_change
    AccessRightType.WRITE_PLUS -> R.string.attachments_access_right_change_plus
    AccessRightType.FULL -> R.string.attachments_access_right_owner
    AccessRightType.ADMIN_COMMON_DOCS -> R.string.attachments_access_right_owner
})

/**
 * Вернет идентификатор ресурса цвета текста с именем текущей настройки для доступа.
 * @param currentPersonRightType: тип доступа текущего пользователя для изменения настроек доступа.
 */
@AttrRes
fun AccessRightType.nameTextAttrRes(
        currentPersonRightType: AccessRightType,
): Int {
    // A viewer below WRITE_PLUS cannot change settings, so every type, whatever [this] is, gets
    // the unaccented colour.
    return if (!currentPersonRightType.isHigherWritePlus()) {
        ru.gardetra.sbis.design.R.attr.unaccentedTextColor
    } else {
        when (this) {
            AccessRightType.FORBID,
            AccessRightType.READ,
            AccessRightType.WRITE,
            AccessRightType.WRITE_PLUS,
            -> ru.gardetra.sbis.design.R.attr.linkTextColor

            // Owner-level types stay unaccented even for a viewer with WRITE_PLUS or higher.
            AccessRightType.FULL,
            AccessRightType.ADMIN_COMMON_DOCS,
            -> ru.gardetra.sbis.design.R.attr.unaccentedTextColor
        }
    }
}
