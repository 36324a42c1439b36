package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Ошибка, бросаемая на уровне крипто-апи(когда не удается принять запрос). Например, если токен(сертификат) оказался не действительным
*/
@Keep
data class LocalError (
    /**
     * Описание ошибки
     */
    var message: String = ""
)
