/*
 * Implements DiskStaticApi by forwarding each call unchanged to AttachmentInternal. The class
 * holds no fields, so @Parcelize writes no data for it.
 */
package ru.gardetra.sbis.disk.domain

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.ImageParams
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.attachments_mobile.generated.PreviewExtendedParams

@Parcelize
internal class DiskStaticApiImpl : DiskStaticApi {
    /**
     * An override cannot declare defaults, so the interface's default imgParams applies through
     * either type.
     */
    override fun getPreviewUrl(
        content: String,
        extParams: PreviewExtendedParams?,
        imgParams: ImageParams
    ): String {
        return AttachmentInternal.getPreviewUrl(content, extParams, imgParams)
    }

    /**
     * The root id comes from AttachmentInternal.getRootCatalogId.
     */
    override fun getRootUuid(cloudId: String): UUID {
        return AttachmentInternal.getRootCatalogId(cloudId)
    }
}
