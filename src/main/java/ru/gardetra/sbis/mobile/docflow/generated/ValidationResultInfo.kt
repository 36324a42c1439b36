package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Информация об ошибке проверки поля карточки.
 * Содержит в себе идентификатор поля и сообщение об ошибке.
 */
@Keep
data class ValidationResultInfo(
        /**
         * Сообщение об ошибке.
         */
        var errorMsg: String = "",

        /**
         * Идентификатор поля карточки с ошибкой.
         */
        var fieldId: UUID? = null
)
