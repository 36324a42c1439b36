/*
 * Keeps a live list of group chips for one dialog's tasks and reloads it on every refresh event
 * from the data source. start subscribes to that event, activates the source and loads once. stop
 * disables the subscription, deactivates the source and cancels the coroutine scope. Each load
 * maps every group and its count to a chip and publishes the list through groups.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.mobile.tasks.registry.generated.DataRefreshedDialogTasksGroupsDataSourceCallback
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroupsDataSource
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Delegate for creating groups chips for dialog task registry.
 */
internal class DialogTasksGroupsDelegate(dialogId: UUID) {

    private val _groups = MutableLiveData<List<SbisChipsItem>>()
    private var groupsCallbackSubscription: Subscription? = null

    /**
     * Every refresh event starts a new load.
     */
    private val groupsCallback = object : DataRefreshedDialogTasksGroupsDataSourceCallback() {

        override fun onEvent() {
            startReadGroupsCoroutine()
        }
    }

    private val controller : DialogTasksGroupsDataSource by lazy {
        DialogTasksRegistryProvider.instance().createDialogTasksGroupsDataSource(dialogId)
    }

    private val lifecycleScope = CoroutineScope(SupervisorJob())

    /**
     * Live data to observe groups.
     */
    val groups: LiveData<List<SbisChipsItem>>
        get() = _groups

    /** @SelfDocumented */
    fun start() {
        // A held subscription makes repeated start calls do nothing.
        if (groupsCallbackSubscription != null) return
        groupsCallbackSubscription = controller.dataRefreshed().subscribe(groupsCallback)
        controller.activate()
        startReadGroupsCoroutine()
    }

    /** @SelfDocumented */
    fun stop() {
        groupsCallbackSubscription?.disable()
        groupsCallbackSubscription = null
        controller.deactivate()
        lifecycleScope.cancel()
    }

    private fun startReadGroupsCoroutine() {
        // The first flowOn runs load on IO. The second makes onEach, which sets the LiveData
        // value, run on Main. Separate calls launch separate loads.
        flow {
            emit(
                controller.load().map {
                    // A count of 5 becomes the caption "5".
                    it.type.toDialogTasksGroup().createChipsItem(
                        it.count.toString()
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
            .onEach { _groups.value = it }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }
}
