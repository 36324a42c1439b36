package ru.gardetra.sbis.business_tools_decl.reporting

import androidx.annotation.StringRes
import ru.gardetra.sbis.business_tools_decl.R

/**
 * Причина отказа от подтверждения требования.
 *
 * Порядок значений совпадает с порядком вариантов в списке причин отказа.
 *
 * @property code код причины, который передаётся при отказе и приходит в комментарии этапа
 * @property userMessageRes текст причины для пользователя
 */
enum class RequirementRefuseMessageType(val code: String, @StringRes val userMessageRes: Int) {
    CERTIFICATE("certificate", R.string.business_tools_decl_requirement_refuse_message_certificate),
    FILE_FORMAT("file_format", R.string.business_tools_decl_requirement_refuse_message_file_format),
    RATEPAYER("ratepayer", R.string.business_tools_decl_requirement_refuse_message_ratepayer);

    companion object {

        /** Причина по позиции [value] в списке вариантов, `null` вне списка. */
        @JvmStatic
        fun fromValue(value: Int): RequirementRefuseMessageType? = entries.getOrNull(value)

        /** Причина по коду [code], `null` для неизвестного кода. */
        @JvmStatic
        fun fromCode(code: String?): RequirementRefuseMessageType? = entries.firstOrNull { it.code == code }
    }
}
