/*
 * Runs the share store's side effects. Initialization switches the attachment list into add-files
 * mode. Its callbacks send uploaded ids to the uploads handler and turn permission changes into
 * ChangeAllowedShare messages. The list also receives the shared flow that Share intents later
 * emit into. A Share intent finds the target from the list's current root, dispatches
 * StartSharingProcess, and then emits on that flow.
 */
package ru.gardetra.sbis.disk.share.store.impl

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListAddFilesModeConfig
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.disk.decl.share.DiskShareTarget
import ru.gardetra.sbis.disk.select_target.store.DiskListTarget
import ru.gardetra.sbis.disk.share.store.DiskShareProcessing
import ru.gardetra.sbis.disk.share.store.DiskShareStore
import ru.gardetra.sbis.disk.share.store.impl.DiskShareMessage.ChangeAllowedShare
import ru.gardetra.sbis.disk.share.store.impl.DiskShareMessage.StartSharingProcess
import timber.log.Timber

/**
 * Исполнитель [DiskShareStore].
 */
internal class DiskShareExecutor(
    /** Компонент для работы со списком вложений. */
    private val listComponent: DefAttachmentListComponent,
    /** Обработчик работы с файлами вложений. */
    private val uploadsHandler: DiskShareUploadsHandler,
    /** Соответствие между сообщениями из API вью и внутренними значениями. */
    private val targetMapping: Map<DiskShareTarget, DiskListTarget>,
) : CoroutineExecutor<DiskShareStore.Intent, DiskShareAction, DiskShareStore.State, DiskShareMessage, Nothing>() {

    /** Событие старта процесса итогового шара. */
    private val onStartShareEvent = MutableSharedFlow<Unit>()

    override fun executeAction(action: DiskShareAction, getState: () -> DiskShareStore.State) {
        when (action) {
            is DiskShareAction.Initialize -> {
                // If processing is already SharingOnTarget when this runs, its stored ids go to
                // the handler right after activation, without waiting for a new upload.
                listComponent.activateMode(
                    AttachmentListAddFilesModeConfig(
                        action.config.uris,
                        true,
                        AttachmentListAddFilesModeConfig.Handler.Applied(
                            { uploadsHandler.handle(scope, ::dispatch, it) },
                            { },
                            { dispatch(ChangeAllowedShare(it)) },
                            onStartShareEvent,
                        ),
                        action.settings.createFolderEnabled,
                    )
                )

                (getState().processing as? DiskShareProcessing.SharingOnTarget)?.ids
                    ?.let { uploadsHandler.handle(scope, ::dispatch, it) }
            }
        }
    }

    override fun executeIntent(intent: DiskShareStore.Intent, getState: () -> DiskShareStore.State) {
        when (intent) {
            is DiskShareStore.Intent.Share -> {
                // Picks the first mapping entry whose list target entityId equals the root id of
                // the list's current entity, and uses that entry's public key as the target.
                val target = targetMapping.entries
                    .find { it.value.params.entityId == listComponent.params?.entity?.rootId }
                    ?.key
                    ?: run {
                        // With no match, debug builds throw, while release builds log the error
                        // and the return below drops the intent.
                        val error = IllegalArgumentException("Required value was null")
                        if (isDebug()) throw error
                        Timber.e(error)
                        null
                    }
                    ?: return

                // The state moves to SharingOnTarget before the event is emitted, so UpdateBindIds
                // and SharingDone messages sent from the handler find a target in the reducer.
                dispatch(StartSharingProcess(target))

                // Emitting from a coroutine keeps this method from blocking. The flow has no
                // replay, so the event is lost if nothing is collecting it at that moment.
                scope.launch {
                    onStartShareEvent.emit(Unit)
                }
            }
        }
    }
}
