package ru.gardetra.sbis.attachments.decl.action

import io.reactivex.Single
import ru.gardetra.sbis.attachments.decl.action.data.SendRightAccessRequestResult
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Запрос прав доступа к вложению.
 */
interface AttachmentRequestAccessProvider : Feature {

    /** Отправляет запрос доступа к файлу [fileId] синхронно. */
    fun requestAccess(fileId: String): SendRightAccessRequestResult

    /** Отправляет запрос доступа к файлу [fileId] при подписке. */
    fun sendRightAccessRequest(fileId: String): Single<SendRightAccessRequestResult>
}
