package ru.gardetra.sbis.motivation_screens.features.actual_badges.data

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.motivation.generated.BadgeViewModel
import ru.gardetra.sbis.motivation.generated.BadgesPersonCardAccessCallback
import ru.gardetra.sbis.motivation.generated.DataRefreshedCallback
import ru.gardetra.sbis.motivation.generated.MethodMotivation
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.generated.PermissionController
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgeListMapper
import timber.log.Timber

/**
 * Репозиторий для получения актуальных бэйджей.
 *
 * @property controller             базовый контроллер соцвабов.
 * @property permissionController   контроллер разрешений.
 * @property mapper                 маппер сущностей бэка в сущности вью-модели.
 */
class ActualBadgeListRepository(
    private val controller: DependencyProvider<MotivationController>,
    private val permissionController: DependencyProvider<PermissionController>,
    private val mapper: ActualBadgeListMapper
) {

    /**
     * Проверяет необходимые разрешения на отображение виджета бейджей.
     *
     * @param personUUID    уид профиля юзера на карточке которого будет отображаться виджет.
     *
     * @return флоу состояния, позволяющего/не позволяющего отображать виджет.
     */
    fun checkBadgesRights(personUUID: UUID): Flow<Boolean> = callbackFlow {
        // Subscribing before the first read means a change that lands between the two still
        // triggers a fresh value.
        val unsubscribe = permissionController.get().badgesPersonCardAccess().subscribe(
            object : BadgesPersonCardAccessCallback() {
                override fun onEvent() {
                    // Re-reads through the refresh call; trySendBlocking blocks this callback
                    // thread until the channel accepts the value.
                    trySendBlocking(permissionController.get().hasBadgesPersonCardAccessRefresh(personUUID))
                }
            }
        )

        trySendBlocking(permissionController.get().hasBadgesPersonCardAccess(personUUID))

        // Keeps the flow open until the collector cancels, then stops further callbacks.
        awaitClose { unsubscribe.disable() }
    }.flowOn(Dispatchers.IO)

    /**
     * Обеспечивает получение списка бейджей пользователя по фильтру.
     *
     * @param filter    фильтр для получения списка.
     *
     * @return флоу списка актуальных бейджей для отображения.
     */
    fun getBadges(filter: ActualBadgesFilter): Flow<List<ActualBadgeListVM>> = callbackFlow<ArrayList<BadgeViewModel>> {
        /** Cлушатель изменения данных. */
        val dataRefreshedCallback = object : DataRefreshedCallback() {
            override fun onEvent(method: MethodMotivation) {
                // Only person-card badge refreshes matter; events for other methods are ignored.
                if (method != MethodMotivation.BADGES_PERSON_CARD) {
                    return
                }
                // A failed refresh is logged and dropped, so the flow stays open and the last
                // emitted list remains current.
                try {
                    val badgesPersonCardRefresh = controller.get().getBadgesPersonCardRefresh(filter.personUuid)
                    trySendBlocking(badgesPersonCardRefresh)
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        }

        val unsubscribe = controller.get().dataRefreshed().subscribe(dataRefreshedCallback)
        // If the initial load fails, nothing is emitted until a BADGES_PERSON_CARD refresh event
        // arrives.
        try {
            val badgesPersonCard = controller.get().getBadgesPersonCard(filter.personUuid)
            trySendBlocking(badgesPersonCard)
        } catch (e: Exception) {
            Timber.w(e)
        }
        awaitClose { unsubscribe.disable() }
    }.map { mapper.apply(it) }.flowOn(Dispatchers.IO)
}
