package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Модель полной папки клиента.
 */
@Keep
data class ClientFolderLinkFullModel(
    /**
     * Идентификатор клиента.
     */
    var clientId: Int = 0,
    /**
     * Идентификатор иерархии
     */
    var hierarhyId: Int = 0,
    /**
     * Идентификатор папки.
     */
    var folderId: Int = 0,
    /**
     * Наименование папки.
     */
    var name: String = "",
    /**
     * Признак полной папки.
     */
    var kindOf: Int = 0,
    /**
     * Уровень иерархии в дереве папок.
     */
    var lvl: Int = 0,
    /**
     * Тип папки.
     */
    var type: Int = 0,
    /**
     * Идентификатор родительской иерархии, если есть.
     */
    var parFolderId: Int? = null,
    /**
     * Признак наличия у папки дочерних папок.
     */
    var hasMore: Boolean = false,
    /**
     * Причина добавления клиента в папку.
     */
    var reason: String? = null,
    /**
     * Вес папки для сортировки.
     */
    var style: Int? = null
)
