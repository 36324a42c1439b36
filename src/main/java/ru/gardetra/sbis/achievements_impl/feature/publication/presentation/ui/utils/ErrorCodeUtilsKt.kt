/*
 * Maps a controller error code to a string resource: NETWORK_OFFLINE gets the common no-network
 * text, and every other code gets the generic publication error text.
 */
@file:JvmName("ErrorCodeUtilsKt")

package ru.gardetra.sbis.achievements_impl.feature.publication.presentation.ui.utils

import androidx.annotation.StringRes

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.piv_document.generated.ErrorCodeEnum

/**
 * Функция маппинга [ErrorCodeEnum]
 *
 * @param ece ошибка
 * @return ИД ресурса для локализации
 */
@StringRes
fun mapUserCase(ece: ErrorCodeEnum): Int {
    return when (ece) {
        ErrorCodeEnum.NETWORK_OFFLINE -> R.string.common_no_network_available_check_connection
        else -> ru.gardetra.sbis.achievements_impl.R.string.achievements_publication_popup_error_text
    }
}
