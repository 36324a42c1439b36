package ru.gardetra.sbis.attachment.signing.decl

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика создания интентов для процесса подписания вложений
 */
interface AttachmentsSigningIntentFactory : Feature {

    /**
     * Создать новый интент для открытия экрана подписания вложений
     *
     * @param context           активити-контекст
     * @param blObjectName      название бизнес-логика объекта
     * @param attachmentLocalIds      идентификаторы вложений (минимум одно значение)
     * @param attachmentCloudRedactionIds      идентификаторы вложений из мобильного приложения (минимум одно значение)
     * @param requestedSignatureType    тип запрашиваемой подписи
     *
     * @return интент activity для отображения экрана подписания вложений
     */
    fun newAttachmentSigningActivityIntent(
            context: Context,
            blObjectName: String,
            attachmentLocalIds: List<Long>,
            attachmentCloudRedactionIds: List<String>,
            requestedSignatureType: Int
    ): Intent
}
