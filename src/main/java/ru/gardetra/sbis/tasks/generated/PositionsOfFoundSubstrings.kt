package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Позиция в строке и длина искомой подстроки.
 */
@Keep
data class PositionsOfFoundSubstrings(

    /**
     * Позиция первого вхождения подстроки.
     */

    var pos: Long = 0L,

    /**
     * Длина подстроки.
     */

    var len: Long = 0L,

)
