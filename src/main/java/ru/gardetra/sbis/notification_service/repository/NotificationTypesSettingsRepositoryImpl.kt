/*
 * Reads and sets the state shared by a set of notification type ids through the settings
 * controller. Each call copies the given set into a HashSet before passing it on.
 */
package ru.gardetra.sbis.notification_service.repository

import dagger.Lazy
import ru.gardetra.sbis.notices.settings.generated.TypesStatesController
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository

/**
 * Имплементация интерфейса [NotificationTypesSettingsRepository] для работы в рамках уведомлений.
 * @property controller контроллер настроек
 *
 */
internal class NotificationTypesSettingsRepositoryImpl(private val controller: Lazy<TypesStatesController>) :
        NotificationTypesSettingsRepository {

    /**
     * The nullable result is returned exactly as the controller gives it.
     */
    override fun getTypesState(types: Set<Long>): Boolean? = controller.get().getNoticeTypesState(types.toHashSet())

    override fun changeTypesState(types: Set<Long>, newState: Boolean) {
        // Applies one newState to every id in the set in a single controller call.
        controller.get().setNoticeTypesState(types.toHashSet(), newState)
    }

}
