package ru.gardetra.sbis.info_decl.notification

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обеспечивает доступ к фрагменту Карточки тендера
 */
interface TenderCardProvider : Feature {

    /**
     * Возвращает инструмент для отображения Карточки тендера
     *
     * @param notificationUuid id уведомления
     * @param documentId id документа
     * @param eventType тип события
     * @param syncTypeValue тип отображения список в диалоге или на отдельной странице
     *
     * @return Интструмент Карточки тендера
     */
    fun getTenderCardFragment(
        notificationUuid: NotificationUUID?,
        documentId: String,
        eventType: NotificationType,
        syncTypeValue: Int
    ): Fragment
}
