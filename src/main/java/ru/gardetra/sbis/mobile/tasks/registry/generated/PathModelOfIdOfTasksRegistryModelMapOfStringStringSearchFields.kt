package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Поля по которым можно производить поиск
 */
@Keep
enum class PathModelOfIdOfTasksRegistryModelMapOfStringStringSearchFields {
    /**
     * TITLE is the only constant, so search can target titles alone.
     */
    TITLE
}
