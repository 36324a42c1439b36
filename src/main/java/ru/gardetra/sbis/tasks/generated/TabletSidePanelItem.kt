/*
 * Holds a side panel entry as an optional Folder and an optional Group, both null by default.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
data class TabletSidePanelItem(
    var itemInFolderFormat: Folder? = null,
    var itemInGroupFormat: Group? = null
)
