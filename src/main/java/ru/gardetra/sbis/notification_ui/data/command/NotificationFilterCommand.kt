/*
 * Keeps the notification read filter in step with a repository and publishes it as a flow of
 * Result values. A background read starts on each repository refresh, and on a new subscription
 * when no read is running. It stores the filter type in lastFilterType and emits showRead.
 * changeFilter only writes the repository and relies on its refresh to report back. dispose
 * cancels all of this work.
 */
package ru.gardetra.sbis.notification_ui.data.command

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationFilterType

internal class NotificationFilterCommand(
    private val filterRepository: NotificationFilterRepository
) {

    @Volatile
    private var readJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    class Result(val showRead: Boolean, val changed: Boolean)

    private val filterChanges = MutableSharedFlow<Result>()
    var lastFilterType = NotificationFilterType.ALL

    init {
        scope.launch {
            filterRepository.refreshes.collect {
                reloadFilter(changed = true)
            }
        }
    }

    private fun readFilterSync(): Boolean {
        return filterRepository.showRead
    }

    @Synchronized
    private fun reloadFilter(changed: Boolean) {
        readJob?.cancel()
        readJob = scope.launch {
            val read = readFilterSync()
            // A read cancelled by a newer reloadFilter stops here, so it cannot overwrite
            // lastFilterType or emit a stale value.
            ensureActive()
            lastFilterType = if(read) NotificationFilterType.ALL else NotificationFilterType.UNREAD_ONLY
            filterChanges.emit(Result(showRead = read, changed = changed))
        }
    }

    fun changeFilter(showRead: Boolean) {
        scope.launch {
            filterRepository.showRead = showRead
        }
    }

    fun resetFilter() {
        changeFilter(showRead = true)
    }

    fun filterFlow(): Flow<Result> {
        return filterChanges.onSubscription {
            // While a read is still running, its later emit already reaches this subscriber, so no
            // second read is started.
            if(readJob == null || readJob?.isActive == false) {
                reloadFilter(changed = false)
            }
        }
    }

    fun dispose() {
        scope.cancel()
    }
}
