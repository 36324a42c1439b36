package ru.gardetra.sbis.communicator.common.util

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import java.util.UUID

/**
 * Инициализатор подписок на статусы активности персон в реестрах коммуникатора.
 *
 * @param activityStatusNotifier компонент наблюдения за активностью персон
 */
class CommunicatorActivityStatusSubscriptionInitializer(
    private val activityStatusNotifier: PersonActivityStatusNotifier
) {

    /**
     * Зарегистрировать персон [personUuids] на получение обновлений статусов активности.
     */
    fun initialize(personUuids: List<UUID>) {
        if (personUuids.isNotEmpty()) activityStatusNotifier.register(personUuids)
    }

    /**
     * Наблюдение за статусом активности персоны [personUuid].
     */
    fun observe(personUuid: UUID): Flow<ProfileActivityStatus> =
        activityStatusNotifier.observe(personUuid)
}
