package ru.gardetra.sbis.disk.diskmain.entity

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DiskAttachmentListEntityFactory
import ru.gardetra.sbis.attachments.generated.AttachmentsUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.disk.R

/**
 * Builds the fixed disk root folders for the attachment list. Each entity is created anew on every
 * call.
 */
class DiskAttachmentListEntityFactoryImpl(private val resourceProvider: ResourceProvider) : DiskAttachmentListEntityFactory {
    override fun createMyDiskEntity(): DefAttachmentListEntity {
        return DefAttachmentListEntity.CloudObject(
                title = resourceProvider.getString(R.string.docview_my_disk_full),
                kind = "FileSD",
                name = "mydocs",
                id = "mydocs".toCatalogId
        )
    }

    override fun createCompanyDiskEntity(): DefAttachmentListEntity {
        return DefAttachmentListEntity.CloudObject(
                title = resourceProvider.getString(R.string.docview_common_corporate_disk_full),
                kind = "FileSD",
                name = "commondocs",
                id = "commondocs".toCatalogId
        )
    }

    override fun createRecentDiskEntity(): DefAttachmentListEntity {
        return DefAttachmentListEntity.CloudObject(
                title = resourceProvider.getString(R.string.docview_recent),
                kind = "FileSD",
                name = "recent",
                id = "recent".toCatalogId
        )
    }

    override fun createFavoritesDiskEntity(): DefAttachmentListEntity {
        return DefAttachmentListEntity.CloudObject(
                title = resourceProvider.getString(R.string.docview_favorites),
                kind = "FileSD",
                name = "favorites",
                id = "favorites".toCatalogId
        )
    }

    /**
     * The id is derived from the same string as name, so each root's name and catalog id stay
     * paired. Changing only one literal would point at another catalog.
     */
    private val String.toCatalogId: UUID
        get() = AttachmentsUtils.getRootCatalogId(this)

}
