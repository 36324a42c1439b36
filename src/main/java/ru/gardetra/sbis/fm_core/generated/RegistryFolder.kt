package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * Содержит данные, относящиеся к реестру реализаций
 * в иерархической структуре
 */
@Keep
public data class RegistryFolder(
    public var id: String,
    public var type: String,
    /** Наименование */
    public var name: String = "",
    /** Кол-во дочерних реализаций/папок */
    public var count: Int = 0,
    /** Идентификатор папки в которой лежит текущая папка (null - корень) */
    public var parentId: String? = null
)
