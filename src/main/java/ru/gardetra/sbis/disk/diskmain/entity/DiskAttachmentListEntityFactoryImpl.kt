/*
 * Builds the four fixed disk sections (my disk, company disk, recent, favorites) as CloudObject
 * entities that share blObjectName "FileSD" and differ only in their localized title and key
 * string. Each catalogId is computed from the same key passed as cloudObjectId, so the two stay
 * paired, and changing a key means changing it in both places. Titles are resolved through the
 * injected ResourceProvider on every call, so each call returns a new entity.
 */
package ru.gardetra.sbis.disk.diskmain.entity

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DiskAttachmentListEntityFactory
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.disk.R

class DiskAttachmentListEntityFactoryImpl(private val resourceProvider: ResourceProvider) : DiskAttachmentListEntityFactory {
    override fun createMyDiskEntity(): DefAttachmentListEntity {
        return DefAttachmentListEntity.CloudObject(
                name = resourceProvider.getString(R.string.docview_my_disk_full),
                blObjectName = "FileSD",
                cloudObjectId = "mydocs",
                catalogId = "mydocs".toCatalogId
        )
    }

    override fun createCompanyDiskEntity(): DefAttachmentListEntity {
        return DefAttachmentListEntity.CloudObject(
                name = resourceProvider.getString(R.string.docview_common_corporate_disk_full),
                blObjectName = "FileSD",
                cloudObjectId = "commondocs",
                catalogId = "commondocs".toCatalogId
        )
    }

    override fun createRecentDiskEntity(): DefAttachmentListEntity {
        return DefAttachmentListEntity.CloudObject(
                name = resourceProvider.getString(R.string.docview_recent),
                blObjectName = "FileSD",
                cloudObjectId = "recent",
                catalogId = "recent".toCatalogId
        )
    }

    override fun createFavoritesDiskEntity(): DefAttachmentListEntity {
        return DefAttachmentListEntity.CloudObject(
                name = resourceProvider.getString(R.string.docview_favorites),
                blObjectName = "FileSD",
                cloudObjectId = "favorites",
                catalogId = "favorites".toCatalogId
        )
    }

    /**
     * This is an extension getter, so it runs on every access and nothing is cached. It passes the
     * key to AttachmentInternal.getRootCatalogId and returns the resulting UUID. For example,
     * "mydocs".toCatalogId yields the root catalog id for the same "mydocs" key that
     * createMyDiskEntity uses as cloudObjectId.
     */
    private val String.toCatalogId: UUID
        get() = AttachmentInternal.getRootCatalogId(this)

}
