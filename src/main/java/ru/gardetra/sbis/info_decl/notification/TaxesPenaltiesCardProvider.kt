package ru.gardetra.sbis.info_decl.notification

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обеспечивает доступ к фрагменту Карточки налоговых пеней
 */
interface TaxesPenaltiesCardProvider : Feature {

    /**
     * Возвращает инструмент для отображения Карточки налоговых пеней.
     *
     * @param notificationUuid uuid уведомления
     *
     * @return инструмент Карточки налоговых пеней.
     */
    fun getTaxesPenaltiesFragment(notificationUuid: NotificationUUID): Fragment
}
