/*
 * Runs the side effects of the target-selection store. On Initialize it subscribes to the list
 * component's attach permission. If the state is still initializing, it then filters the
 * configured targets by navigation availability and either opens the single remaining target or
 * dispatches a choice between several. Opening a target writes its params into the shared list
 * component and then records the target in state through a message. If the state already holds a
 * job on a target, initialization only reapplies that target's params, while intents open a chosen
 * target, return to the target choice, or start folder creation.
 */
package ru.gardetra.sbis.disk.select_target.store.impl

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.disk.select_target.store.DiskListSelectTargetProcessing
import ru.gardetra.sbis.disk.select_target.store.DiskListSelectTargetStore
import ru.gardetra.sbis.disk.select_target.store.DiskListTarget
import ru.gardetra.sbis.disk.select_target.ui.DiskListSelectTargetConfig
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

import timber.log.Timber

internal class DiskListSelectTargetExecutor(
    private val navigationService: NavigationService?,
    private val listComponent: DefAttachmentListComponent,
    private val config: DiskListSelectTargetConfig,
) : CoroutineExecutor<DiskListSelectTargetStore.Intent, DiskListSelectTargetAction, DiskListSelectTargetStore.State,
    DiskListSelectTargetMessage, Unit>() {

    /**
     * Проверяет доступность цели по первому приложению, идентификатор которого входит в navx идентификаторы цели
     *
     * @param items список доступных приложений
     * @param navxId идентификаторы проверяемой цели
     *
     * @return true - цель доступна, false - недоступна
     */
    private fun isAvailable(items: List<NavigationServiceItem>?, navxId: NavxIdDecl): Boolean {
        // With no item list, as when navigationService is null, any target that has a navx id is
        // treated as unavailable.
        items ?: return false
        // Only the first item whose id is among the target's ids decides; if that one is hidden, a
        // later visible match does not count.
        return items.find { it.itemId in navxId.ids }?.isVisible == true
    }

    private fun openTarget(target: DiskListTarget) {
        listComponent.params = target.params
        dispatch(DiskListSelectTargetMessage.StartJobWithTargetProcess(target))
    }

    private fun processTargets(targets: List<DiskListTarget>) {
        // Example: three configured targets with one filtered out leave two, so the choice is
        // shown; if only one is left, it opens directly.
        if (targets.isEmpty()) {
            safeThrow(IllegalStateException("Targets list is empty."))
        } else if (targets.size == 1) {
            openTarget(targets.first())
        } else {
            dispatch(DiskListSelectTargetMessage.StartSelectingTargetProcess(targets))
        }
    }

    override fun executeAction(
        action: DiskListSelectTargetAction,
        getState: () -> DiskListSelectTargetStore.State,
    ) {
        when (action) {
            is DiskListSelectTargetAction.Initialize -> {
                // Keeps forwarding attach permission to state for as long as the executor scope
                // lives, so the create-folder button follows later changes too.
                listComponent.isCanAttach
                    .onEach { isAllowed ->
                        dispatch(DiskListSelectTargetMessage.UpdateAllowedCreateFolderButton(isAllowed))
                    }.launchIn(scope)

                // When a target is already being worked on, filtering is skipped and only its
                // params are put back into the list component.
                when (val processing = getState().processing) {
                    is DiskListSelectTargetProcessing.Initialize -> {
                        if (config.checkPermissions) {
                            scope.launch {
                                // Проверяем доступность каждой цели в отдельном потоке
                                val filtered = withContext(Dispatchers.IO) {
                                    // Fetched once on the IO dispatcher and reused for every
                                    // target's check.
                                    val availableItems = navigationService?.getAvailableItems()
                                    config.targets.filter {
                                        // A target without a navx id is always kept.
                                        it.navxId == null || isAvailable(availableItems, it.navxId)
                                    }
                                }
                                // Runs after withContext returns, outside the IO context.
                                processTargets(filtered)
                            }
                        } else processTargets(config.targets)
                    }

                    is DiskListSelectTargetProcessing.JobOnTarget -> {
                        listComponent.params = processing.target.params
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun executeIntent(intent: DiskListSelectTargetStore.Intent, getState: () -> DiskListSelectTargetStore.State) {
        // OpenFolders needs a job on a target that holds its available targets; if they are
        // missing, the error is thrown in debug builds and only logged otherwise.
        when (intent) {
            is DiskListSelectTargetStore.Intent.OpenTarget -> openTarget(intent.target)
            is DiskListSelectTargetStore.Intent.OpenFolders -> {
                ( getState().processing as? DiskListSelectTargetProcessing.JobOnTarget )
                    ?.availableTargets?.let { targets ->
                        dispatch(DiskListSelectTargetMessage.StartSelectingTargetProcess(targets))
                    } ?: run {
                        val error = IllegalArgumentException("Required value was null")
                        if (isDebug()) throw error
                        Timber.e(error)
                    }
            }
            is DiskListSelectTargetStore.Intent.CreateFolder -> listComponent.startCreateFolderProcess()
        }
    }
}
