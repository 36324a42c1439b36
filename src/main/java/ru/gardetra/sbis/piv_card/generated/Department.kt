package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Отдел
 */
@Keep
public data class Department(
    /**
     * Имя
     */
    public var name: String = "",
    /**
     * Руководитель
     */
    public var chief: String = "",
    /**
     * Получатели
     */
    public var base: RecipientBase = RecipientBase()
)
