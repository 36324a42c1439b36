/*
 * Picks the view path from cache info for a PDF download request.
 */
package ru.gardetra.sbis.attachments.loading

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.diskmobile.generated.CacheInfo

private class PathViewSelector(private val request: DownloadAsPdfRequest) : (CacheInfo) -> String? {

    /**
     * When a signature stamp is to be printed, the result is null instead of the cached path.
     */
    override fun invoke(info: CacheInfo): String? =
        if (request.printSignatureStamp) {
            null
        } else {
            info.pathView
        }
}
