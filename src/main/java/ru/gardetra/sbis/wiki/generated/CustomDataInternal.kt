package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Тип для идентификации кастомных данных.
 */
@Keep
data class CustomDataInternal(
        /**
         * Идентификатор.
         */
        var id: Short = 0,
        /**
         * Текстовые данные.
         */
        var textData: String? = null)
