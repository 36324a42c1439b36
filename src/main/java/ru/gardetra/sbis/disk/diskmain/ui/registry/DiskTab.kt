/*
 * Describes one tab of the Disk file list: its title, whether it is the main tab, a horizontal
 * position, a navigation id and the list params built from a disk root. When no position is
 * passed, it comes from isMain, so main tabs sit LEFT and the others RIGHT. The class is
 * Parcelable, so a tab can be stored or passed whole. The companion factories build the fixed
 * tabs.
 */
package ru.gardetra.sbis.disk.diskmain.ui.registry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskRootParams
import ru.gardetra.sbis.disk.domain.model.DiskRoot

/**
 * Parcelize writes every constructor property to the parcel, including a defaulted position, so
 * all of them must be parcelable types.
 */
@Parcelize
internal data class DiskTab(
    val title: PlatformSbisString,
    val isMain: Boolean,
    val position: HorizontalPosition = if (isMain) HorizontalPosition.LEFT else HorizontalPosition.RIGHT,
    val navxId: NavxId,
    val params: DiskListRegistryParams,
): Parcelable {
    /**
     * Each factory builds new objects on every call and pairs a registry id string with one cloud
     * key; myDisk and knowledge pass isMain true and so get LEFT, while companyDisk(false) gets
     * RIGHT.
     */
    companion object {
        /**
         * All three factories read titles through DiskPlugin.application when called, so it must
         * be set first. Root id and cloud id share one key; change them together.
         */
        fun myDisk() = DiskTab(
            title = PlatformSbisString.Res(R.string.docview_my_disk),
            isMain = true,
            navxId = NavxId.DISK_MY,
            params = DiskListRegistryParams(
                id = "MyDocsRegistry",
                baseParams = DiskRootParams(
                    DiskRoot(
                        id = AttachmentInternal.getRootCatalogId("mydocs"),
                        cloudId = "mydocs",
                        title = DiskPlugin.application.getString(R.string.docview_my_disk)
                    )
                ),
                withRootFolder = true
            ),
        )

        /**
         * withRootFolder stays false here even when isMain is true, unlike the other two tabs.
         */
        fun companyDisk(isMain: Boolean) = DiskTab(
            title = PlatformSbisString.Res(R.string.docview_common_corporate_disk),
            isMain = isMain,
            navxId = NavxId.DISK_COMMON,
            params = DiskListRegistryParams(
                id = "CommonDocsRegistry",
                baseParams = DiskRootParams(
                    DiskRoot(
                        id = AttachmentInternal.getRootCatalogId("commondocs"),
                        cloudId = "commondocs",
                        title = DiskPlugin.application.getString(R.string.docview_common_corporate_disk)
                    )
                ),
                withRootFolder = false
            ),
        )

        /**
         * Always a main tab with a root folder, like myDisk; its cloud key must match the one
         * passed to getRootCatalogId.
         */
        fun knowledge() = DiskTab(
            title = PlatformSbisString.Res(R.string.docview_knowledge),
            isMain = true,
            navxId = NavxId.KNOWLEDGE,
            params = DiskListRegistryParams(
                id = "KnowledgeRegistry",
                baseParams = DiskRootParams(
                    DiskRoot(
                        id = AttachmentInternal.getRootCatalogId("knowledgebase"),
                        cloudId = "knowledgebase",
                        title = DiskPlugin.application.getString(R.string.docview_knowledge)
                    )
                ),
                withRootFolder = true
            ),
        )
    }
}
