package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Тип права доступа к вложению, от запрета до полного доступа.
 */
@Keep
enum class AccessRightType {
    FORBID,
    READ,
    WRITE,
    WRITE_PLUS,
    FULL,
    ADMIN_COMMON_DOCS
}
