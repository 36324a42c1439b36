package ru.gardetra.sbis.attachment.signing.decl

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика создания фрагмента для процесса подписания вложений
 */
interface AttachmentsSigningProvider : Feature {

    /**
     * Получить новый фрагмент для используемого в показа списка вложений
     *
     * @param blObjectName      название бизнес-логика объекта
     * @param attachmentLocalIds      идентификаторы вложений (минимум одно значение)
     * @param attachmentCloudRedactionIds      идентификаторы вложений из моб. приложения (минимум одно значение)
     * @param needShowAlreadySignedError        true, если необходимо показывать ошибку, когда выбранное вложение уже подписано переданной подписью
     * @param requestedSignatureType    тип запрашиваемой подписи
     *
     * @return фрагмент для процесса подписания вложений
     */
    fun getAttachmentsSigningFragment(
            blObjectName: String,
            attachmentLocalIds: List<Long>,
            attachmentCloudRedactionIds: List<String> = emptyList(),
            needShowAlreadySignedError: Boolean,
            requestedSignatureType: Int
    ): Fragment
}
