/*
 * Exposes the user-status list and status editing to the presentation layer by delegating to a
 * status data source and a feature-toggle service. The list flow merges lists pushed by an
 * explicit load with lists re-read, without a forced refresh, whenever the source signals a data
 * refresh. Consecutive equal lists are dropped, and upstream work runs on the IO dispatcher.
 * Collectors must already be subscribed when loadStatusList is called, or its result is missed.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.interactor

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.person_decl.status.model.ServiceAccessErrorStatus
import ru.gardetra.sbis.person_decl.status.model.Status
import ru.gardetra.sbis.status.contract.TelephonyRulesFeature
import ru.gardetra.sbis.status.domain.services.StatusEditableDataSource
import ru.gardetra.sbis.status.presentation.modules.userstatus.contract.StatusInteractor
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled

/**
 * Имплементация бизнес логики ядра, описанной в [StatusInteractor].
 *
 * @property dataSource Хранилище статусов.
 *
 * @property sbisFeatureService реализация сервиса выбора включенности фич в рантайме
 */
internal class StatusInteractorImpl @Inject constructor(
    private val dataSource: StatusEditableDataSource,
    private val sbisFeatureService: UniversalFeatureToggleService,
) : StatusInteractor {

    /**
     * Has no replay or buffer, so a list emitted while nobody collects is dropped, and emit waits
     * until every current collector has taken it.
     */
    private val statusListPublisher = MutableSharedFlow<List<Status>>()

    // При каждом обновлении данных перечитываем доступные статусы без принудительного обновления
    private val statusList: Flow<List<Status>> = merge(
        statusListPublisher,
        dataSource.dataRefreshes.map { dataSource.getAvailableStatuses(false) }
    ).distinctUntilChanged().flowOn(Dispatchers.IO)

    override fun isWtmComponent(): Boolean {
        return dataSource.isWtmComponent
    }

    /**
     * Each collector runs its own merge, so one data refresh triggers one getAvailableStatuses
     * call per active collector.
     */
    override fun getStatusList(): Flow<List<Status>> = statusList

    /**
     * Forces a fresh read on IO, then emits in the caller's context, suspending until current
     * collectors accept the list.
     */
    override suspend fun loadStatusList() {
        val availableStatuses = withContext(Dispatchers.IO) {
            dataSource.getAvailableStatuses(true)
        }
        statusListPublisher.emit(availableStatuses)
    }

    override fun getCurrentStatusErrors(): Flow<Pair<Int, String>> {
        return dataSource.currentStatusErrors
    }

    override val serviceAccessErrors: Flow<Pair<ServiceAccessErrorStatus, String>>
        get() = dataSource.serviceAccessErrors

    override suspend fun setStatus(status: Status) {
        dataSource.setCurrentStatus(status)
    }

    override suspend fun addStatus(status: Status) {
        dataSource.addStatus(status)
    }

    override suspend fun editStatus(status: Status) {
        dataSource.editStatus(status)
    }

    override suspend fun deleteStatus(status: Status) {
        dataSource.deleteStatus(status)
    }

    override suspend fun isCallGroupMember(): Boolean {
        return dataSource.isCallGroupMember()
    }

    /**
     * Reads the toggle for the current user on IO and returns true only when its state value
     * reports enabled.
     */
    override suspend fun checkBreakRulesFeatureAvailability(): Boolean = withContext(Dispatchers.IO) {
        val featureInfo = sbisFeatureService.getStateForCurrentUser(
            TelephonyRulesFeature.featureId
        )
        featureInfo.value.isEnabled
    }

    companion object {
        private const val BREAK_DIALOG_FEATURE_NAME = "telephony_rules"
    }
}
