/*
 * Fetches one person's task counters and delegation name, and builds the host fragment for that
 * person's tasks. The fetch first checks the user-task right. It then turns each generated data
 * source's sync callback into a one-shot flow: subscribe, start the import, take the first loaded
 * or failed result, then unsubscribe and deactivate. Any failure falls back to zero counters and
 * an empty name.
 */
package ru.gardetra.sbis.tasks.registry.person

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

import ru.gardetra.sbis.mobile.tasks.folders.generated.DataSyncedCallback
import ru.gardetra.sbis.mobile.tasks.folders.generated.DelegateDataSyncedModel
import ru.gardetra.sbis.mobile.tasks.folders.generated.DelegateInfo
import ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCountersDataSourceCallback
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersProvider
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskRightsProvider
import ru.gardetra.sbis.tasks.feature.PersonTasksFeature

import timber.log.Timber

/**
 * Реализация [PersonTasksFeature] на генерируемой СПП.
 */
object PersonTasksFeatureImpl : PersonTasksFeature {

    /**
     * Runs on the IO dispatcher. A person without the user-task right gets null, and no data
     * source is created for them.
     */
    override suspend fun getTasksCountersInfo(personId: UUID): PersonTasksFeature.TasksCountersInfo? = withContext(Dispatchers.IO) {
        if (!TaskRightsProvider.instance().isAvailableUserTasks(personId)) {
            return@withContext null
        }

        // callbackFlow is cold, so nothing below runs until first() collects it. The subscription
        // is made before runImport, so a sync event that follows the import already has a
        // listener.
        val countersDeferred = callbackFlow<Result<TaskCountersModel>> {
            val dataSource = TaskCountersProvider.instance().createPersonCardCountersDataSource(personId)
            val subscription = dataSource.dataSynced().subscribe(object : DataSyncedTaskCountersDataSourceCallback() {
                override fun onEvent() {
                    val countersModel = try {
                        Result.success(dataSource.load())
                    } catch (e: Throwable) {
                        Timber.w(e)
                        Result.failure(e)
                    }
                    trySend(countersModel)
                }
            })
            try {
                dataSource.runImport()
            } catch (e: Throwable) {
                // A failed import is sent as a failure result so that first() completes instead of
                // waiting for a sync that may never come.
                trySend(Result.failure(e))
            }
            // first() cancels the flow after one element, which runs this block and releases the
            // subscription and the data source.
            awaitClose {
                subscription.disable()
                dataSource.deactivate()
            }
        }

        val delegatedPersonDeferred = callbackFlow<Result<DelegateInfo?>> {
            val dataSource = ViewFactory.instance().createDelegationDataSource(personId)
            val subscription = dataSource.dataSynced().subscribe(object : DataSyncedCallback() {
                override fun onEvent(data: DelegateDataSyncedModel) {
                    val model = try {
                        Result.success(dataSource.load())
                    } catch (e: Throwable) {
                        Timber.w(e)
                        Result.failure(e)
                    }
                    trySend(model)
                }
            })
            try {
                dataSource.runImport()
            } catch (e: Throwable) {
                trySend(Result.failure(e))
            }
            awaitClose {
                subscription.disable()
                dataSource.deactivate()
            }
        }

        // The two flows are collected one after another, so the delegation source is created only
        // after the counters result arrives. getOrNull turns failures into null. For example,
        // failed counters with a loaded delegate give TasksCountersInfo(0, 0, personName).
        val countersInfo = countersDeferred.first().getOrNull()
        val delegationInfo = delegatedPersonDeferred.first().getOrNull()

        return@withContext PersonTasksFeature.TasksCountersInfo(
            countersInfo?.additional ?: 0,
            countersInfo?.all ?: 0,
            delegationInfo?.personName ?: ""
        )
    }

    override fun createFragment(args: PersonTasksFeature.FragmentArgs): PersonTasksHostFragment {
        return PersonTasksHostFragment.newInstance(args)
    }

}
