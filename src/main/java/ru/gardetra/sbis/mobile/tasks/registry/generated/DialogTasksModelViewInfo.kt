/*
 * Bundles one dialog-tasks list item with its group and an action flag set, which defaults to
 * EnumFlags built from 0L.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class DialogTasksModelViewInfo(var data: DialogTasksRegistryItemViewInfo, var group: DialogTasksGroup, var actions: EnumFlags<DialogTasksActionsFlags> = EnumFlags<DialogTasksActionsFlags>(0L))
