/*
 * Parcelable entry point for preview URLs and root catalog ids, created through inst().
 */
package ru.gardetra.sbis.disk.domain

import android.os.Parcelable
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.ImageParams
import ru.gardetra.sbis.attachments_mobile.generated.PreviewExtendedParams

interface DiskStaticApi : Parcelable {
    fun getPreviewUrl(
        content: String,
        extParams: PreviewExtendedParams?,
        imgParams: ImageParams = ImageParams(2048, 2048)
    ): String

    fun getRootUuid(cloudId: String): UUID

    companion object {

        /**
         * Each call builds a new instance, and none is shared.
         */
        fun inst(): DiskStaticApi {
            return DiskStaticApiImpl()
        }
    }
}
