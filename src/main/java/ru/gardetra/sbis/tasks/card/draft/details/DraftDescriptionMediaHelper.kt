/*
 * Keeps the ordered list of audio and video players in a task draft's description, and converts
 * between that list and TaskDescriptionFile values. A click starts audio recording by setting
 * flags on the recorder from Dependency. A video click instead shows a tagged recorder fragment,
 * and the lifecycle listener hands that fragment the video result listener. Finished records
 * become players through onAddMediaPlayer, which appends one and calls updateUi. init must run
 * before the click and recording handlers do anything, since they return early while dependency is
 * null; deinit removes the fragment observer and then drops the dependency.
 * createTaskDescriptionFiles writes the list out, updateMediaPlayers merges incoming files by
 * decoded URI, and updateMediaPlayer swaps one entry for a copy with new sync details.
 */
package ru.gardetra.sbis.tasks.card.draft.details

import android.net.Uri
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaMessageData
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.communication_decl.communicator.media.waveform.WaveformUtils
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactory
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordResultData
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordResultListener
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactory
import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.showNotification
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskDescriptionFile
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskDescriptionFileSyncState
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskDescriptionFileType
import ru.gardetra.sbis.tasks.card.draft.DraftDescriptionFileSyncState
import timber.log.Timber

/**
 * Выполнить операцию с записью медиафайлов для описания черновика задачи
 */
class DraftDescriptionMediaHelper(
    private val audioMessageViewDataFactory: AudioMessageViewDataFactory?,
    internal val videoMessageViewDataFactory: VideoMessageViewDataFactory?
) {

    /**
     * Сигнатура для обратных вызовов экрана
     */
    internal interface Dependency {
        /**
         * Nullable: without a host, starting video does nothing and the video result callbacks
         * return early, while an audio error only skips its popup.
         */
        val uiHost: UIHost?
        val mediaRecorder: DraftDescriptionMediaRecorder
        /**
         * Called after each add and delete; updateMediaPlayer and updateMediaPlayers change the
         * list without calling it, so their caller must refresh the screen.
         */
        fun updateUi()
    }

    /**
     * Набор непрозрачных для клиентов слушателей событий по UI
     */
    class EventListeners(
        val onRecordAudioForDescriptionClickListener: () -> Unit,
        val onRecordVideoForDescriptionClickListener: () -> Unit,
        val audioRecordResultListener: RecordResultListener<AudioRecordResultData>
    )

    /**
     * One-shot callback set by stopAndWaitAudioRecordCompletionNow. A completion that reaches its
     * end passes the new file, while cancel and error pass null; each then clears the callback so
     * that a later record does not invoke it again.
     */
    private var externalOnRecordCompleted: ((TaskDescriptionFile?) -> Unit)? = null
    /**
     * Players in display order, changed in place; createBindingItems and
     * createTaskDescriptionFiles both follow this order.
     */
    private val mediaPlayers = mutableListOf<DraftDescriptionMediaPlayer>()
    private val audioRecordResultListener = object : RecordResultListener<AudioRecordResultData> {

        // Recorder flags are reset first, so the attach buttons come back even when the view data
        // cannot be built below.
        override fun onRecordCompleted(resultData: AudioRecordResultData) {
            val safeDependency = dependency ?: return
            with(safeDependency) {
                onStopAudioRecord(mediaRecorder)
                val audioFilePath = resultData.audioFile
                val audioFileUri = Uri.fromFile(audioFilePath)
                // Missing emotion falls back to DEFAULT, and the same value feeds both the view
                // data and the stored emotion code, so the two agree.
                val emotion = resultData.emotion ?: AudioMessageEmotion.DEFAULT
                // Without an audio factory this returns before adding a player or invoking the
                // pending callback.
                val audioMessageViewData = audioMessageViewDataFactory?.createAudioMessageViewData(
                    audioSource = MediaSource.AudioSource(SourceData.UriData(audioFileUri)),
                    durationSeconds = resultData.duration,
                    waveform = resultData.waveform,
                    emotion = emotion,
                ) ?: return
                onAddMediaPlayer(mediaMessageData = audioMessageViewData)
                // The file has no disk ids, an empty transcript and EXPECTED sync state. Its uri
                // is decoded the same way updateMediaPlayers decodes player URIs, so a later sync
                // update finds this player by string equality.
                externalOnRecordCompleted?.invoke(
                    TaskDescriptionFile(
                        uri = Uri.decode(audioFileUri.toString()),
                        localId = null,
                        cloudId = null,
                        cloudRedactionId = null,
                        type = TaskDescriptionFileType.AUDIO,
                        durationSeconds = resultData.duration,
                        waveform = WaveformUtils.encodeWaveformString(resultData.waveform),
                        emotion = emotion.code,
                        transcript = "",
                        syncState = TaskDescriptionFileSyncState.EXPECTED,
                        syncError = ""
                    )
                )
                externalOnRecordCompleted = null
            }
        }

        // Only makes the recorder visible; isAudioRecorderActive was already set by
        // onStartAudioRecord.
        override fun onRecordStarted() {
            dependency?.let { safeDependency ->
                safeDependency.mediaRecorder.isAudioRecorderVisible.set(true)
            }
        }

        // A cancelled record adds no player but still answers a pending stopAndWait caller with
        // null.
        override fun onRecordCanceled() {
            val safeDependency = dependency ?: return
            with(safeDependency) {
                onStopAudioRecord(mediaRecorder)
                externalOnRecordCompleted?.invoke(null)
                externalOnRecordCompleted = null
            }
        }

        // Flags are reset and the pending callback gets null even without a host; only the popup
        // depends on uiHost.
        override fun onRecordError(error: Exception) {
            val safeDependency = dependency ?: return
            with(safeDependency) {
                val safeUiHost = uiHost
                onStopAudioRecord(mediaRecorder)
                safeUiHost?.run {
                    val tempError = ru.gardetra.sbis.document.card.R.string.document_card_default_error_message
                    val event = ShowPopupNotificationEvent(PlatformSbisString.Res(tempError), style = SbisPopupNotificationStyle.ERROR)
                    showNotification(event)
                }
                Timber.w(error)
                externalOnRecordCompleted?.invoke(null)
                externalOnRecordCompleted = null
            }
        }
    }
    /**
     * Exposed so VideoRecorderLifecycleListener can pass it to the recorder fragment once that
     * fragment starts.
     */
    internal val videoRecordResultListener = VideoRecordResultListener(this)
    /**
     * Tracks the recorder fragment's lifecycle; it is subscribed in onStartVideoRecord and
     * unsubscribed in deinit.
     */
    private val videoRecorderLifecycleListener = VideoRecorderLifecycleListener(this)
    /**
     * Set by init and cleared by deinit; read by the audio listener object,
     * VideoRecordResultListener and VideoRecorderLifecycleListener.
     */
    internal var dependency: Dependency? = null

    /**
     * Only flips recorder flags; the recorder reports back through audioRecordResultListener.
     */
    private fun onAddAudioForDescriptionClick() {
        val safeDependency = dependency ?: return
        with(safeDependency) {
            onStartAudioRecord(mediaRecorder)
        }
    }

    /**
     * New players get empty SbisDiskIds, which are filled later from synced TaskDescriptionFile
     * data. Any type other than video or audio view data throws IllegalStateException through
     * error().
     */
    internal fun onAddMediaPlayer(mediaMessageData: MediaMessageData) {
        val safeDependency = dependency ?: return
        with(safeDependency) {
            val mediaMessageViewData = when (mediaMessageData) {
                is VideoMessageViewData -> DraftDescriptionVideoPlayer(
                    data = mediaMessageData,
                    sbisDiskIds = DraftDescriptionMediaPlayer.SbisDiskIds()
                )
                is AudioMessageViewData -> DraftDescriptionAudioPlayer(
                    data = mediaMessageData,
                    sbisDiskIds = DraftDescriptionMediaPlayer.SbisDiskIds()
                )
                else -> error("MediaMessageData")
            }
            mediaPlayers.add(mediaMessageViewData)
            updateUi()
        }
    }

    /**
     * Nothing happens without a host, because the recorder fragment needs its fragmentManager.
     */
    private fun onAddVideoForDescriptionClick() {
        dependency?.let { dependency ->
            val uiHost = dependency.uiHost ?: return
            onStartVideoRecord(dependency.mediaRecorder, uiHost)
        }
    }

    /**
     * Removes the first player equal to the argument; updateUi runs even when nothing matched.
     */
    private fun onDeleteMediaPlayer(mediaPlayer: DraftDescriptionMediaPlayer) {
        val safeDependency = dependency ?: return
        mediaPlayers.remove(mediaPlayer)
        safeDependency.updateUi()
    }

    /**
     * Both attach buttons are disabled while the audio recorder is active, so a second recording
     * cannot be started.
     */
    private fun onStartAudioRecord(draft: DraftDescriptionMediaRecorder) {
        draft.isAttachAudioForDescriptionActivated.set(false)
        draft.isAttachVideoForDescriptionActivated.set(false)
        draft.isAudioRecorderActive.set(true)
    }

    /**
     * The observer is added before show() so the fragment's onStart reaches the listener, which
     * then starts recording. The tag lets onStopVideoRecord and the lifecycle listener find the
     * fragment again.
     */
    private fun onStartVideoRecord(draft: DraftDescriptionMediaRecorder, uiHost: UIHost) {
        draft.isAttachAudioForDescriptionActivated.set(false)
        draft.isAttachVideoForDescriptionActivated.set(false)
        draft.isAudioRecorderActive.set(false)

        val videoRecorderFragment = DraftDescriptionVideoRecordFragment.newInstance()
        videoRecorderLifecycleListener.subscribe(videoRecorderFragment)
        videoRecorderFragment.show(uiHost.fragmentManager, TAG_VIDEO_RECORDER)
    }

    /**
     * Re-enables both attach buttons and clears the active and visible flags; the with block only
     * groups these resets.
     */
    private fun onStopAudioRecord(draft: DraftDescriptionMediaRecorder) {
        draft.isAttachAudioForDescriptionActivated.set(true)
        draft.isAttachVideoForDescriptionActivated.set(true)
        with(draft.isAudioRecorderActive) {
            set(false)
            draft.isAudioRecorderVisible.set(false)
        }
    }

    /**
     * dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
     * state; a missing or differently typed fragment is ignored.
     */
    internal fun onStopVideoRecord(draft: DraftDescriptionMediaRecorder, uiHost: UIHost) {
        draft.isAttachAudioForDescriptionActivated.set(true)
        draft.isAttachVideoForDescriptionActivated.set(true)
        draft.isAudioRecorderActive.set(false)

        val videoRecorderFragment = uiHost.fragmentManager.findFragmentByTag(TAG_VIDEO_RECORDER) as? DraftDescriptionVideoRecordFragment
        videoRecorderFragment?.dismissAllowingStateLoss()
    }

    /**
     * Получить список элементов плееров
     */
    fun createBindingItems(
        onErrorMessageClick: (DraftDescriptionMediaPlayer) -> Unit,
        onRetryClick: (DraftDescriptionMediaPlayer) -> Unit
    ): List<BindingItem<out Any>> = mediaPlayers.map { mediaPlayer ->
        val onDeleteClick: (DraftDescriptionMediaPlayer) -> Unit = {
            dependency?.let { dependency -> onDeleteMediaPlayer(mediaPlayer = it) }
        }
        // This when has no else branch, so the compiler holds it to exactly these two player
        // types; a new subtype of DraftDescriptionMediaPlayer needs a branch here.
        when (mediaPlayer) {
            is DraftDescriptionAudioPlayer -> BindingItemsFactory.create(
                item = mediaPlayer,
                onDeleteClick = onDeleteClick,
                onErrorMessageClick = onErrorMessageClick,
                onRetryClick = onRetryClick
            )

            is DraftDescriptionVideoPlayer -> BindingItemsFactory.create(
                item = mediaPlayer,
                onDeleteClick = onDeleteClick,
                onErrorMessageClick = onErrorMessageClick,
                onRetryClick = onRetryClick
            )
        }
    }

    /**
     * Получить набор обработчиков событий
     */
    fun createEventListeners() = EventListeners(
        onRecordAudioForDescriptionClickListener = this::onAddAudioForDescriptionClick,
        onRecordVideoForDescriptionClickListener = this::onAddVideoForDescriptionClick,
        audioRecordResultListener
    )

    /**
     * Подготовить набор файлов для составления ЗСД
     */
    fun createTaskDescriptionFiles(): ArrayList<TaskDescriptionFile> = mediaPlayers.mapNotNullTo(ArrayList()) { mediaPlayer ->
        val source = mediaPlayer.data
        // The vals below are declared without values and assigned in each branch of the when; a
        // branch that returns null skips the item, so none of them is read unset.
        val isAudio = source is AudioMessageViewData
        val uri: Uri
        val durationSeconds: Int
        val waveform: String
        val emotion: AudioMessageEmotion
        val transcript: String
        val type = when {
            isAudio -> {
                val viewData = (source as AudioMessageViewData)
                // A player whose source data is not SourceData.UriData is left out of the result.
                val uriData = viewData.playerData.audioSource.data as? SourceData.UriData
                    ?: return@mapNotNullTo null
                uri = uriData.uri
                durationSeconds = viewData.playerData.durationSeconds
                waveform = WaveformUtils.encodeWaveformString(viewData.playerData.waveform)
                emotion = viewData.emotion
                // The transcript comes from the view data's text and is empty when that text is
                // null.
                transcript = viewData.text?.toString().orEmpty()
                TaskDescriptionFileType.AUDIO
            }

            source is VideoMessageViewData -> {
                val uriData = source.playerData.videoSource.data as? SourceData.UriData
                    ?: return@mapNotNullTo null
                uri = uriData.uri
                durationSeconds = source.playerData.durationSeconds
                // Video has no waveform and always stores the DEFAULT emotion code.
                waveform = ""
                emotion = AudioMessageEmotion.DEFAULT
                transcript = source.recognizedText?.toString().orEmpty()
                TaskDescriptionFileType.VIDEO
            }

            else -> return@mapNotNullTo null
        }

        // A player that has no sync details yet is reported with a default SyncDetails.
        val syncDetails = mediaPlayer.syncDetails.get() ?: DraftDescriptionMediaPlayer.SyncDetails()
        TaskDescriptionFile(
            uri = Uri.decode(uri.toString()),
            localId = mediaPlayer.sbisDiskIds.localId,
            cloudId = mediaPlayer.sbisDiskIds.cloudId,
            cloudRedactionId = mediaPlayer.sbisDiskIds.cloudRedactionId,
            type = type,
            durationSeconds = durationSeconds,
            waveform = waveform,
            emotion = emotion.code,
            transcript = transcript,
            syncState = syncDetails.state.toTaskDescriptionFileSyncState(),
            syncError = syncDetails.errorText
        )
    }

    /**
     * Отписаться от записи видео и снять ссылку на зависимости
     */
    fun deinit() {
        // This must come before dependency is cleared, because unsubscribe's default argument
        // looks up the fragment through dependency and would get null afterwards.
        videoRecorderLifecycleListener.unsubscribe()
        dependency = null
    }

    /**
     * Установить зависимости
     */
    internal fun init(dependency: Dependency) {
        this.dependency = dependency
    }

    /**
     * Получить активность процесса записи аудио
     */
    fun isAudioRecordInProgress() = dependency?.mediaRecorder?.isAudioRecorderActive?.get() ?: false

    /**
     * Подготовиться к асинхронному получению результата записи аудио
     */
    fun stopAndWaitAudioRecordCompletionNow(onRecordCompleted: (TaskDescriptionFile?) -> Unit) {
        // Returns if there is no dependency. A second call while a callback is pending is ignored,
        // and the first callback is kept.
        with(dependency ?: return) {
            if (externalOnRecordCompleted != null) return
            externalOnRecordCompleted = onRecordCompleted
            // This only resets the recorder flags; the callback runs when
            // audioRecordResultListener next gets a completion, cancel or error.
            onStopAudioRecord(mediaRecorder)
        }
    }

    /**
     * Обновить предпросмотр медиа-данных
     */
    fun updateMediaPlayer(
        source: DraftDescriptionMediaPlayer,
        isProgress: Boolean,
        syncDetails: DraftDescriptionMediaPlayer.SyncDetails
    ): DraftDescriptionMediaPlayer? {
        // indexOf matches by equality and gives -1 for an unknown player, so the method returns
        // null and the list stays unchanged.
        val index = mediaPlayers.indexOf(source)
        return if (index in 0 until mediaPlayers.size) {
            when (source) {
                is DraftDescriptionVideoPlayer -> {
                    // The recognized flag becomes null while isProgress is true and false
                    // otherwise; disk ids carry over and sync details are replaced.
                    val viewData = source.data.copy(recognized = if (isProgress) null else false)
                    DraftDescriptionVideoPlayer(
                        data = viewData,
                        sbisDiskIds = source.sbisDiskIds,
                        syncDetails = syncDetails
                    )
                }

                is DraftDescriptionAudioPlayer -> {
                    val viewData = source.data.copy(isRecognized = if (isProgress) null else false)
                    DraftDescriptionAudioPlayer(
                        data = viewData,
                        sbisDiskIds = source.sbisDiskIds,
                        syncDetails = syncDetails
                    )
                }
            }.also {
                // The copy takes the old player's slot; updateUi is not called.
                mediaPlayers[index] = it
            }
        } else null
    }

    /**
     * Обновить набор медиафайлов ЗСД
     */
    fun updateMediaPlayers(descriptionFiles: List<TaskDescriptionFile>) {
        // Both factories are needed: if either one is missing, no file is merged, even files of
        // the other type.
        val audioMessageViewDataFactory = audioMessageViewDataFactory ?: return
        val videoMessageViewDataFactory = videoMessageViewDataFactory ?: return
        // Each file matches the first player whose URI source, decoded, equals the file's uri
        // string; a player with a non-URI source never matches.
        descriptionFiles.forEach { descriptionFile ->
            val mediaPlayerView = mediaPlayers.find { mediaPlayerView ->
                val source = when (mediaPlayerView) {
                    is DraftDescriptionAudioPlayer -> mediaPlayerView.data.playerData.audioSource.data
                    is DraftDescriptionVideoPlayer -> mediaPlayerView.data.playerData.videoSource.data
                }
                (source as? SourceData.UriData)?.let { uriData ->
                    descriptionFile.uri == Uri.decode(uriData.uri.toString())
                } ?: false
            }
            // A known player keeps its view data; only its sync details holder is updated in
            // place.
            if (mediaPlayerView != null) { // Обновляем состояние плеера
                mediaPlayerView.syncDetails.set(
                    DraftDescriptionMediaPlayer.SyncDetails(
                        state = DraftDescriptionFileSyncState.from(descriptionFile.syncState),
                        errorText = descriptionFile.syncError
                    )
                )
            } else { // Добавляем файл
                // The new source carries the file's cloudId together with its parsed uri.
                val sourceData = SourceData.UriData(Uri.parse(descriptionFile.uri), descriptionFile.cloudId)
                // File types other than AUDIO and VIDEO are skipped. New players are appended, and
                // players whose files are absent from the input stay in the list.
                val draftMediaPlayer = when (descriptionFile.type) {
                    TaskDescriptionFileType.AUDIO -> DraftDescriptionAudioPlayer(
                        data = audioMessageViewDataFactory.createAudioMessageViewData(
                            audioSource = MediaSource.AudioSource(sourceData),
                            durationSeconds = descriptionFile.durationSeconds,
                            waveform = WaveformUtils.decodeWaveformString(descriptionFile.waveform),
                            emotion = AudioMessageEmotion.getAudioMessageEmotion(descriptionFile.emotion),
                            recognizedText = descriptionFile.transcript,
                            isRecognizedTextWithPlayer = descriptionFile.transcript.isNotEmpty()
                        ),
                        sbisDiskIds = DraftDescriptionMediaPlayer.SbisDiskIds(
                            localId = descriptionFile.localId,
                            cloudId = descriptionFile.cloudId,
                            cloudRedactionId = descriptionFile.cloudRedactionId,
                        ),
                        syncDetails = DraftDescriptionMediaPlayer.SyncDetails(
                            state = DraftDescriptionFileSyncState.from(descriptionFile.syncState),
                            errorText = descriptionFile.syncError
                        )
                    )

                    TaskDescriptionFileType.VIDEO -> DraftDescriptionVideoPlayer(
                        data = videoMessageViewDataFactory.createVideoMessageViewData(
                            videoSource = MediaSource.VideoSource(sourceData),
                            durationSeconds = descriptionFile.durationSeconds,
                            recognizedText = descriptionFile.transcript,
                            isRecognizedTextWithPlayer = descriptionFile.transcript.isNotEmpty()
                        ),
                        sbisDiskIds = DraftDescriptionMediaPlayer.SbisDiskIds(
                            localId = descriptionFile.localId,
                            cloudId = descriptionFile.cloudId,
                            cloudRedactionId = descriptionFile.cloudRedactionId,
                        ),
                        syncDetails = DraftDescriptionMediaPlayer.SyncDetails(
                            state = DraftDescriptionFileSyncState.from(descriptionFile.syncState),
                            errorText = descriptionFile.syncError
                        )
                    )

                    else -> null
                } ?: return@forEach
                mediaPlayers.add(draftMediaPlayer)
            }
        }
    }

    companion object {
        /**
         * Also written as a literal in VideoRecorderLifecycleListener, so the two strings must
         * stay equal.
         */
        private const val TAG_VIDEO_RECORDER = "VideoRecorderFragment"
    }
}
