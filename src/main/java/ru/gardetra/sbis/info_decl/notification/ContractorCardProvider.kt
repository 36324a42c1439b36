package ru.gardetra.sbis.info_decl.notification

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс для получения фрагмента с карточкой контрагента
 *
 */
interface ContractorCardProvider : Feature {

    /**
     * Отдает фрагмент карточки контрагента
     *
     * @param notificationUuid уникальный идентификатор уведомления с контактом
     * @param documentUuid карточка контрагента
     */
    fun getContractorCardFragment(
        notificationUuid: NotificationUUID?,
        documentUuid: NotificationUUID
    ): Fragment
}
