package ru.gardetra.sbis.edo.regulations.impl

import java.util.concurrent.ConcurrentHashMap

/**
 * Типы документов, регламенты которых уже синхронизированы за время работы приложения.
 * Общий для всех экранов выбора регламентов.
 */
internal object RegulationSelectionSyncedTypes {

    private val types: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Запомнить синхронизированные типы [syncedTypes].
     */
    fun add(syncedTypes: List<String>) {
        types.addAll(syncedTypes)
    }

    /**
     * Синхронизированы ли все типы [docTypes].
     */
    fun contains(docTypes: List<String>): Boolean = types.containsAll(docTypes)
}
