/*
 * Mutable data class carrying a tab, an owner face UUID and a sync flag that defaults to false.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
data class TaskTabletSidePanelCallbackData(

    /**
     * Вкладка.
     */
    var tab: BranchType,

    /**
     * Лицо владельца.
     */
    var ownerFace: java.util.UUID,

    /**
     * Флаг синхронизации.
     */
    var withSync: Boolean = false
)
