/*
 * Builds the list sections that show a task card's description whenever the card document changes.
 * Choosing the rich-text form runs on the IO dispatcher. Assembling the items runs on the UI
 * host's view lifecycle scope, where a description item, optional audio and video player items and
 * an optional specific-info item become one section. In the new timeline mode a bottom spacer
 * section follows it. The result replaces the sections state flow read by the card list. All media
 * items share one click handler, which shows an error confirmation dialog through whatever UI host
 * is current at click time.
 */
package ru.gardetra.sbis.tasks.card.details

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactory
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactory
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.communication_decl.communicator.media.waveform.WaveformUtils
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createDocCardBlockBottomSpacerSection
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskDescriptionFileSyncState
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskDescriptionFileType
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.tasks.card.R
import ru.gardetra.sbis.widget_player.WidgetConverter
import timber.log.Timber

/**
 * Расширение для вывода описания задачи.
 */
internal class DescriptionExtension(
    private val richTextJsonMlConverter: JsonRichTextConverter,
    private val richTextFrameConverter: WidgetConverter,
    /** Фабрика для создания вью-данных аудио-сообщений. */
    private val audioMessageViewDataFactory: AudioMessageViewDataFactory?,
    /** Фабрика для создания вью-данных видео-сообщений. */
    private val videoMessageViewDataFactory: VideoMessageViewDataFactory?,
    private val isNewTasksTimelineLazy: Lazy<Boolean>,
    initialConfig: Config
) : DocCardExtension<TaskCardFullModel, DescriptionExtension.Config>(initialConfig),
    DocCardListExtension {

    /**
     * Read on each access, so the lazy value is first resolved inside the IO flow when a
     * description is processed, not at construction.
     */
    private val isNewTasksTimeline: Boolean
        get() = isNewTasksTimelineLazy.value

    /**
     * Constant position value reported to the card list for this extension's sections.
     */
    override val orderInList: Int = 101

    /**
     * Starts with the required placeholder and is wholly replaced, never appended to, each time a
     * document change is processed.
     */
    override val sections: MutableStateFlow<List<Section>> =
        createMutableSectionsFlow(DocCardListExtension.requiredSectionsPlaceholder)

    /**
     * Does nothing if uiHost is null when the item is clicked. The dialog's title comes from a
     * string resource and its message is the file's sync error text. It has a single OK button
     * whose callback only dismisses.
     */
    private val onErrorMessageClick: (DescriptionMediaPlayer) -> Unit = {
        uiHost?.let { host ->
            ConfirmationDialog(
                BaseContentProvider(
                    title = host.screenContext.getString(R.string.tasks_card_desription_media_upload_error_confirmation_message),
                    message = it.syncError.text
                ),
                { OK },
                ConfirmationDialogStyle.ERROR,
                buttonCallback = MediaSyncErrorConfirmationButtonCallback()
            ).show(host.fragmentManager)
        }
    }

    /**
     * Config changes, state changes and UI host binding need no reaction here. The host is read
     * from uiHost only when the document changes or an error item is clicked.
     */
    override fun onConfigChanged(oldConfig: Config, newConfig: Config) = Unit

    override fun onStateChanged(
        oldState: DocCardExtensionState<TaskCardFullModel>,
        newState: DocCardExtensionState<TaskCardFullModel>,
    ) = Unit

    override fun bindUIHost(uiHost: UIHost) = Unit

    /**
     * Each call starts its own one-shot flow in the view lifecycle scope. That flow emits once,
     * writes sections once and ends with that lifecycle at the latest.
     */
    override fun onDocChanged(oldDoc: TaskCardFullModel?, newDoc: TaskCardFullModel) {
        // If either uiHost or its view lifecycle owner is absent, the change is only logged and
        // the sections keep their previous value.
        val coroutineScope = uiHost?.viewLifecycleOwner?.lifecycleScope
        if (coroutineScope == null) {
            Timber.d("TaskCardDescription uiHost is null${if (newDoc.taskDescription.isEmpty()) " and empty" else ""}")
            return
        }
        // An empty plain description does not stop processing, because JSON or JSONW content may
        // still exist.
        if (newDoc.taskDescription.isEmpty()) {
            Timber.d("TaskCardDescription is empty")
        }
        // The conversion work runs on IO because of flowOn. The onEach step runs on the lifecycle
        // scope's main dispatcher, where sections are written.
        flow {
            val jsonw = newDoc.taskDescriptionJsonW
            // Priority is JSONW frame, then converted JSON, then raw description text. For
            // example, non-empty JSONW whose conversion returns null falls through to JsonMl, yet
            // media players stay off because the JSONW text was not empty.
            val descriptionContent = if (jsonw.isNotEmpty()) {
                richTextFrameConverter.convert(jsonw)
                    ?.let {
                        Timber.d("TaskCardDescription is JSONW")
                        RichTextContent.Frame(it)
                    }
            } else {
                // The elvis operator after this if-else covers both this branch and a null frame
                // conversion, sending either to the JsonMl fallback.
                null
            } ?: RichTextContent.JsonMl(
                (newDoc.taskDescriptionJson.takeIf { it.isNotEmpty() }
                    ?.let { richTextJsonMlConverter.convert(it) }
                    ?: newDoc.taskDescription).also {
                    // This only logs. Empty text still becomes a JsonMl content and a description
                    // item.
                    if (it.isEmpty()) {
                        Timber.d("TaskCardDescription is not JSONW and empty")
                    }
                }
            )

            // The media player flag depends only on whether the JSONW text existed, not on whether
            // it converted. The timeline flag is captured here on IO.
            emit(
                RichTextProcessingResult(
                    descriptionContent = descriptionContent,
                    isAddMediaPlayers = jsonw.isEmpty(),
                    isNewTasksTimeline = isNewTasksTimeline
                )
            )
        }
            .flowOn(Dispatchers.IO)
            .onEach { result ->

                val isAddSpecificInfo = newDoc.block4.isNotEmpty()

                // Exactly one description item is always built. It is told whether a specific-info
                // item will follow, which depends on block4 being non-empty.
                val descriptionItems: List<BindingItem<*>> =
                    listOf(BindingItemsFactory.create(Description(result.descriptionContent, isAddSpecificInfo)))

                // Players are added only when there is no JSONW text and both factories were
                // supplied. If either factory is null, all audio and video items are dropped.
                val mediaPlayersItems: List<BindingItem<*>> =
                    if (result.isAddMediaPlayers && audioMessageViewDataFactory != null && videoMessageViewDataFactory != null) {
                        newDoc.taskDescriptionFiles
                            .mapNotNull { file ->
                                val uriData = SourceData.UriData(Uri.parse(file.uri), file.cloudId)
                                val transcription = file.transcript
                                // The transcription button is shown only when the transcript text
                                // is non-empty.
                                val showTranscriptionButton = file.transcript.isNotEmpty()
                                // File types other than AUDIO and VIDEO map to null, and
                                // mapNotNull removes them.
                                when (file.type) {
                                    TaskDescriptionFileType.AUDIO -> {
                                        BindingItemsFactory.create(
                                            DescriptionAudioPlayer(
                                                audioMessageViewDataFactory.createAudioMessageViewData(
                                                    MediaSource.AudioSource(uriData),
                                                    file.durationSeconds,
                                                    WaveformUtils.decodeWaveformString(file.waveform),
                                                    AudioMessageEmotion.getAudioMessageEmotion(file.emotion),
                                                    transcription,
                                                    showTranscriptionButton
                                                ),
                                                DescriptionMediaPlayer.SyncErrorDetails(
                                                    when (file.syncState) {
                                                        // SYNCED and EXPECTED clear the error flag. ERROR
                                                        // and FATAL_ERROR set it and carry file.syncError,
                                                        // whose text the shared click handler shows.
                                                        TaskDescriptionFileSyncState.SYNCED,
                                                        TaskDescriptionFileSyncState.EXPECTED -> false
                                                        TaskDescriptionFileSyncState.ERROR,
                                                        TaskDescriptionFileSyncState.FATAL_ERROR -> true
                                                    },
                                                    file.syncError,
                                                )
                                            ),
                                            onErrorMessageClick
                                        )
                                    }
                                    // Video items take neither waveform nor emotion, only the
                                    // source, the duration and the transcription data.
                                    TaskDescriptionFileType.VIDEO -> {
                                        BindingItemsFactory.create(
                                            DescriptionVideoPlayer(
                                                videoMessageViewDataFactory.createVideoMessageViewData(
                                                    MediaSource.VideoSource(uriData),
                                                    file.durationSeconds,
                                                    transcription,
                                                    showTranscriptionButton
                                                ),
                                                DescriptionMediaPlayer.SyncErrorDetails(
                                                    when (file.syncState) {
                                                        TaskDescriptionFileSyncState.SYNCED,
                                                        TaskDescriptionFileSyncState.EXPECTED -> false
                                                        TaskDescriptionFileSyncState.ERROR,
                                                        TaskDescriptionFileSyncState.FATAL_ERROR -> true
                                                    },
                                                    file.syncError,
                                                )
                                            ),
                                            onErrorMessageClick
                                        )
                                    }
                                    else -> null
                                }
                            }
                    } else {
                        listOf()
                    }

                // The specific-info item is built from block4 and placed last in the section.
                val sentItems: List<BindingItem<*>> =
                    if (isAddSpecificInfo) listOf(BindingItemsFactory.create(SpecificInfo(newDoc.block4))) else listOf()

                // Items are ordered as description, then media players in file order, then
                // specific info.
                val descriptionSectionItems = descriptionItems + mediaPlayersItems + sentItems

                val descriptionSection = Section(
                    items = descriptionSectionItems,
                    options = Options(
                        false,
                    )
                )

                // The item list always holds the description item, so this branch runs whenever
                // the new timeline flag is set and adds a spacer section after the description
                // section.
                sections.value = if (result.isNewTasksTimeline && descriptionSectionItems.isNotEmpty()) {
                    // The spacer shrinks as the content above it grows. Specific info present
                    // gives ZERO. Otherwise, any media item gives 3 dp. Otherwise Offset.S is
                    // used. For example, two audio files and an empty block4 give 3 dp.
                    val descriptionSpacerVerticalOffset = when {
                        sentItems.isNotEmpty() -> SbisDimen.ZERO
                        mediaPlayersItems.isNotEmpty() -> SbisDimen.Dp(3)
                        else -> Offset.S
                    }

                    // The spacer is keyed by this extension's idInList and follows its background
                    // transparency setting.
                    listOf(
                        descriptionSection,
                        createDocCardBlockBottomSpacerSection(
                            idInList,
                            descriptionSpacerVerticalOffset,
                            isTransparentBackground
                        )
                    )
                } else {
                    // Outside the new timeline only the description section is published, with no
                    // spacer.
                    listOf(descriptionSection)
                }
            }
            .launchIn(coroutineScope)
    }

    /**
     * Holds no settings, and onConfigChanged ignores any replacement.
     */
    class Config

    /**
     * Carries the IO-side choices to the main-thread step, so the timeline flag read on IO is used
     * there unchanged.
     */
    class RichTextProcessingResult(
        val descriptionContent: RichTextContent,
        val isAddMediaPlayers: Boolean,
        val isNewTasksTimeline: Boolean,
    )

    @Parcelize
    class MediaSyncErrorConfirmationButtonCallback : ConfirmationButtonCallback<ConfirmationButtonId> {
        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            // Any button, OK included, only closes the container and starts no retry or other
            // action.
            container.dismissAllowingStateLoss()
        }
    }
}
