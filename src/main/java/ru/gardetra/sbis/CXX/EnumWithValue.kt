package ru.gardetra.sbis.CXX

import androidx.annotation.Keep

/**
 * Значение enum, которое можно хранить в наборе флагов [EnumFlags] и [EnumTriFlags].
 */
@Keep
interface EnumWithValue {

    /**
     * Числовое значение флага.
     */
    val value: Long
}
