package ru.gardetra.sbis.attachment.signing.decl

/**
 * Слушатель процесса подписания вложений.
 */
interface AttachmentsSigningProcessListener {

    /** Вложения подписаны. */
    fun onAttachmentsSignDone()

    /** Подписать вложения не удалось. */
    fun onAttachmentsSignFailed()
}
