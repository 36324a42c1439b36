package ru.gardetra.sbis.e_signatures.screens.base.domain.interactors

import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerCallback
import ru.gardetra.sbis.profiles.generated.DetailedProfileCombinedModel

/**
 * Интерактор для работы с профилем текущего пользователя.
 */
internal interface ProfileInteractor {

    /** Контакты профиля из кэша. */
    suspend fun getContacts(): DetailedProfileCombinedModel?

    /** Подписаться на события обновления профиля. */
    suspend fun subscribeOnRefreshEvents(callback: DataRefreshedPersonDetailedControllerCallback): Subscription

    /** Запустить синхронизацию контактов профиля. */
    suspend fun syncContacts()
}
