package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

/**
 * Источник загрузки документов при синхронизации.
 */
@Keep
enum class FromSync {
    /**
     * Зачитываем локальный список документов
     */
    LOCAL,

    /**
     * Зачитываем локальный список пакетов для импорта
     */
    PACKAGE_IMPORT,

    /**
     * Загружаем данные из DSR
     */
    REGISTRY_DSR
}
