/*
 * Tracks attachment uploads and keeps two pairs of status notifications in step with them: one
 * pair for uploads into a fixed buffer catalog and one pair for all other uploads. start sets the
 * dependencies, reloads the stored set of excluded attachment ids, subscribes on the main scope to
 * upload-state events and notification actions, and then fetches the uploads already under way.
 * Each upload list is turned into loadings and spread over a pair's in-processing, success and
 * failed sets. Each state event moves an id between those sets and redraws that pair's
 * notifications. States that arrive for ids not yet known are parked and replayed after the next
 * upload list.
 */
package ru.gardetra.sbis.file.loading.notification.impl

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import androidx.core.content.edit
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.state.UploadCancel
import ru.gardetra.sbis.attachments.loading.decl.state.UploadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.UploadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.UploadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.DiskBufferConfig
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.pushnotification_utils.PendingIntentSupportUtils

/**
 * Реализация [AddingFilesNotificationsManager].
 */
object AddingFilesNotificationsManagerImpl : AddingFilesNotificationsManager {

    /**
     * Preferences key under which the excluded ids are stored as a string set.
     */
    private const val KEY_EXCLUDED_IDS = "KEY_EXCLUDED_IDS"

    /**
     * Set only by start, so every lazy value below that touches it (preferences, notifications,
     * buffer intents) must first be read after start has assigned it.
     */
    private lateinit var application: Application
    private lateinit var attachmentsLoadingManager: AttachmentsLoadingManager
    /**
     * May stay null, and then the buffer notifications are built without a click intent.
     */
    private var bufferActivityIntentFactory: BufferActivityIntentFactory? = null

    private val attachmentDataSource by lazy {
        object : DependencyProvider<AttachmentDataSource> {
            override fun get(): AttachmentDataSource {
                return generatedAttachmentDataSource
            }
        }
    }

    /**
     * Replaced on every start after the old scope is cancelled, so a repeated start does not leave
     * duplicate subscriptions collecting events.
     */
    private var coroutineScope: CoroutineScope = MainScope()

    /**
     * The four notifications are lazy and built once, so the values they capture, such as the
     * buffer click intent, come from the first time they are read.
     */
    private val currentNotification: AttachmentFileLoadingNotification by lazy {
        createNotification(
            AddingFilesNotifications.CURRENT_UPLOADING_NOTIFICATION_ID,
            AddingFilesNotifications.TITLE_RES, false, null
        )
    }
    private val completedNotification: AttachmentFileLoadingNotification by lazy {
        createNotification(
            AddingFilesNotifications.UPLOADING_COMPLETED_NOTIFICATION_ID,
            AddingFilesNotifications.TITLE_RES, true, null
        )
    }

    private val currentBufferNotification: AttachmentFileLoadingNotification by lazy {
        val actionIntent =
            buildBufferNotificationActionIntent(BUFFER_CURRENT_UPLOADING_NOTIFICATION_ID)
        createNotification(
            BUFFER_CURRENT_UPLOADING_NOTIFICATION_ID, AddingFilesNotifications.TITLE_RES, false, actionIntent
        )
    }
    private val completedBufferNotification: AttachmentFileLoadingNotification by lazy {
        val actionIntent =
            buildBufferNotificationActionIntent(BUFFER_UPLOADING_COMPLETED_NOTIFICATION_ID)
        createNotification(
            BUFFER_UPLOADING_COMPLETED_NOTIFICATION_ID, AddingFilesNotifications.TITLE_RES, true, actionIntent
        )
    }

    /**
     * Used to resolve a clicked notification id; reading it forces all four notifications to be
     * created.
     */
    private val notifications by lazy {
        listOf(
            currentNotification, completedNotification,
            currentBufferNotification, completedBufferNotification
        )
    }

    /**
     * Loadings of the current regular batch; a batch stays here until every member succeeds, which
     * is what lets the progress bar count finished files.
     */
    private val inProcessing = mutableSetOf<Loading>()
    /**
     * Ids of finished regular uploads; together with failedIds they are cleared only when the
     * completed notification reports an action.
     */
    private val successIds = mutableSetOf<UUID>()
    private val failedIds = mutableSetOf<UUID>()

    private val bufferInProcessing = mutableSetOf<Loading>()
    private val bufferSuccessIds = mutableSetOf<UUID>()
    private val bufferFailedIds = mutableSetOf<UUID>()

    /**
     * Attachment ids, as strings, whose events and listed uploads are ignored; an id leaves the
     * set when its upload completes or is cancelled.
     */
    private var excludedIds = mutableSetOf<String>()

    /**
     * States that matched no known loading, keyed by upload id so only the latest state per id is
     * kept until it can be applied.
     */
    private val pendingUploadStates = mutableMapOf<UUID, UploadState>()

    private val sharedPreferences: SharedPreferences by lazy {
        application.getSharedPreferences(SBIS_ADDING_FILES_PREF, Context.MODE_PRIVATE)
    }

    /**
     * Must run before the other entry points, because it assigns the late-initialized dependencies
     * and replaces excludedIds with the stored set.
     */
    fun start(
        application: Application,
        attachmentsLoadingManager: AttachmentsLoadingManager,
        bufferActivityIntentFactory: BufferActivityIntentFactory?
    ) {
        this.application = application
        this.attachmentsLoadingManager = attachmentsLoadingManager
        this.bufferActivityIntentFactory = bufferActivityIntentFactory
        // These log calls also force the lazy notifications to be built, which is why the
        // dependencies are assigned first.
        logFileLoadingService("\u0421urrentNotification - $notifications")
        logFileLoadingService("\u0421ompletedNotification - $completedNotification")
        logFileLoadingService("\u0421urrentBufferNotification - $currentBufferNotification")
        logFileLoadingService("\u0421ompletedBufferNotification - $completedBufferNotification")

        excludedIds = loadExcludedIds()

        // Cancels subscriptions left by an earlier start before new ones are attached to a fresh
        // scope.
        coroutineScope.cancel()
        coroutineScope = MainScope()
        subscribeToLoadingEvents()
        subscribeToNotificationActions()
        // Runs last, so the subscriptions are active before the initial upload list is applied.
        updateUploads()
    }

    override fun onNotificationClick(notificationId: Int) {
        // Ids that belong to none of the four notifications are ignored.
        val notification = notifications.firstOrNull { it.id == notificationId } ?: return
        val action = FileLoadingNotificationAction.Type.Click()
        onNotificationAction(FileLoadingNotificationAction(notification, action))
    }

    /**
     * Adds the attachment ids of these uploads to the excluded set and persists the set straight
     * away.
     */
    override fun excludeNotifications(uploads: List<FileInfo>) {
        excludedIds.addAll(uploads.map { it.data.attachId.toString() })
        saveExcludedIds()
    }

    /**
     * Splits the list by catalog id: entries in the fixed buffer catalog feed the buffer sets and
     * notifications, and all others feed the regular ones; a side with no usable loadings is not
     * redrawn.
     */
    override fun newUploads(list: List<FileInfo>) {
        coroutineScope.launch {
            val (bufferUploads, uploads) = list.partition {
                it.data.catalogId.toString() == "38ed5c16-9b6e-11ed-a8fc-0242ac120002"
            }
            val bufferUploadLoading = bufferUploads.asLoadings()
            val uploadLoadings = uploads.asLoadings()
            if (bufferUploadLoading.isNotEmpty()) {
                newUploads(
                    bufferUploadLoading, bufferInProcessing,
                    bufferSuccessIds, bufferFailedIds, "New buffer uploads"
                )
                updateBufferNotifications()
            }
            if (uploadLoadings.isNotEmpty()) {
                newUploads(uploadLoadings, inProcessing, successIds, failedIds, "New uploads")
                updateNotifications()
            }

            // Iterates over a copy because onNewUploadState removes entries from
            // pendingUploadStates while it runs; a state that still matches nothing is put back
            // into the map.
            val pendingStatesTmp = pendingUploadStates.values.toList()
            if (pendingStatesTmp.isNotEmpty()) {
                logFileLoadingService("Process pending upload states ${pendingUploadStates.size}")
                pendingStatesTmp.forEach {
                    onNewUploadState(it)
                }
            }
        }
    }

    /**
     * Returns a mutable copy of the stored set, or an empty set when nothing is stored yet.
     */
    private fun loadExcludedIds(): MutableSet<String> {
        return sharedPreferences.getStringSet(KEY_EXCLUDED_IDS, null)
            ?.toMutableSet()
            ?: mutableSetOf()
    }

    /**
     * Returns null when no factory was given or it yields no intent; the notification id is also
     * the request code, so the two buffer notifications get separate pending intents.
     */
    private fun buildBufferNotificationActionIntent(notificationId: Int): PendingIntent? {
        val bufferIntent = bufferActivityIntentFactory
            ?.createBufferActivityIntent(application, DiskBufferConfig(notificationId = notificationId))
            ?: return null

        return PendingIntent.getActivity(
            application,
            notificationId,
            bufferIntent,
            PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    /**
     * The negated isCompleted flag is passed as the second constructor argument, and the builder
     * comes from FileLoadingNotifier with the given id, title and optional click intent.
     */
    private fun createNotification(
        notificationId: Int,
        @StringRes titleResId: Int,
        isCompleted: Boolean,
        actionIntent: PendingIntent?
    ): AttachmentFileLoadingNotification =
        AttachmentFileLoadingNotification(
            id = notificationId,
            !isCompleted,
            FileLoadingNotifier.prepareNotificationBuilder(
                notificationId,
                titleResId,
                actionIntent
            )
        )

    /**
     * Collects the Rx stream of upload states as a flow on the main scope, so every state change
     * runs on the main thread.
     */
    private fun subscribeToLoadingEvents() {
        coroutineScope.launch {
            attachmentsLoadingManager.uploadStates()
                .asFlow()
                .collect(::onNewUploadState)
        }
    }

    private fun subscribeToNotificationActions() {
        coroutineScope.launch {
            FileLoadingNotifier.actionsObservable()
                .asFlow()
                .collect(::onNotificationAction)
        }
    }

    /**
     * Only the two completed notifications react to actions; each one clears the ids it last
     * showed from its own pair of sets.
     */
    private fun onNotificationAction(action: FileLoadingNotificationAction) {
        val notification = (action.notification as? AttachmentFileLoadingNotification) ?: return
        if (notification == completedNotification) {
            onCompletedNotificationAction(notification, successIds, failedIds)
        } else if (notification == completedBufferNotification) {
            onCompletedNotificationAction(notification, bufferSuccessIds, bufferFailedIds)
        }
    }

    /**
     * Removes the ids the notification last showed, so those files stop being counted in later
     * redraws.
     */
    private fun onCompletedNotificationAction(
        notification: AttachmentFileLoadingNotification,
        successIds: MutableSet<UUID>,
        failedIds: MutableSet<UUID>
    ) {
        successIds.removeAll(notification.filesIds.toSet())
        failedIds.removeAll(notification.filesIds.toSet())
    }

    /**
     * States for excluded ids are dropped; a Completed or Cancel state also takes the id out of
     * the excluded set, because that upload is over.
     */
    private fun onNewUploadState(uploadState: UploadState) {
        if (isExcluded(uploadState.id)) {
            if (uploadState is UploadCompleted || uploadState is UploadCancel) {
                excludedIds.remove(uploadState.id.toString())
                saveExcludedIds()
                return
            } else {
                return
            }
        }
        // Each terminal state is tried against the regular sets first and then against the buffer
        // sets; if neither knows the id, it is stored as pending for the next upload list, with no
        // redraw.
        when (uploadState) {
            is UploadInProcessing -> return
            is UploadCompleted ->
                if (onUploadCompleted(uploadState, inProcessing, successIds)) {
                    removePendingUploadState(uploadState)
                    logNewUploadState(uploadState)
                    updateNotifications()
                } else if (onUploadCompleted(uploadState, bufferInProcessing, bufferSuccessIds)) {
                    removePendingUploadState(uploadState)
                    logNewUploadState(uploadState)
                    updateBufferNotifications()
                } else {
                    logNewUploadState(uploadState, isWasPending = true)
                    pendingUploadStates[uploadState.id] = uploadState
                    return
                }
            is UploadFailure ->
                if (onUploadFailure(uploadState, inProcessing, failedIds)) {
                    // After a failed loading is removed, the rest of the batch may now all be
                    // successful, so the batch is checked for closing.
                    inProcessing.checkInProcessingSuccess(successIds)
                    removePendingUploadState(uploadState)
                    logNewUploadState(uploadState)
                    updateNotifications()
                } else if (onUploadFailure(uploadState, bufferInProcessing, bufferFailedIds)) {
                    bufferInProcessing.checkInProcessingSuccess(bufferSuccessIds)
                    removePendingUploadState(uploadState)
                    logNewUploadState(uploadState)
                    updateBufferNotifications()
                } else {
                    logNewUploadState(uploadState, isWasPending = true)
                    pendingUploadStates[uploadState.id] = uploadState
                    return
                }
            is UploadCancel ->
                if (onUploadCancel(uploadState, inProcessing, successIds, failedIds)) {
                    removePendingUploadState(uploadState)
                    logNewUploadState(uploadState)
                    updateNotifications()
                } else if (onUploadCancel(
                        uploadState,
                        bufferInProcessing,
                        bufferSuccessIds,
                        bufferFailedIds
                    )
                ) {
                    removePendingUploadState(uploadState)
                    logNewUploadState(uploadState)
                    updateBufferNotifications()
                } else {
                    logNewUploadState(uploadState, isWasPending = true)
                    pendingUploadStates[uploadState.id] = uploadState
                    return
                }
        }
    }

    /**
     * Called once a state has been applied, so a replay from newUploads does not apply it again.
     */
    private fun removePendingUploadState(uploadState: UploadState) {
        pendingUploadStates.remove(uploadState.id)
    }

    private fun logNewUploadState(uploadState: UploadState, isWasPending: Boolean = false) {
        logFileLoadingService("onNewUploadState${if (isWasPending) " PENDING" else ""} $uploadState")
    }

    /**
     * Moves the id from in-processing to failed; an id that is already in failed also counts as
     * handled, so a repeated failure event is not parked as pending.
     */
    private fun onUploadFailure(
        it: UploadFailure,
        inProcessing: MutableSet<Loading>,
        failedIds: MutableSet<UUID>
    ): Boolean =
        if (inProcessing.removeById(it.id)) {
            failedIds.add(it.id)
            true
        } else {
            failedIds.contains(it.id)
        }

    /**
     * Marks the loading as successful but keeps it in the set until the whole batch is done.
     * Example: batch {A, B} both in progress; A completes and stays, so progress reads 1 of 2; B
     * completes, all are successful, and both ids move to successIds while the set is cleared.
     */
    private fun onUploadCompleted(
        it: UploadCompleted,
        inProcessing: MutableSet<Loading>,
        successIds: MutableSet<UUID>
    ): Boolean {
        val loading = inProcessing.firstOrNull { loading ->
            loading.id == it.id
        } ?: return false
        loading.status = Loading.Status.Success
        inProcessing.checkInProcessingSuccess(successIds)
        return true
    }

    /**
     * The || short-circuits, so the id is removed only from the first set that holds it; true
     * means the state belonged to this pair.
     */
    private fun onUploadCancel(
        it: UploadCancel,
        inProcessing: MutableSet<Loading>,
        successIds: MutableSet<UUID>,
        failedIds: MutableSet<UUID>,
    ): Boolean =
        if (inProcessing.removeById(it.id) || successIds.remove(it.id) || failedIds.remove(it.id)) {
            inProcessing.checkInProcessingSuccess(successIds)
            true
        } else {
            false
        }

    /**
     * Groups the loadings by status; each Failed with a different message forms its own group, and
     * all of them land in failedIds. Because Loading equality is by id, a loading already in
     * inProcessing is kept as it was and not replaced.
     */
    internal fun newUploads(
        list: List<Loading>,
        inProcessing: MutableSet<Loading>,
        successIds: MutableSet<UUID>,
        failedIds: MutableSet<UUID>,
        logPrefix: String
    ) {
        list.groupBy { it.status }.forEach { (status, loadings) ->
            when (status) {
                Loading.Status.InProgress -> {
                    logFileLoadingService("$logPrefix InProgress $loadings")
                    inProcessing += loadings
                }
                Loading.Status.Success -> {
                    logFileLoadingService("$logPrefix Success $loadings")
                    successIds += loadings.map { it.id }
                }
                is Loading.Status.Failed -> {
                    logFileLoadingService("$logPrefix Failed $loadings")
                    failedIds += loadings.map { it.id }
                }
            }
        }
    }

    /**
     * Fetches the uploads in progress on the IO dispatcher, then feeds them through newUploads
     * back on the main scope.
     */
    private fun updateUploads() {
        coroutineScope.launch {
            val result = withContext(Dispatchers.IO) {
                attachmentDataSource.get()
                    .refresh(AttachmentFilter().apply {
                        uploading = true
                    }).result
            }
            newUploads(result)
        }
    }

    /**
     * The copy is taken on the calling thread before the write on IO, so later changes to
     * excludedIds do not race with the write.
     */
    private fun saveExcludedIds() {
        // Сохраняем копию того, что было в данный момент
        val tmp = excludedIds.toMutableSet()
        coroutineScope.launch(Dispatchers.IO) {
            sharedPreferences.edit {
                putStringSet(KEY_EXCLUDED_IDS, tmp)
            }
        }
    }

    /**
     * Redraws the regular pair from the regular sets.
     */
    private fun updateNotifications() {
        logFileLoadingService("updateNotifications inProcessing - $inProcessing, success - $successIds, failed - $failedIds")
        updateNotifications(
            currentNotification, completedNotification,
            inProcessing, successIds, failedIds
        )
    }

    /**
     * Same as updateNotifications, but for the buffer pair and the buffer sets.
     */
    private fun updateBufferNotifications() {
        logFileLoadingService("updateBufferNotifications inProcessing - $bufferInProcessing, success - $bufferSuccessIds, failed - $bufferFailedIds")
        updateNotifications(
            currentBufferNotification, completedBufferNotification,
            bufferInProcessing, bufferSuccessIds, bufferFailedIds
        )
    }

    /**
     * Shared redraw logic for both pairs: it decides whether the progress notification and the
     * completed notification are shown or cancelled.
     */
    private fun updateNotifications(
        currentFileLoadingNotification: AttachmentFileLoadingNotification,
        completedFileLoadingNotification: AttachmentFileLoadingNotification,
        inProcessing: Set<Loading>,
        successIds: Set<UUID>,
        failedIds: Set<UUID>
    ) {
        // A loading with unknown size counts as 15728640 bytes. Example: one unknown-size file
        // alone sums to exactly 15728640, which is not greater than the threshold, so nothing is
        // shown; adding a 1-byte file makes the sum 15728641 and shows progress.
        val sumFileSizeInBytes = inProcessing.fold(0L) { acc, loading ->
            if (loading.fileSize != null) {
                acc + loading.fileSize
            } else {
                logFileLoadingService("fileSize is undefined, take size for display notification")
                acc + 15728640L
            }
        }

        // Необходимо отобразить ноуфикацию только если размер всех файлов в сумме превышает заданную константу
        if (inProcessing.isNotEmpty() && sumFileSizeInBytes > 15728640L) {
            updateCurrentNotification(currentFileLoadingNotification, inProcessing)
        } else {
            logFileLoadingService("updateNotifications cancel $currentFileLoadingNotification")
            FileLoadingNotifier.cancel(currentFileLoadingNotification)
        }
        // Успешные загрузки в итоговом уведомлении не показываются
        val shownSuccessIds = emptySet<UUID>()
        // shownSuccessIds is always empty here, so the completed notification is shown only while
        // failedIds is non-empty and is cancelled otherwise.
        if (shownSuccessIds.isEmpty() && failedIds.isEmpty()) {
            logFileLoadingService("updateNotifications successIds and failedIds is empty, cancel $completedFileLoadingNotification")
            FileLoadingNotifier.cancel(completedFileLoadingNotification)
        } else {
            updateCompletedNotification(
                completedFileLoadingNotification,
                shownSuccessIds,
                failedIds
            )
        }
    }

    /**
     * The caller only gets here with a non-empty set, so count is never zero.
     */
    private fun updateCurrentNotification(
        currentFileLoadingNotification: AttachmentFileLoadingNotification,
        inProcessing: Set<Loading>
    ) {
        // Integer progress percent. Example: 1 of 3 done gives 1 * 100 / 3 = 33.
        val count = inProcessing.size
        val processed = inProcessing.count(Loading::isSuccess)
        currentFileLoadingNotification.builder
            .setProgress(100, processed * 100 / count, false)
        val currentText = application.getString(
            R.string.file_loading_notification_impl_adding_files_notification_progress_desc,
            processed,
            count
        )
        currentFileLoadingNotification.builder.setContentText(currentText)
        // Records which ids this notification covers, for use by later actions on it.
        currentFileLoadingNotification.filesIds = inProcessing.ids()
        logFileLoadingService("updateCurrentNotification $currentFileLoadingNotification, \"$currentText\"")
        FileLoadingNotifier.notify(currentFileLoadingNotification)
    }

    /**
     * Builds the text from the success count and the failure count, joined by ". " when both are
     * present; with no successes passed in, only the failure count is shown.
     */
    private fun updateCompletedNotification(
        completedFileLoadingNotification: AttachmentFileLoadingNotification,
        successIds: Set<UUID>,
        failedIds: Set<UUID>
    ) {
        val builder = StringBuilder()
        if (successIds.isNotEmpty()) {
            builder.append(formattedCompletedCount(successIds.size))
        }
        if (failedIds.isNotEmpty()) {
            if (successIds.isNotEmpty()) {
                builder.append(". ")
            }
            builder.append(formattedFailedCount(failedIds.size))
        }
        completedFileLoadingNotification.builder.setContentText(builder)
        // These ids are what onCompletedNotificationAction clears when the notification reports an
        // action.
        completedFileLoadingNotification.filesIds = (successIds + failedIds).toList()
        logFileLoadingService("updateCompletedNotification \"$builder\"")
        FileLoadingNotifier.notify(
            completedFileLoadingNotification
        )
    }

    /**
     * Drops entries with no attach id and excluded ids. A file with no content operation counts as
     * done, one whose operation has an error is Failed with the message or an empty string, and
     * any other is in progress.
     */
    private fun List<FileInfo>.asLoadings(): List<Loading> {
        return mapNotNull {
            val attachId = it.data.attachId ?: return@mapNotNull null
            if (isExcluded(attachId)) {
                return@mapNotNull null
            }
            val status = when {
                it.contentOperation == null -> Loading.Status.Success
                it.contentOperation?.error != null -> Loading.Status.Failed(
                    errorMessage = it.contentOperation?.error?.message ?: ""
                )
                else -> Loading.Status.InProgress
            }
            val size = it.data.size
            Loading(attachId, status, size)
        }
    }

    /**
     * The count is passed both to choose the plural form and as the format argument.
     */
    private fun formattedCompletedCount(count: Int): String {
        return application.resources.getQuantityString(
            R.plurals.file_loading_notification_impl_files_adding_successfully,
            count,
            count
        )
    }

    private fun formattedFailedCount(count: Int): String {
        return application.resources.getQuantityString(
            R.plurals.file_loading_notification_impl_files_adding_failure,
            count,
            count
        )
    }

    /**
     * Returns true for an empty set, as all does.
     */
    private fun isAllSuccess(inProcessing: Set<Loading>): Boolean {
        return inProcessing.all { it.isSuccess() }
    }

    /**
     * Closes a batch only when every member succeeded: all ids move to successIds and the set is
     * cleared. An empty set passes trivially and nothing changes.
     */
    private fun MutableSet<Loading>.checkInProcessingSuccess(successIds: MutableSet<UUID>) {
        if (isAllSuccess(this)) {
            successIds.addAll(ids())
            clear()
        }
    }

    private fun MutableSet<Loading>.removeById(id: UUID) = removeByIds(listOf(id))

    private fun Set<Loading>.ids(): List<UUID> = map { it.id }

    /**
     * Returns true if at least one element was removed.
     */
    private fun MutableSet<Loading>.removeByIds(ids: List<UUID>): Boolean =
        removeAll { ids.contains(it.id) }

    /**
     * Compares by the string form, since the ids are stored as strings.
     */
    internal fun isExcluded(attachId: UUID): Boolean {
        return excludedIds.contains(attachId.toString())
    }

    /**
     * Equality and hash use only id, so status can change while the loading sits in a hash set,
     * and a set holds at most one loading per id.
     */
    class Loading(val id: UUID, var status: Status, val fileSize: Long?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Loading

            return id == other.id
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        fun isSuccess(): Boolean {
            return status is Status.Success
        }

        /**
         * Failed is a data class, so two failures with different messages are different keys in
         * newUploads' groupBy.
         */
        sealed interface Status {
            data object Success : Status
            data object InProgress : Status
            data class Failed(val errorMessage: String) : Status
        }

        /**
         * Logs only the id and status; fileSize is left out.
         */
        override fun toString(): String {
            return "Loading($id, status=$status)"
        }

    }
}
