package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
enum class FolderType {
    /**
     * Задачи
     */
    NONE,

    /**
     * Папка с задачами
     */
    COMMON,

    /**
     * Папка реестра
     */
    REGISTRY_ROOT_FOLDER,

    /**
     * Перенесенные задачи
     */
    TRANSFERED,

    /**
     * Задачи с автопозиционированием.
     */
    WITH_AUTOPOSITION,

    /**
     * Служебная папка.
     */
    SERVICE,

    FOLDER_OF_TOTAL;
}
