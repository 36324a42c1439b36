/*
 * Parcelable start state for the disk screen: the tab list, the selected tab, an optional list
 * mode and an optional notification id.
 */
package ru.gardetra.sbis.disk.diskmain.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.mode.DocListViewerMode
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.DiskTab

@Parcelize
internal data class DiskInitialParams(
    val tabs: List<DiskTab>,
    val selectedTab: DiskTab,
    val mode: DocListViewerMode? = null,
    val triggerAddingFilesNotificationId: Int? = null
) : Parcelable
