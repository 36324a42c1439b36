package ru.gardetra.sbis.crypto_operation.features.binding.base

import ru.gardetra.sbis.profiles.generated.SocnetProviderName
import ru.gardetra.sbis.user_service.generated.SocnetUpdateEvent

/**
 * Интерактор для привязки к сервису
 */
interface BindingInteractor {
    /**
     * Проверить, связан ли пользователь с сервисом
     */
    suspend fun checkIfBound(provider: SocnetProviderName): Boolean

    /**
     * Получить ссылку для привязки
     */
    suspend fun getBindingUrl(provider: SocnetProviderName): String

    /**
     * Получить событие обновления привязок к сервисам.
     */
    suspend fun onSocnetEvents(): SocnetUpdateEvent
}
