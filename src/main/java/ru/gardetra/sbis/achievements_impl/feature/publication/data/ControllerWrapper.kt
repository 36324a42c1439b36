package ru.gardetra.sbis.achievements_impl.feature.publication.data

import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings
import ru.gardetra.sbis.piv_document.generated.ErrorCodeEnum
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Suspend wrapper over the document controller for the publication screen. Each setter returns a
 * Subscription that the caller keeps to manage the callback's lifetime.
 */
interface ControllerWrapper {

    /**
     * Задать колл-бэк на обновление документа
     */
    suspend fun setDocumentUpdatedCallback(action: (String) -> Unit): Subscription

    /**
     * Задать колл-бэк на ошибку загрузки данных
     */
    suspend fun setUserErrorCallback(action: (ErrorCodeEnum) -> Unit): Subscription

    /**
     * Обновить настройки публикации
     */
    suspend fun updatePublication(settings: PublishSettings)
}
