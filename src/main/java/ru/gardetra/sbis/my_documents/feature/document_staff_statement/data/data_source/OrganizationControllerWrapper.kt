/*
 * Loads the organizations where a user holds positions and publishes them as domain objects
 * through one shared flow. Data goes from the user UUID to that user's employee positions, then to
 * their organization ids, then to an organization list filtered by those ids, and then to an
 * emission. Construction subscribes to refresh events from both controllers. A position refresh
 * runs the same chain from the event's filter, while an organization refresh reloads only the ids
 * remembered from the last position load. lastLoadedOrganizations is the shared state, so
 * organization refreshes do nothing until positions have been loaded at least once.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.data_source

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.ourorg.generated.OurorgController
import ru.gardetra.sbis.ourorg.generated.OurorgFilter
import ru.gardetra.sbis.staffdoc.generated.DataRefreshedEmployeePositionControllerCallback
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionCallbackResult
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionController
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionFilter
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionModel
import timber.log.Timber

/**
 * Реализация source данных организации.
 *
 * @param controllerProvider провайдер контроллера постов.
 * @param ourorgController провайдер контроллера организаций и подразделений.
 * @param scope пользовательский скоуп для запуска корутин.
 */
@FragmentScope
internal class OrganizationControllerWrapper @Inject constructor(
    private val controllerProvider: DependencyProvider<EmployeePositionController>,
    private val ourorgController: DependencyProvider<OurorgController>,
    private val scope: CoroutineScope
) {

    /**
     * Has no replay and no buffer: a list emitted while nobody collects is dropped, and a
     * collector that starts later does not receive the last list.
     */
    private val _organizations = MutableSharedFlow<List<Organization>>()
    /**
     * Ids from the latest position load or position refresh; null means no load has happened yet.
     */
    private var lastLoadedOrganizations: List<Long>? = null

    /**
     * Both subscriptions are started in the constructor and stay active until the injected scope
     * is cancelled.
     */
    init {
        setDataRefreshCallback()
        setOurorgDataRefresh()
    }

    /**
     * Создаёт callback обновления данные сотруднков в приложении.
     */
    private fun createDataRefreshCallback() = object : DataRefreshedEmployeePositionControllerCallback() {

        override fun onEvent(info: EmployeePositionCallbackResult) {
            scope.launch(Dispatchers.IO) {
                val positions = try {
                    // Refreshes with the filter carried by the event; an exception becomes
                    // Result.Failure and is logged below, not rethrown.
                    Result.Success(controllerProvider.get().refresh(info.filter))
                } catch (e: Throwable) {
                    Result.Failure(e)
                }
                when (positions) {
                    is Result.Success -> positions
                        .value
                        .toIds()
                        .let {
                            // Stored before the organization request, so later organization
                            // refreshes use these ids even if the list call below fails.
                            lastLoadedOrganizations = it

                            val filter = createOurorgFilter(it)
                            try {
                                ourorgController.get().list(filter)
                            } catch (e: Throwable) {
                                Timber.e(e)
                                // On failure the coroutine ends without emitting, so collectors
                                // keep the previously emitted list.
                                return@launch
                            }
                        }
                        .result.toDomain()
                        .also { _organizations.emit(it) }

                    is Result.Failure -> positions.throwable.also(Timber::e)
                }
            }
        }
    }

    /**
     * Создаёт callback обновления данные по организациям.
     */
    private fun createOurorgDataRefresh() = object : OurorgController.DataRefreshedCallback() {

        override fun onEvent(data: HashMap<String, String>) {
            scope.launch(Dispatchers.IO) {
                // Organization refresh events are ignored until some position list has supplied
                // ids.
                val organizationIds = lastLoadedOrganizations ?: return@launch
                val organizations = try {
                    createOurorgFilter(organizationIds)
                        .let {
                            // The organization query is rebuilt from the remembered ids rather
                            // than taken from the event data.
                            Result.Success(ourorgController.get().refresh(it))
                        }
                } catch (e: Throwable) {
                    Result.Failure(e)
                }
                when (organizations) {
                    is Result.Success -> organizations
                        .value
                        .result.toDomain()
                        .also { _organizations.emit(it) }

                    is Result.Failure -> organizations.throwable.also(Timber::e)
                }
            }
        }
    }

    /**
     * Получает доступные организации сотруднику.
     *
     * @param userUuid идентификатор пользователя.
     */
    suspend fun loadOrganizations(
        userUuid: UUID
    ) = withContext(Dispatchers.IO) {
        // Unlike the callbacks, this path does not catch controller exceptions; they propagate to
        // the suspending caller.
        EmployeePositionFilter(userUuid)
            .let {
                controllerProvider.get().list(it)
            }
            .toIds()
            .let {
                lastLoadedOrganizations = it

                createOurorgFilter(it).let {
                    ourorgController.get().list(it).result
                }
            }
            .toDomain()
            .let {
                // emit suspends until active collectors take the list, so the call completes only
                // after delivery or, with no collectors, after the list is dropped.
                _organizations.emit(it)
            }
    }

    /**
     * Создаёт фильтр генерального контроллера организаций.
     */
    private fun createOurorgFilter(idsOrganization: List<Long>): OurorgFilter {
        return OurorgFilter().apply {
            ids = ArrayList(idsOrganization)
            // The count matches the id list as given: positions in organizations 10, 10 and 20
            // produce ids [10, 10, 20] and a count of 3, because toIds does not remove duplicates.
            count = idsOrganization.size
            scopesAreas = arrayListOf("StaffStatementsMyOffice")
        }
    }

    /**
     * Subscribes on the IO dispatcher; the subscription is kept alive by the coroutine below.
     */
    private fun setDataRefreshCallback() {
        scope.launch(Dispatchers.IO) {
            controllerProvider
                .get()
                .dataRefreshed()
                .subscribe(createDataRefreshCallback())
                .let { subscription ->
                    // Подписка живёт до отмены скоупа.
                    try {
                        // Suspends forever so the finally block runs only on scope cancellation,
                        // which disables the subscription instead of leaving it active.
                        awaitCancellation()
                    } finally {
                        subscription.disable()
                    }
                }
        }
    }

    /**
     * Same lifetime pattern as setDataRefreshCallback, applied to organization controller events.
     */
    private fun setOurorgDataRefresh() {
        scope.launch(Dispatchers.IO) {
            ourorgController
                .get()
                .dataRefreshed()
                .subscribe(createOurorgDataRefresh())
                .let { subscription ->
                    // Подписка живёт до отмены скоупа.
                    try {
                        awaitCancellation()
                    } finally {
                        subscription.disable()
                    }
                }
        }
    }

    /**
     * Keeps the input order and copies identifier, guid and name into the domain Organization.
     */
    private fun List<ru.gardetra.sbis.ourorg.generated.Organization>.toDomain() = map {
        it.run {
            Organization(
                id = identifier,
                uuid = guid,
                name = name
            )
        }
    }

    /**
     * Produces one id per position, so the result may contain repeated ids.
     */
    private fun List<EmployeePositionModel>.toIds() = map { it.organizationId }

    /**
     * Exposed as a read-only Flow so that only this class can emit.
     */
    fun getOrganizations(): Flow<List<Organization>> = _organizations
}
