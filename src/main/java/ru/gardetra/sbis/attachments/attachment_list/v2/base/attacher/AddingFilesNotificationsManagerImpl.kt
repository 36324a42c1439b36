/*
 * Tracks attachment uploads and mirrors them in four system notifications: a progress notification
 * and a result notification for ordinary uploads, and another such pair for uploads whose catalog
 * id equals one fixed value. At construction it loads persisted excluded ids, subscribes to the
 * upload-state stream and to notifier actions, and fetches uploads already in flight. File lists
 * enter through newUploads, which sorts them into per-pipeline in-processing, success and failure
 * sets. Later upload states move entries between those sets and re-post the notifications. States
 * for ids not yet registered wait in a pending map and are replayed after every newUploads call.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.attacher

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import dagger.Reusable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.v2.attacher.AddingFilesNotificationPushCategory
import ru.gardetra.sbis.attachments.decl.v2.attacher.AddingFilesNotificationsManager
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.state.UploadCancel
import ru.gardetra.sbis.attachments.loading.decl.state.UploadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.UploadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.UploadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory
import ru.gardetra.sbis.disk.decl.params.TabInfo
import ru.gardetra.sbis.file.loading.notification.FileLoadingNotificationAction
import ru.gardetra.sbis.file.loading.notification.FileLoadingNotifier
import ru.gardetra.sbis.file.loading.notification.logFileLoadingService
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification_utils.PendingIntentSupportUtils

/**
 * Реализация менеджера уведомлений о загрузке файлов.
 *
 * @property application Контекст.
 * @property diskParamsBuilderFactory Фабрика билдеров параметров входа в модуль диска.
 * @property intentHelper Хелпер открытия мейн активити.
 * @property attachment Объект вложений.
 * @property attachmentsLoadingManager Менеджер загрузки вложений.
 *
 */
@Reusable
class AddingFilesNotificationsManagerImpl @Inject constructor(
    private val application: Application,
    private val diskParamsBuilderFactory: DiskParamsBuilderFactory?,
    private val intentHelper: PushIntentHelper,
    private val attachment: DependencyProvider<Attachment>,
    private val attachmentsLoadingManager: AttachmentsLoadingManager
) : AddingFilesNotificationsManager {

    /**
     * Nothing in this class cancels this scope, so the stream subscriptions live as long as the
     * instance; it runs on the main dispatcher, so work launched here touches the sets below on
     * the main thread.
     */
    private val coroutineScope = MainScope()

    /**
     * An entry leaves this set on failure or cancel, or when every entry in the set is a success;
     * in that last case all their ids move to successIds together.
     */
    private val inProcessing = mutableSetOf<Loading>()
    private val successIds = mutableSetOf<UUID>()
    private val failedIds = mutableSetOf<UUID>()

    /**
     * These three sets mirror the three above for the buffer pipeline and follow the same rules.
     */
    private val bufferInProcessing = mutableSetOf<Loading>()
    private val bufferSuccessIds = mutableSetOf<UUID>()
    private val bufferFailedIds = mutableSetOf<UUID>()

    /**
     * These four objects are created once and never replaced, so onNotificationAction can
     * recognise an incoming notification by comparing it with them.
     */
    private val currentNotification: AttachmentFileLoadingNotification
    private val completedNotification: AttachmentFileLoadingNotification
    private val currentBufferNotification: AttachmentFileLoadingNotification
    private val completedBufferNotification: AttachmentFileLoadingNotification

    /**
     * Searched by id in onNotificationClick.
     */
    private val notifications: List<AttachmentFileLoadingNotification>

    /**
     * Holds string forms of upload UUIDs whose states must not reach any notification; it is
     * persisted so exclusions survive a restart.
     */
    private var excludedIds = mutableSetOf<String>()

    /**
     * Keyed by upload id, so only the latest unmatched state per upload is kept.
     */
    private val pendingUploadStates = mutableMapOf<UUID, UploadState>()

    /**
     * Lazy, so the preferences file is opened on first use; init triggers that through
     * loadExcludedIds.
     */
    private val sharedPreferences by lazy {
        application.getSharedPreferences(
            "ATTACH_NOTIFY_DATA",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Order matters: the notifier is initialised before any builder is prepared, and the
     * notifications exist before subscribing, because the action handler compares against them.
     */
    init {
        FileLoadingNotifier.init(application)
        val title = R.string.attachments_adding_files_notification_title
        val bufferTitle = R.string.attachments_adding_to_buffer_notification_title
        // Each notification gets its own fixed id, so re-posting one replaces only itself; the
        // buffer ids also serve as PendingIntent request codes.
        val currentId = 2147483520
        val completedId = 2147483534
        val currentBufferId = 2147483519
        val completedBufferId = 2147483533

        // The ordinary pair gets no tap intent; only the buffer pair opens a screen.
        currentNotification = createNotification(
            id = currentId,
            titleId = title,
            completed = false,
            intent = null
        )
        completedNotification = createNotification(
            id = completedId,
            titleId = title,
            completed = true,
            intent = null
        )
        // The intent may be null when no disk params builder factory is injected; the notification
        // is then built without one.
        currentBufferNotification =
            createNotification(
                id = currentBufferId,
                titleId = bufferTitle,
                completed = false,
                intent = buildBufferNotificationActionIntent(currentBufferId)
            )
        completedBufferNotification =
            createNotification(
                id = completedBufferId,
                titleId = bufferTitle,
                completed = true,
                intent = buildBufferNotificationActionIntent(completedBufferId)
            )

        notifications = listOf(
            currentNotification, completedNotification,
            currentBufferNotification, completedBufferNotification
        )
        logFileLoadingService("\u0421urrentNotification - $notifications")
        logFileLoadingService("\u0421ompletedNotification - $completedNotification")
        logFileLoadingService("\u0421urrentBufferNotification - $currentBufferNotification")
        logFileLoadingService("\u0421ompletedBufferNotification - $completedBufferNotification")

        // Loaded before subscribing so the very first states are already filtered.
        excludedIds = loadExcludedIds()
        subscribeToLoadingEvents()
        subscribeToNotificationActions()
        // Picks up uploads that started before this instance existed.
        updateUploads()
    }

    /**
     * Returns null when createOpenBufferParams yields no Bundle; otherwise it builds a
     * main-activity intent carrying that Bundle.
     */
    private fun buildBufferNotificationActionIntent(id: Int): PendingIntent? {
        return createOpenBufferParams(id)?.let { params ->
            val intent = intentHelper.createMainActivityIntent(
                PushCategory()
            ).apply {
                putExtra("navigation_menu_args", params)
            }
            // Using the notification id as request code keeps the two buffer PendingIntents
            // distinct, and FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
            PendingIntent.getActivity(
                application,
                id,
                intent,
                PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }
    }

    /**
     * For example, {A: Success, B: InProgress} is left unchanged; once B becomes Success, both ids
     * move to successIds and the set empties, so the next update cancels the progress
     * notification. An empty set passes the check but adds nothing.
     */
    private fun checkInProcessingSuccess(
        inProcessing: MutableSet<Loading>,
        successIds: MutableSet<UUID>
    ) {
        if (inProcessing.isAllSuccess()) {
            successIds.addAll(inProcessing.ids())
            inProcessing.clear()
        }
    }

    /**
     * isOngoing is the inverse of completed, so only the two progress notifications are marked
     * ongoing.
     */
    private fun createNotification(
        id: Int,
        @StringRes titleId: Int,
        completed: Boolean,
        intent: PendingIntent?
    ): AttachmentFileLoadingNotification {
        return AttachmentFileLoadingNotification(
            id = id,
            isOngoing = !completed,
            builder = FileLoadingNotifier.prepareNotificationBuilder(id, titleId, intent)
        )
    }

    /**
     * Builds disk navigation parameters that open the work-folders root tab and record which
     * notification triggered the navigation; null when the factory is absent.
     */
    private fun createOpenBufferParams(notificationId: Int): Bundle? {
        return diskParamsBuilderFactory?.newDiskParamsBuilder()
            ?.activeTabs {
                openTab(
                    TabInfo.WorkFolders.workFoldersSpecificTab(
                        TabInfo.WorkFolders.Tab.FOLDER_ROOT,
                        true
                    )
                )
            }
            ?.triggerAddingFilesNotificationId(notificationId)
    }

    /**
     * The count is passed both as the plural quantity and as the format argument.
     */
    private fun formattedCompletedCount(filesCount: Int) =
        application.resources.getQuantityString(
            R.plurals.attachments_files_adding_successfully,
            filesCount,
            filesCount
        )

    private fun formattedFailedCount(filesCount: Int) =
        application.resources.getQuantityString(
            R.plurals.attachments_files_adding_failure,
            filesCount,
            filesCount
        )

    private fun Set<Loading>.ids() = map(Loading::id)

    private fun Set<Loading>.isAllSuccess() = all(Loading::isSuccess)

    /**
     * Compared as strings because the excluded set is stored as a preferences string set.
     */
    private fun isExcluded(id: UUID): Boolean = excludedIds.contains(id.toString())

    /**
     * When the key is missing this gives an empty set; the copy keeps later additions off the set
     * object returned by preferences.
     */
    private fun loadExcludedIds() =
        sharedPreferences.getStringSet("KEY_EXCLUDED_IDS", null)?.toMutableSet()
            ?: mutableSetOf()

    /**
     * Excluded ids are dropped first. For other ids the ordinary pipeline is tried before the
     * buffer pipeline, and a state neither accepts is parked in pendingUploadStates.
     */
    private fun onNewUploadState(state: UploadState) {
        if (isExcluded(state.id)) {
            // A failure keeps the id excluded; only completion or cancellation lifts the
            // exclusion, because no further states are expected after them.
            if (state is UploadCompleted || state is UploadCancel) {
                excludedIds.remove(state.id.toString())
                saveExcludedIds()
            }
            return
        }
        // In-progress states change nothing here; progress is counted only from completed entries.
        when (state) {
            is UploadInProcessing -> Unit
            is UploadCompleted -> {
                // Accepted only if the id is in this pipeline's inProcessing set; an id already
                // moved to successIds is not matched and ends up pending.
                if (onUploadCompleted(state, inProcessing, successIds)) {
                    removePendingUploadState(state)
                    logNewUploadState(state)
                    updateNotifications()
                } else if (onUploadCompleted(state, bufferInProcessing, bufferSuccessIds)) {
                    removePendingUploadState(state)
                    logNewUploadState(state)
                    updateBufferNotifications()
                } else {
                    logNewUploadState(state, pending = true)
                    pendingUploadStates[state.id] = state
                }
            }
            is UploadFailure -> {
                // After the failed entry is removed, the remaining entries may all be successes.
                // For example, {A: Success, B: InProgress} with B failing leaves {A}, which then
                // moves to successIds.
                if (onUploadFailure(state, inProcessing, failedIds)) {
                    checkInProcessingSuccess(inProcessing, successIds)
                    removePendingUploadState(state)
                    logNewUploadState(state)
                    updateNotifications()
                } else if (onUploadFailure(state, bufferInProcessing, bufferFailedIds)) {
                    checkInProcessingSuccess(bufferInProcessing, bufferSuccessIds)
                    removePendingUploadState(state)
                    logNewUploadState(state)
                    updateBufferNotifications()
                } else {
                    logNewUploadState(state, pending = true)
                    pendingUploadStates[state.id] = state
                }
            }
            is UploadCancel -> {
                // Cancel is accepted if the id sits in any of the pipeline's three sets.
                if (onUploadCancel(
                        state,
                        inProcessing,
                        successIds,
                        failedIds
                    )
                ) {
                    removePendingUploadState(state)
                    logNewUploadState(state)
                    updateNotifications()
                } else if (onUploadCancel(
                        state,
                        bufferInProcessing,
                        bufferSuccessIds,
                        bufferFailedIds
                    )
                ) {
                    removePendingUploadState(state)
                    logNewUploadState(state)
                    updateBufferNotifications()
                } else {
                    logNewUploadState(state, pending = true)
                    pendingUploadStates[state.id] = state
                }
            }
        }
    }

    /**
     * Pending states are marked in the log so a replay can be told apart from the first arrival.
     */
    private fun logNewUploadState(
        state: UploadState,
        pending: Boolean = false
    ) {
        logFileLoadingService("onNewUploadState${if (pending) " PENDING" else ""} $state")
    }

    private fun removePendingUploadState(state: UploadState) {
        pendingUploadStates.remove(state.id)
    }

    /**
     * Only the two result notifications react; actions on progress notifications, or on
     * notifications of another type, are ignored.
     */
    private fun onNotificationAction(
        action: FileLoadingNotificationAction
    ) {
        val notification = action.notification as? AttachmentFileLoadingNotification
            ?: return
        if (notification == completedNotification) {
            onCompletedNotificationAction(
                notification,
                successIds,
                failedIds
            )
        } else if (notification == completedBufferNotification) {
            onCompletedNotificationAction(
                notification,
                bufferSuccessIds,
                bufferFailedIds
            )
        }
    }

    /**
     * filesIds is whatever updateCompletedNotification last stored. This clears those ids from
     * both sets but neither re-posts nor cancels anything itself.
     */
    private fun onCompletedNotificationAction(
        notification: AttachmentFileLoadingNotification,
        successIds: MutableSet<UUID>,
        failedIds: MutableSet<UUID>
    ) {
        successIds.removeAll(notification.filesIds.toSet())
        failedIds.removeAll(notification.filesIds.toSet())
    }

    private fun onUploadCancel(
        upload: UploadCancel,
        inProcessing: MutableSet<Loading>,
        successIds: MutableSet<UUID>,
        failedIds: MutableSet<UUID>
    ): Boolean {
        // Because of the short-circuit ||, removal stops at the first set that held the id.
        return if (
            inProcessing.removeById(upload.id)
            || successIds.remove(upload.id)
            || failedIds.remove(upload.id)
        ) {
            // Cancelling the last unfinished entry may leave only successes behind, which are then
            // moved out.
            checkInProcessingSuccess(inProcessing, successIds)
            true
        } else {
            false
        }
    }

    /**
     * The return inside apply is non-local (apply is inline), so it exits this function with true
     * as soon as a matching entry is found.
     */
    private fun onUploadCompleted(
        upload: UploadCompleted,
        inProcessing: MutableSet<Loading>,
        successIds: MutableSet<UUID>
    ): Boolean {
        inProcessing.find { it.id == upload.id }?.apply {
            // Status is mutable and Loading equality uses only the id, so changing it in place
            // keeps the entry valid inside the hash set.
            status = Loading.Status.Success
            checkInProcessingSuccess(inProcessing, successIds)
            return true
        }
        return false
    }

    private fun onUploadFailure(
        upload: UploadFailure,
        inProcessing: MutableSet<Loading>,
        failedIds: MutableSet<UUID>
    ): Boolean {
        // A failure for an id already in failedIds still counts as handled, so a repeated failure
        // is not parked as pending.
        return if (inProcessing.removeById(upload.id)) {
            failedIds.add(upload.id)
            true
        } else failedIds.contains(upload.id)
    }

    private fun MutableSet<Loading>.removeById(id: UUID): Boolean =
        removeByIds(listOf(id))

    /**
     * Returns true if at least one entry was removed, which callers use as "this pipeline knew the
     * id".
     */
    private fun MutableSet<Loading>.removeByIds(ids: List<UUID>) =
        removeAll { it.id in ids }

    /**
     * The snapshot is taken before switching threads so the IO write never reads the set while it
     * is being changed. apply() then writes asynchronously.
     */
    private fun saveExcludedIds() {
        val snapshot = excludedIds.toSet()
        coroutineScope.launch(Dispatchers.IO) {
            sharedPreferences.edit()
                .putStringSet("KEY_EXCLUDED_IDS", snapshot)
                .apply()
        }
    }

    /**
     * The Rx stream is collected as a Flow on the main dispatcher, so states are handled one at a
     * time in arrival order.
     */
    private fun subscribeToLoadingEvents() {
        coroutineScope.launch {
            attachmentsLoadingManager.uploadStates()
                .asFlow()
                .collect {
                    onNewUploadState(it)
                }
        }
    }

    private fun subscribeToNotificationActions() {
        coroutineScope.launch {
            FileLoadingNotifier.actionsObservable()
                .asFlow()
                .collect { onNotificationAction(it) }
        }
    }

    /**
     * Delegates to the shared updater with the buffer notifications and sets.
     */
    private fun updateBufferNotifications() {
        logFileLoadingService(
            "updateBufferNotifications inProcessing - $bufferInProcessing, " +
                "success - $bufferSuccessIds, failed - $bufferFailedIds"
        )
        updateNotifications(
            currentBufferNotification,
            completedBufferNotification,
            bufferInProcessing,
            bufferSuccessIds,
            bufferFailedIds
        )
    }

    /**
     * With 2 successes and 1 failure the text is the success plural, ". ", then the failure
     * plural. The only caller passes an empty success set, so in practice the text holds only the
     * failure part.
     */
    private fun updateCompletedNotification(
        notification: AttachmentFileLoadingNotification,
        successIds: Set<UUID>,
        failedIds: Set<UUID>
    ) {
        val completedCount = successIds.size
        val failedCount = failedIds.size
        val text = StringBuilder().apply {
            if (completedCount > 0) {
                append(formattedCompletedCount(completedCount))
            }
            if (failedCount > 0) {
                if (completedCount > 0) {
                    append(". ")
                }
                append(formattedFailedCount(failedCount))
            }
        }
        notification.builder.setContentText(text)
        // Records which ids this notification reports, for onCompletedNotificationAction to clear
        // later.
        notification.filesIds = (successIds + failedIds).toList()
        logFileLoadingService("updateCompletedNotification \"$text\"")
        FileLoadingNotifier.notify(notification)
    }

    /**
     * Requires a non-empty set because total is a divisor; updateNotifications calls this only in
     * that case.
     */
    private fun updateCurrentNotification(
        notification: AttachmentFileLoadingNotification,
        inProcessing: Set<Loading>
    ) {
        val total = inProcessing.size
        val current = inProcessing.count { it.isSuccess() }
        // Integer percentage: 1 of 3 done gives 1*100/3 = 33.
        notification.builder.setProgress(100, current * 100 / total, false)
        val text = application.getString(
            R.string.attachments_adding_files_notification_progress_desc,
            current,
            total
        )
        notification.builder.setContentText(text)
        // All entries, finished or not, are recorded against the progress notification.
        notification.filesIds = inProcessing.ids()
        logFileLoadingService("updateCurrentNotification $notification, \"$text\"")
        FileLoadingNotifier.notify(notification)
    }

    private fun updateNotifications() {
        logFileLoadingService(
            "updateNotifications inProcessing - $inProcessing, " +
                "success - $successIds, failed - $failedIds"
        )
        updateNotifications(
            currentNotification,
            completedNotification,
            inProcessing,
            successIds,
            failedIds
        )
    }

    /**
     * Hides each notification when it has nothing to show and re-posts it otherwise.
     */
    private fun updateNotifications(
        currentNotification: AttachmentFileLoadingNotification,
        completedNotification: AttachmentFileLoadingNotification,
        inProcessing: MutableSet<Loading>,
        successIds: Set<UUID>,
        failedIds: Set<UUID>
    ) {
        if (inProcessing.isEmpty()) {
            logFileLoadingService("updateNotifications inProcessing is empty, cancel $currentNotification")
            FileLoadingNotifier.cancel(currentNotification)
        } else {
            updateCurrentNotification(currentNotification, inProcessing)
        }
        // Успешно загруженные файлы в итоговой нотификации не отображаются
        val completedIds = emptySet<UUID>()
        // Since completedIds is empty, the result notification is cancelled whenever there are no
        // failures and shown only when failures exist.
        if (completedIds.isEmpty() && failedIds.isEmpty()) {
            logFileLoadingService("updateNotifications successIds and failedIds is empty, cancel $completedNotification")
            FileLoadingNotifier.cancel(completedNotification)
        } else {
            updateCompletedNotification(completedNotification, completedIds, failedIds)
        }
    }

    /**
     * The attachment query runs on IO; its result is then handed to newUploads on the main
     * dispatcher.
     */
    private fun updateUploads() {
        coroutineScope.launch {
            val withContext = withContext(Dispatchers.IO) {
                attachment.get().refresh(AttachmentFilter().apply { isUploading = true }).result
            }
            newUploads(withContext)
        }
    }

    /**
     * Добавление файлов в исключения - файлы, отображение которых в нотификации запрещено
     * @param loadings список файлов
     */
    fun excludeNotifications(loadings: List<FileInfo>) {
        // Only future states and future newUploads calls are filtered; entries already in the sets
        // stay where they are.
        excludedIds.addAll(loadings.map { it.data.attachId.toString() })
        saveExcludedIds()
    }

    /**
     * Добавление списка закачек в процесс отображения в нотификациях
     */
    fun newUploads(loadings: List<FileInfo>) {
        // Launched on the main-dispatcher scope so that the sets are changed on the same thread as
        // the state collector.
        coroutineScope.launch {
            // Files whose catalog id equals this fixed value go to the buffer pipeline; all others
            // go to the ordinary one.
            val (catalog, uploading) = loadings.partition {
                it.data.catalogId.toString() == "38ed5c16-9b6e-11ed-a8fc-0242ac120002"
            }

            val catalogUploads = catalog.asLoadings()
            val uploadings = uploading.asLoadings()
            val hasCatalog = catalogUploads.isNotEmpty()
            val hasLoadings = uploadings.isNotEmpty()

            // Each pipeline's notifications are refreshed only if it received at least one file.
            if (hasCatalog) {
                newUploads(
                    list = catalogUploads,
                    inProcessing = bufferInProcessing,
                    successIds = bufferSuccessIds,
                    failedIds = bufferFailedIds,
                    s = "New buffer uploads"
                )
                updateBufferNotifications()
            }
            if (hasLoadings) {
                newUploads(
                    list = uploadings,
                    inProcessing = inProcessing,
                    successIds = successIds,
                    failedIds = failedIds,
                    s = "New uploads"
                )
                updateNotifications()
            }

            if (pendingUploadStates.isNotEmpty()) {
                logFileLoadingService("Process pending upload states ${pendingUploadStates.size}")
                // The values are copied first because onNewUploadState removes or re-puts map
                // entries while this loop runs. States that still match nothing are stored again
                // under the same key.
                pendingUploadStates.values.toList().forEach { onNewUploadState(it) }
            }
        }
    }

    /**
     * Converts file infos into Loading entries and drops files with no attach id or with an
     * excluded id.
     */
    private fun List<FileInfo>.asLoadings(): List<Loading> {
        val list = mutableListOf<Loading>()
        forEach {
            val id = it.data.attachId ?: return@forEach
            if (isExcluded(id)) return@forEach
            // No content operation means the file is treated as uploaded; an operation carrying an
            // error means failed, with its message; any other operation means still uploading.
            val state = when (val content = it.contentOperation) {
                null -> Loading.Status.Success
                else -> {
                    content.error
                        ?.let { Loading.Status.Failed(it.message) }
                        ?: Loading.Status.InProgress
                }
            }
            list.add(Loading(id, state))
        }
        return list
    }

    /**
     * Unknown ids are ignored. A click goes through the same handler as notifier actions, so only
     * the two result notifications respond.
     */
    override fun onNotificationClick(notificationId: Int) {
        val notification = notifications.firstOrNull { it.id == notificationId } ?: return
        val action = FileLoadingNotificationAction(notification, FileLoadingNotificationAction.Type.Click())
        onNotificationAction(action)
    }

    /**
     * Добавление списка закачек в процесс отображения в нотификациях
     */
    private fun newUploads(
        list: List<Loading>,
        inProcessing: MutableSet<Loading>,
        successIds: MutableSet<UUID>,
        failedIds: MutableSet<UUID>,
        s: String
    ) {
        // Failed is a data class, so failures with different messages form separate groups; all of
        // them still go to failedIds.
        val groupedByState = list.groupBy { it.status }
        groupedByState.forEach { (status, list) ->
            when (status) {
                is Loading.Status.InProgress -> {
                    logFileLoadingService("$s InProgress $list")
                    // Loading equality uses only the id, so addAll keeps an existing entry with
                    // the same id and ignores the new one.
                    inProcessing.addAll(list)
                }
                Loading.Status.Success -> {
                    logFileLoadingService("$s Success $list")
                    successIds.addAll(list.map(Loading::id))
                }
                is Loading.Status.Failed -> {
                    logFileLoadingService("$s Failed $list")
                    failedIds.addAll(list.map(Loading::id))
                }
            }
        }
    }

    /**
     * Класс для загружаемого файла
     *
     * @param id Идентификатор загружаемого файла.
     * @param status Состояние файла.
     */
    class Loading(
        val id: UUID, var status: Status
    ) {
        /**
         * Состояния загружаемого файла.
         */
        sealed interface Status {
            /**
             * Загружается
             */
            object InProgress : Status

            /**
             * Загружен
             */
            object Success : Status

            /**
             * Загружено с ошибкой
             *
             * @param errorMessage Сообщение об ошибке.
             */
            data class Failed(val errorMessage: String) : Status
        }

        /**
         * Identity is the upload id alone, with an exact class check, so status can change without
         * affecting set membership or lookups.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other.javaClass != javaClass) return false
            other as Loading
            return (id == other.id)
        }

        override fun hashCode(): Int = id.hashCode()

        /**
         * Success is a singleton object, so this equality test is enough.
         */
        fun isSuccess() = status == Status.Success

        override fun toString(): String = "Loading($id, status=$status)"
    }

    /**
     * A marker type implementing both category interfaces; an instance is passed when building the
     * main-activity intent for buffer notifications.
     */
    class PushCategory : PushContentCategory, AddingFilesNotificationPushCategory
}
