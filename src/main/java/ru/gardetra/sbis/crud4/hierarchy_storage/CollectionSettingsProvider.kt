package ru.gardetra.sbis.crud4.hierarchy_storage

import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Поставщик настроек корневой коллекции хранилища (выбор, отмеченная запись).
 *
 * @param ID тип идентификатора записей.
 */
interface CollectionSettingsProvider<ID> {

    /**
     * Настройки корневой коллекции. По умолчанию `null`: коллекция строится с настройками хранилища.
     */
    fun createSettings(): Settings<ID, SelectionData<ID>>? = null
}
