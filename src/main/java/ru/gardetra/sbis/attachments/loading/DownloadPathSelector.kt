package ru.gardetra.sbis.attachments.loading

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.diskmobile.generated.CacheInfo

/**
 * The choice depends only on the request flag fixed at construction. cacheInfo is read only when
 * no signature stamp is needed.
 */
internal class DownloadPathSelector(private val request: DownloadAsPdfRequest) : (CacheInfo) -> String? {

    /**
     * Путь, по которому сохранить скачанный файл.
     * Если требуется штамп подписи, путь не задается, в остальных случаях используется [CacheInfo.getPathView]
     */
    override fun invoke(cacheInfo: CacheInfo): String? = if (request.printSignatureStamp) null else cacheInfo.pathView

}
