/*
 * Holds a company's numeric identifier and name, defaulting to zero and empty.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
public data class Company(
    /**
     * Идентификатор
     */
    public var id: Long = 0L,
    /**
     * Имя
     */
    public var name: String = ""
)
