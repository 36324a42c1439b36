/*
 * Holds two task counters as StateFlows fed by a task counters data source. start creates a
 * coroutine scope if needed, activates the source, subscribes to its refresh event and runs a
 * first read. Each refresh event triggers another read without sync. Reads run on the IO
 * dispatcher: on success the additional value goes to the accented flow and all goes to the
 * unaccented flow, while failures are only logged. stop unsubscribes, deactivates the source and
 * cancels the scope; runImport creates its own scope when none is active.
 */
package ru.gardetra.sbis.tasks.registry.variation

import android.annotation.SuppressLint

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.gardetra.sbis.mobile.tasks.registry.generated.DataRefreshedTaskCountersDataSourceCallback
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersDataSource
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersProvider
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

internal class TasksCountersDelegate constructor(
        @SuppressLint("TensorControllerEntityLeakIssue")
        controllerLazy: Lazy<TaskCountersDataSource>,
        private val createLifecycleScope: () -> CoroutineScope = { CoroutineScope(SupervisorJob()) },
        initialAccentedCounter: Int = -1,
        initialUnaccentedCounter: Int = -1
) {

    constructor(tabId: UUID) : this(lazy { TaskCountersProvider.instance().createCountersDataSource(tabId) })

    // Negative initial values are clamped, so the default -1 starts the flow at 0, while 5 stays
    // 5.
    private val mutableAccentedFlow = MutableStateFlow(if (initialAccentedCounter < 0) 0 else initialAccentedCounter)

    val accentedCounter: StateFlow<Int>
        get() = mutableAccentedFlow

    private val mutableUnaccentedFlow = MutableStateFlow(if (initialUnaccentedCounter < 0) 0 else initialUnaccentedCounter)

    val unaccentedCounter: StateFlow<Int>
        get() = mutableUnaccentedFlow

    // The data source is created on first access, so the tabId constructor does not build it until
    // start, stop or runImport touches it.
    internal val controller: TaskCountersDataSource by controllerLazy

    private var lifecycleScope: CoroutineScope? = null

    private var countersDataRefreshedSubscription: Subscription? = null
    private val countersDataRefreshedCallback = object : DataRefreshedTaskCountersDataSourceCallback() {
        override fun onEvent() {
            startReadCountersCoroutine(false)
        }
    }

    // Reads through a one-shot flow launched in lifecycleScope; requireNotNull throws if no scope
    // has been created yet.
    private fun startReadCountersCoroutine(withSync: Boolean) {
        flow {
            runCatching {
                if (withSync) {
                    controller.loadWithSync()
                } else {
                    controller.load()
                }
            }.let { emit(it) }
        }.flowOn(Dispatchers.IO)
                .onEach {
                    val counters = it.getOrNull()
                    val throwable = it.exceptionOrNull()
                    // A success writes both counters; a failure is logged and keeps the previous
                    // values.
                    when {
                        counters != null && throwable == null -> {
                            mutableAccentedFlow.value = counters.additional
                            mutableUnaccentedFlow.value = counters.all
                        }
                        counters == null && throwable != null -> Timber.w(throwable)
                    }
                }
                .flowOn(Dispatchers.Main)
                .launchIn(requireNotNull(lifecycleScope))
    }

    fun runImport() {
        with(lifecycleScope) {
            // Пересоздаём scope, если его ещё нет или он уже отменён
            if (this == null || !isActive) {
                lifecycleScope = createLifecycleScope()
            }
        }
        requireNotNull(lifecycleScope).launch(Dispatchers.IO) {
            runCatching { controller.runImport() }.onFailure { Timber.w(it) }
        }
    }

    fun start(initialSync: Boolean) {
        // A second start while the scope is active and subscribed returns here, so the source is
        // activated and subscribed only once.
        if (lifecycleScope?.isActive == true && countersDataRefreshedSubscription != null) {
            return
        }
        // A cancelled scope cannot launch new coroutines, so a fresh one is created after stop.
        if (lifecycleScope?.isActive != true) {
            lifecycleScope = createLifecycleScope()
        }
        controller.activate()
        countersDataRefreshedSubscription = controller.dataRefreshed()
                .subscribe(countersDataRefreshedCallback)
        startReadCountersCoroutine(initialSync)
    }

    fun stop() {
        if (lifecycleScope?.isActive == true) {
            // Disabling the subscription first keeps refresh events from starting reads in a scope
            // that is about to be cancelled.
            countersDataRefreshedSubscription?.disable()
            countersDataRefreshedSubscription = null

            // These steps run only while the scope is active, so calling stop twice does nothing
            // the second time.
            controller.deactivate()
            requireNotNull(lifecycleScope).cancel()
        }
    }

}
