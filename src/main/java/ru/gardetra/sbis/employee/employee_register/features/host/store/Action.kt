/*
 * Each action is a functional interface object that takes its executor, coroutine scope,
 * repository, lifecycle tracker and state provider from ActionArgs. Loading filters starts from
 * stored company-type settings, or waits briefly for a refresh event. It then dispatches updated
 * filters to the store, and only afterwards publishes a label that opens the root with the current
 * filter. The two subscription actions launch long-lived collectors in the given scope. These
 * collectors turn controller reset events into a child label and returns to the foreground into a
 * refresh intent.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeePartner
import ru.gardetra.sbis.employee_common.utils.createMovedToForegroundFlow
import ru.gardetra.sbis.employees.generated.EmployeeEventType

/**
 * Экшен для обработки действий хоста.
 */
internal fun interface Action {
    fun handle(args: ActionArgs)

    /**
     * Экшен загрузки настроек.
     */
    object LoadFiltersAndOpenRoot : Action {
        override fun handle(args: ActionArgs) {
            with(args) {
                // Main.immediate skips re-dispatch when already on the main thread, so the code
                // before the first suspension runs inside handle itself.
                scope.launch(Dispatchers.Main.immediate) {

                    /*
                    Загрузка настроек.
                    Если настроек ещё нет, ждём события их обновления не дольше LOAD_SETTINGS_TIMEOUT
                    и запрашиваем их повторно.
                     */
                    var remoteSettings = repository.getCompanyTypeSetting()
                    // The event is awaited for at most LOAD_SETTINGS_TIMEOUT ms; on timeout
                    // withTimeoutOrNull yields null, yet the settings are still re-read once, so
                    // remoteSettings can stay null.
                    if (remoteSettings == null) {
                        withTimeoutOrNull(LOAD_SETTINGS_TIMEOUT) {
                            repository.subscribeToEvents()
                                .first { it.eventType == EmployeeEventType.SETTINGS_REFRESHED }
                        }

                        remoteSettings = repository.getCompanyTypeSetting()
                    }

                    // A null setting or a null companyType falls back to
                    // FILTER_DEFAULT_PARTNER_ID.
                    val filterPartner =
                        EmployeePartner.getPartnerFromPartnerId(
                            remoteSettings?.companyType?.toInt() ?: EmployeePartner.FILTER_DEFAULT_PARTNER_ID
                        )

                    // defaultPartner and selectedPartner get the same loaded value; other filter fields
                    // keep their current state.
                    val actualFilters = stateProvider().filterSettings.copy(
                        defaultPartner = filterPartner,
                        selectedPartner = filterPartner
                    )

                    /*
                    Сохранение фильтра с выбранным партнером.
                     */
                    executor.dispatchMessage(Message.UpdateFilters(actualFilters))

                    // State is read again after UpdateFilters is dispatched, so the label carries
                    // currentFilter as it stands after that message, not the snapshot copied
                    // above.
                    executor.publishLabel(Label.HostLabel.OpenHierarchyListRoot(stateProvider().currentFilter))
                }
            }
        }
    }

    /**
     * Экшен обработки событий обновления дерева сотрудников от контроллера.
     */
    object SubscribeToControllerEvents : Action {
        override fun handle(args: ActionArgs) {
            with(args) {
                scope.launch {
                    // This collection has no end condition of its own and runs until scope is
                    // cancelled; only RESET_CACHE events lead to a label.
                    repository.subscribeToEvents().collect { event ->
                        when (event.eventType) {
                            EmployeeEventType.RESET_CACHE -> executor.publishLabel(Label.ChildLabel.OpenRoot)
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Экшен обновления списка при возврате в приложение.
     */
    object SubscribeOnAppForegroundEvents: Action {
        @OptIn(ExperimentalCoroutinesApi::class)
        override fun handle(args: ActionArgs) {
            with(args) {
                scope.launch {
                    createMovedToForegroundFlow(appLifecycleTracker)
                        .collectLatest {
                            executor.executeIntent(Intent.RefreshCollection)
                        }
                }
            }
        }
    }

    /**
     * Экшен проверки наличия интернета. В случае отсутствия выводит оповещение пользователю.
     */
    object CheckNetworkConnectionAndShowNotificationIfNoConnection : Action {
        override fun handle(args: ActionArgs) {
            with(args) {
                // Unlike the other actions, this one launches no coroutine and forwards the work
                // to the intent synchronously.
                executor.executeIntent(Intent.CheckNetworkAndShowNotificationIfNoConnection)
            }
        }
    }
}
