/*
 * Lists the folder options a task registry filter can set.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class FolderTasksRegistryFilterByFolderParamsFlags : EnumWithValue {
    /**
     * WITH_SUBFOLDERS (0x1) and WITH_SERVICE_FOLDERS (0x2) use separate bits, so setting both
     * gives 0x3.
     */
    WITH_SUBFOLDERS {
        override val value: Long = 0x1L
    },
    WITH_SERVICE_FOLDERS {
        override val value: Long = 0x2L
    }
}
