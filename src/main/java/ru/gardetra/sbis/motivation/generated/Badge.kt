package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Бейдж.
 */
@Keep
data class Badge(

    /**
     * Ссылка на иконку.
     */
    var url: String = "",

    /**
     * Количество.
     */
    var count: Long = 0,

)
