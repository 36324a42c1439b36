/*
 * Creates CloudObject entries for four root disk catalogs: favorites, my disk, company disk and
 * recent. Each entry pairs the root catalog id resolved by name with that same name, the type
 * "FileSD" and a localized title.
 */
package ru.gardetra.sbis.disk.diskmain.list_component

import androidx.annotation.StringRes
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity.CloudObject
import ru.gardetra.sbis.attachments.decl.v2.DiskAttachmentListEntityFactory
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.DiskPlugin

/**
 * Фабрика для создания [DefAttachmentListEntity] или [CloudObject]
 */
class DiskAttachmentListEntityFactoryImpl @Inject constructor() : DiskAttachmentListEntityFactory {

    /**
     * Every create method builds a new object on each call, so callers never share an instance.
     */
    override fun createFavoritesDiskEntity(): DefAttachmentListEntity {
        return CloudObject(
            getCatalogId("favorites"),
            "favorites", "FileSD", getString(R.string.docview_favorites)
        )
    }

    override fun createMyDiskEntity(): DefAttachmentListEntity {
        return CloudObject(
            getCatalogId("mydocs"),
            "mydocs", "FileSD", getString(R.string.docview_my_disk_full)
        )
    }

    override fun createCompanyDiskEntity(): DefAttachmentListEntity {
        return CloudObject(
            getCatalogId("commondocs"),
            "commondocs", "FileSD", getString(R.string.docview_common_corporate_disk_full)
        )
    }

    override fun createRecentDiskEntity(): DefAttachmentListEntity {
        return CloudObject(
            getCatalogId("recent"),
            "recent", "FileSD", getString(R.string.docview_recent)
        )
    }

    /**
     * The id is requested from AttachmentInternal on every call and is not cached here.
     */
    private fun getCatalogId(catalogName: String): UUID {
        return AttachmentInternal.getRootCatalogId(catalogName)
    }

    /**
     * Titles come from DiskPlugin.application, so it has to be available whenever any create
     * method runs.
     */
    private fun getString(@StringRes id: Int): String =
        DiskPlugin.application.getString(id)
}
