package ru.gardetra.sbis.attachments.encryption

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest

/**
 * Зависимости фичи шифрования вложений.
 */
internal interface AttachmentsEncryptionDependencies {

    /**
     * Создать фрагмент скачивания по запросу [request].
     */
    fun createDownloadFragment(request: DownloadRequest): Fragment
}
