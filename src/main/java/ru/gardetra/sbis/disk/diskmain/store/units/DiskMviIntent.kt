/*
 * Inputs the disk store accepts; because the interface is sealed, a when over them can be
 * exhaustive without an else branch.
 */
package ru.gardetra.sbis.disk.diskmain.store.units

import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams

internal sealed interface DiskMviIntent {

    data object Refresh : DiskMviIntent

    data class OpenChipsItem(val chipsItemId: String) : DiskMviIntent

    data object ShowFolderMenuScreen : DiskMviIntent

    data class Reset(val params: DiskListParams) : DiskMviIntent
}
