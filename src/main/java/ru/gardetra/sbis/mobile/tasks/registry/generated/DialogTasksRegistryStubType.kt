package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
enum class DialogTasksRegistryStubType {
    NONE,

    /**
     * В сообщении уже есть такая задача.
     */
    ADDING_DUPLICATE,

}
