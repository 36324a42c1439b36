/*
 * Exposes person-card data as suspend calls and flows, mostly by delegating to optional feature
 * providers in PersonCardDependency and falling back to fixed values when a provider is absent.
 * Suspend commands run through doAsync on repositoryDispatcher, and most flows are moved onto that
 * dispatcher with flowOn. Card loading combines a cache sync with a refresh-event subscription:
 * the subscription is registered first, then the synced card is emitted, and later events either
 * re-read the cache or become error results until the collector cancels.
 */
package ru.gardetra.sbis.person_card.features.card.domain

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.employee_common.common_controller_wrapper.doAsync
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.CommandResult
import ru.gardetra.sbis.employee_common.data.CardRefreshCallback
import ru.gardetra.sbis.employees.generated.PersonCardEventType
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeatureAvailability
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * Репозиторий данных экрана карточки персоны.
 *
 * @property dependency внешние зависимости фичи
 * @property controller - контроллер для получения данных PersonCard
 * @property syncController контроллер для работы с кэшированием
 * @property activityStatus - нотификатор статуса активности сотрудника.
 * @property repositoryDispatcher диспатчер, на котором выполняются асинхронные вызовы.
 */
class PersonCardRepositoryImpl(
    private val dependency: PersonCardDependency,
    private val controller: PersonCommonControllerWrapper,
    private val syncController: PersonCardSyncWrapper,
    private val repositoryDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val activityStatus: PersonActivityStatusNotifier,
) : PersonCardRepository {

    /**
     * Resolved through the provider on every access, so a missing provider or service yields null
     * and every complaint-related call becomes a no-op or reports false.
     */
    private val complainService: ComplainService?
        get() = dependency.complainServiceProvider?.complainService

    /**
     * A missing complaint service means the person counts as not blocked.
     */
    private fun isUserBlocked(uuid: UUID) = complainService?.isPersonBlocked(uuid) ?: false

    override suspend fun blockUser(uuid: UUID, block: Boolean) {
        // When complainService is null the block runs but does nothing; true calls blockPerson,
        // false calls unblockPerson.
        doAsync(repositoryDispatcher) {
            if (block) {
                complainService?.blockPerson(uuid)
            } else {
                complainService?.unblockPerson(uuid)
            }
        }
    }

    override suspend fun changeOnPersonSubscription(uuid: UUID, needSubscription: Boolean): CommandResult {
        // The result is whichever CommandResult the controller's subscribe or unsubscribe call
        // returns, computed on repositoryDispatcher.
        return doAsync(repositoryDispatcher) {
            if (needSubscription) {
                controller.subscribeOnPerson(uuid)
            } else {
                controller.unsubscribeFromPerson(uuid)
            }
        }
    }

    override fun checkAccessToRecordBook(personUUID: UUID): Flow<Boolean> {
        // Without the cadres feature the flow emits false once and completes.
        return (dependency.cadresFeature?.hasAccessToEmploymentRecordbook(personUUID)
            ?: flowOf(false)).flowOn(repositoryDispatcher)
    }

    override fun defaultKpiSchemeForPerson(uuid: UUID): Flow<Long?> {
        // No flowOn here, so the motivation feature's flow runs in the collector's context; an
        // absent feature gives a single null.
        return dependency.motivationFeature?.loadDefaultKpiSchemeIdForPerson(uuid)
            ?: flowOf(null)
    }

    override suspend fun getSIPTelephonyAvailability(): Boolean = doAsync(repositoryDispatcher) {
        controller.currentUserHasMobileApp()
    }

    override fun getUserBlockedState(uuid: UUID): Flow<Boolean> {
        // Emits the current blocked state once, then re-reads it after every change signal from
        // the blocked list; with no service the flow completes after that first value.
        return flow {
            emit(isUserBlocked(uuid))

            complainService?.blockedListChangedFlow?.flowOn(repositoryDispatcher)
                ?.collect {
                    emit(isUserBlocked(uuid))
                }
        }.flowOn(repositoryDispatcher)
    }

    override fun hasActiveCall(): Boolean {
        // Reports false when no call state provider is set, and hasActiveCallFlow below uses the
        // same false fallback as a one-value flow.
        return dependency.callStateProvider?.isCallRunning() ?: false
    }

    override fun hasActiveCallFlow(): Flow<Boolean> {
        val callStateProvider = dependency.callStateProvider
        return callStateProvider?.isCallRunningFlow() ?: flowOf(false)
    }

    override fun hasCallActivityProvider(): Boolean {
        return dependency.callActivityProvider != null
    }

    override fun hasComplainProvider(): Boolean = dependency.complainServiceProvider != null

    override fun hasConversationProvider(): Boolean {
        return dependency.conversationProvider != null
    }

    override fun loadCard(uuid: UUID, configuration: PersonCardConfiguration): Flow<PersonCardLoadedResult> =
        callbackFlow {
            // Subscribing before getAndSync means refresh events raised while the sync is still
            // running already reach this channel.
            val subscription = controller.getDataRefreshedEvent().subscribe(
                CardRefreshCallback(uuid) { data ->
                    when (data.type) {
                        PersonCardEventType.DATA_REFRESHED -> {
                            // The cache is read by the uuid carried in the event rather than the
                            // requested one; a null data.uuid throws here because of the non-null
                            // assertion.
                            trySendBlocking(
                                PersonCardLoadedResult.SuccessLoaded(
                                    syncController.getFromCache(data.uuid!!, configuration = configuration)
                                )
                            )
                        }
                        PersonCardEventType.NETWORK_ERROR -> {
                            trySendBlocking(PersonCardLoadedResult.NetworkError)
                        }
                        PersonCardEventType.NOT_FOUND -> {
                            trySendBlocking(PersonCardLoadedResult.NotFound)
                        }
                        PersonCardEventType.FORBIDDEN -> {
                            trySendBlocking(PersonCardLoadedResult.Forbidden)
                        }
                        PersonCardEventType.OTHER_ERROR -> {
                            // A null event message leaves the text ending with the dash and an
                            // empty suffix.
                            trySendBlocking(PersonCardLoadedResult.OtherError("Ошибка загрузки карточки сотрудника - ${data.message ?: ""}"))
                        }
                    }
                }
            )
            // The initial value comes from getAndSync, which returns a card and syncs it;
            // trySendBlocking blocks the producing thread while the channel is full instead of
            // suspending.
            trySendBlocking(
                PersonCardLoadedResult.SuccessLoaded(
                    syncController.getAndSync(uuid, configuration = configuration)
                )
            )

            // Keeps the flow open until the collector cancels, then disables the subscription so
            // the callback stops sending into a closed channel.
            awaitClose {
                subscription.disable()
            }
        }.flowOn(repositoryDispatcher)

    override suspend fun loadEditPivFeatureState(recipientUUID: UUID): Flow<AchievementsFeatureAvailability> {
        // Without the achievements feature the flow emits NotAvailable once.
        return when (val feature = dependency.achievementsFeature) {
            null -> flowOf(AchievementsFeatureAvailability.NotAvailable)
            else -> feature.checkEditStateFeature(recipientUUID)
        }
    }

    /**
     * Every new collection first calls updateStatuses(true) before the notifier's values for this
     * uuid arrive.
     */
    override fun observeActivityStatus(uuid: UUID): Flow<ProfileActivityStatus> =
        activityStatus.observe(uuid).onStart { activityStatus.updateStatuses(true) }
            .flowOn(repositoryDispatcher)

    /**
     * Получение данных о доступности календарной активности.
     */
    override fun observeCalendarActivityAvailability(): Flow<Boolean> =
        dependency.calendarPersonEventInfoProvider?.getPersonCalendarDayActivityAvailability()
            ?: flowOf(true)

    override fun observeCalendarAvailability(uuid: UUID): Flow<Boolean> {
        // The fallback here is emptyFlow, which completes without emitting, unlike the other
        // fallbacks that emit a default value.
        return (dependency.calendarPersonEventInfoProvider?.getPersonCalendarAvailabilityFlow(uuid)
            ?: emptyFlow<Boolean>()).flowOn(repositoryDispatcher)
    }

    /**
     * Получить данные о текущем событии, определяющем недоступность сотрудника.
     */
    override fun observeUnavailabilityState(uuid: UUID): Flow<PersonCurrentEventInfo> =
        (dependency.calendarPersonEventInfoProvider?.getPersonCurrentEventInfoFlow(uuid, null)
            ?: flowOf(PersonCurrentEventInfo()))
            .flowOn(repositoryDispatcher)
}
