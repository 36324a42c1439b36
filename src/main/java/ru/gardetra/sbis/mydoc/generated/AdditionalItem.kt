package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

/**
 * Дополнительный элемент.
 */
@Keep
data class AdditionalItem(

    /**
     * Ключ.
     */
    var key: String = "",

    /**
     * Значение.
     */
    var value: String = ""
)
