package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Отдел
 */
@Keep
public data class DepartmentShort(
    /**
     * Имя
     */
    public var name: String = "",
    /**
     * Руководитель
     */
    public var chief: String = ""
)
