package ru.gardetra.sbis.employee.employee_register.features.content.domain

import java.util.UUID

/**
 * Интерфейс поставщика текущего фильтра
 */
internal interface FilterProvider {
    /**
     * id текущей папки
     */
    fun getCurrentFolderUUID(): UUID?

    /**
     * Строка текущего поиска
     */
    val currentSearchString: String?

    /**
     * Если мы сейчас находимся в корне папок
     */
    fun currentFolderIsRoot(): Boolean
}
