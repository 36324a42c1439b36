/*
 * Connects the storage-usage store to its presenter in both directions. Intents and the Initialize
 * action call the lazily obtained controller inside coroutines. The controller reports back
 * through the listener callbacks, whose data becomes store messages or one-shot labels, always
 * delivered on the main thread. Initialize passes this executor to the controller's init as the
 * listener.
 */
package ru.gardetra.sbis.storage_usage.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.facebook.drawee.backends.pipeline.Fresco
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.app_settings.storage.generated.ContentType
import ru.gardetra.sbis.app_settings.storage.generated.DeviceStorageLimitInfo
import ru.gardetra.sbis.app_settings.storage.generated.OperationType
import ru.gardetra.sbis.app_settings.storage.generated.StorageSettingsScreenPresenter
import ru.gardetra.sbis.app_settings.storage.generated.StorageUsageItem
import ru.gardetra.sbis.app_settings.storage.generated.StorageUsageStat
import ru.gardetra.sbis.app_settings.storage.generated.ThrobberState
import ru.gardetra.sbis.app_settings.storage.generated.UiStorageUsageControllerListener
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.storage_usage.storageUsageLog
import ru.gardetra.sbis.storage_usage.store.StorageUsageStore.Action
import ru.gardetra.sbis.storage_usage.store.StorageUsageStore.Intent
import ru.gardetra.sbis.storage_usage.store.StorageUsageStore.Label
import ru.gardetra.sbis.storage_usage.store.StorageUsageStore.Message
import ru.gardetra.sbis.storage_usage.store.StorageUsageStore.State

internal class StorageUsageExecutor(
    controllerProvider: DependencyProvider<StorageSettingsScreenPresenter>
) : CoroutineExecutor<Intent, Action, State, Message, Label>(), UiStorageUsageControllerListener {

    /**
     * Resolved through the provider on first use, which is normally the Initialize action, a later
     * intent or dispose.
     */
    private val controller by lazy { controllerProvider.get() }

    /**
     * Main.immediate runs dispatch inline when the caller is already on the main thread and posts
     * it otherwise, so controller callbacks can come from any thread.
     */
    private fun dispatchOnMain(message: Message) {
        scope.launch(Dispatchers.Main.immediate) {
            this@StorageUsageExecutor.storageUsageLog("dispatchOnMain | message $message")
            dispatch(message)
        }
    }

    /** Drops items whose type is the sub type of another item, so nested content is not counted twice. */
    private fun filterItemsWithoutInners(items: List<StorageUsageItem>): List<StorageUsageItem> {
        // Example: items A (type X, subType Y) and B (type Y) give the set {Y}, so B is dropped
        // and only A remains; items with a null subType add nothing.
        val typesWithInnersItems = items.filter { it.subType != null }.map { it.subType!! }.toSet()
        storageUsageLog("filterItemsWithoutInners | typesWithInnersItems $typesWithInnersItems")
        return items.filterNot { typesWithInnersItems.contains(it.type) }
    }

    private fun publishOnMain(label: Label) {
        scope.launch(Dispatchers.Main.immediate) {
            this@StorageUsageExecutor.storageUsageLog("publishOnMain | label $label")
            publish(label)
        }
    }

    override fun dispose() {
        storageUsageLog("dispose")
        // super.dispose cancels scope, so the controller's dispose is launched in GlobalScope to
        // let it run after the executor's own coroutines are cancelled.
        GlobalScope.launch { controller.dispose() }
        super.dispose()
    }

    override fun refreshLimit(limits: DeviceStorageLimitInfo) {
        storageUsageLog("refreshLimit | limits $limits")
        dispatchOnMain(Message.DeviceStorageLimitChanged(limits))
    }

    override fun refreshStatistic(stat: StorageUsageStat) {
        storageUsageLog("refreshStatistic | stat $stat")
        dispatchOnMain(Message.StatisticChanged(stat))
    }

    override fun refreshThrobber(type: OperationType, state: ThrobberState) {
        storageUsageLog("refreshThrobber | type $type | state $state")
        dispatchOnMain(Message.ThrobberChanged(StorageUsageThrobber(type, state)))
        // Only the cleaning operation produces clear-process labels; other operation types only
        // update the throbber state.
        if (type == OperationType.CLEANING) {
            when (state) {
                ThrobberState.VISIBLE -> publishOnMain(Label.ShowClearProcess)
                ThrobberState.HIDDEN -> scope.launch {
                    // The hide label is published 3000 ms after the throbber hides; if the
                    // executor is disposed during the wait, scope is cancelled and the label is
                    // never sent.
                    delay(3 * 1000)
                    publishOnMain(Label.HideClearProcess)
                }
            }
        }
    }

    override fun executeAction(action: Action, getState: () -> State) {
        storageUsageLog("executeAction | action $action")
        when (action) {
            // Runs controller init on the default dispatcher, passing this executor as the
            // listener.
            Action.Initialize -> scope.launch(getDefDispatcher()) {
                controller.init(this@StorageUsageExecutor)
            }
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        val currentState = getState()
        storageUsageLog("executeIntent | intent $intent | currentState $currentState")
        when (intent) {
            is Intent.RequireClear -> {
                // Nested items are removed first so their size is not added twice to the total
                // shown for confirmation.
                val clearedItems = filterItemsWithoutInners(currentState.data.selectedItems)
                // Summed as Double and narrowed back to Float, e.g. 10.5 MB and 2.5 MB give 13.0.
                val clearedCacheSize = clearedItems.sumOf { it.valueMb.toDouble() }.toFloat()
                storageUsageLog("executeIntent | RequireClear | clearedCacheSize $clearedCacheSize MB")
                publishOnMain(Label.ShowClearConfirmation(clearedCacheSize))
            }

            is Intent.StartClear -> scope.launch {
                // currentState is captured before launch, so the selection at intent time is used;
                // when everything is selected an empty type list is sent instead of listing types.
                val selectedItemsTypes = if (currentState.data.allSelected) ArrayList<ContentType>()
                else ArrayList(filterItemsWithoutInners(currentState.data.selectedItems).map { it.type })
                controller.onClearStorage(selectedItemsTypes)
                // Fresco's image caches are cleared after the controller call returns.
                Fresco.getImagePipeline().clearCaches()
            }
            is Intent.StopClear -> scope.launch { controller.onClearStorageAbort() }
            is Intent.ApplyUserLimit -> scope.launch { controller.onChangeLimit(intent.item) }
            is Intent.ApplyStatisticItemsSelect -> {
                // A copy is edited so the state's set is not changed; e.g. {1, 2} with {2: false,
                // 3: true} becomes {1, 3}.
                val selectedStatisticItemIds =
                    currentState.data.selectedStatisticItemIds.toMutableSet()
                intent.selectMap.forEach { (id, isSelected) ->
                    when (isSelected) {
                        true -> selectedStatisticItemIds.add(id)
                        false -> selectedStatisticItemIds.remove(id)
                    }
                }
                dispatchOnMain(Message.SelectedStatisticItemIdsChanged(selectedStatisticItemIds))
            }
        }
    }
}
