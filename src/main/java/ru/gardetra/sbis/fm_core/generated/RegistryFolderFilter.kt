package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * Фильтр метода списка папок, необходимо задавать имя метода для получения списков.
 * По умолчанию blObjectName = TSCounter, blMethodName = GroupsList.
 */
@Keep
public data class RegistryFolderFilter(
    public var blObjectName: String = "TSCounter",
    public var blMethodName: String = "GroupsList",
    /** Папка, которая фильтруется. */
    public var parent: RegistryFolder? = null
)
