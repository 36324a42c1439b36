/*
 * Moves disk-list attachments and supplies the intent for the move screen. move works like the
 * delete service on Dispatchers.IO, but it catches any Throwable. It then marks each id with an
 * UNKNOWN error state. createMoveScreenIntentFactory returns a parcelable factory that keeps the
 * list params until the screen is opened. That factory builds DiskMoveAttachmentActivity's intent
 * from those params and the ids to move.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.service

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import dagger.Reusable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeParams
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskQuickAccessParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskRootParams
import ru.gardetra.sbis.disk.move_attachment.DiskMoveAttachmentArgs
import ru.gardetra.sbis.disk.move_attachment.ui.DiskMoveAttachmentActivity

/**
 * Реализация сервиса перемещения вложений для списка диска.
 */
@Reusable
@Parcelize
internal class DiskListMoveService @Inject constructor() : AttachmentMoveService<DiskListParams>, Parcelable {

    override suspend fun move(
        blObjectName: String,
        attachmentLocalIds: List<UUID>,
        targetEntityId: UUID
    ): List<CommandErrorDetails> {
        return withContext(Dispatchers.IO) {
            try {
                getAttachmentViewModelController()
                    .move(blObjectName, ArrayList(attachmentLocalIds), targetEntityId)
                    .error
            } catch (throwable: Throwable) {
                // Unlike deletion, each failed id also carries errorState UNKNOWN, so callers can
                // tell a thrown failure from a controller-reported one.
                attachmentLocalIds.map { uuid: UUID ->
                    CommandErrorDetails().apply {
                        this.attachId = uuid
                        this.errorState = AttachmentExceptionStatus.UNKNOWN
                    }
                }
            }
        }
    }

    /**
     * Сервис для открытия экрана перемещения.
     *
     * @param params параметры списка.
     * @return сервис открытия экрана перемещения, либо null, если для переданного
     * набора параметров экран не поддерживается.
     */
    override fun createMoveScreenIntentFactory(params: DiskListParams): AttachmentMoveScreenIntentFactory? {
        // DiskQuickAccessParams is the only type excluded. Every other DiskListParams, including
        // root params, gets a factory.
        return if (params is DiskQuickAccessParams) {
            null
        } else {
            DiskAttachmentMoveScreenIntentFactory(params)
        }
    }

    /**
     * Фабрика интента для открытия экрана перемещения вложений из списка файлов.
     */
    @Parcelize
    class DiskAttachmentMoveScreenIntentFactory(
        private val params: DiskListParams
    ) : AttachmentMoveScreenIntentFactory, Parcelable {

        override fun createMoveScreenIntent(
            context: Context,
            attachmentLocalIds: List<UUID>
        ): Intent {
            // When the list has a root, the screen opens at DiskRootParams built from that root
            // rather than at the current folder. Otherwise it opens at the params themselves. The
            // current entityId is passed as a one-element list next to the ids being moved.
            return DiskMoveAttachmentActivity.createIntent(
                context,
                DiskMoveAttachmentArgs(
                    params = params.root?.let(::DiskRootParams) ?: params,
                    moveParams = AttachmentListMoveModeParams(
                        attachmentLocalIds,
                        listOf(params.entityId)
                    )
                )
            )
        }
    }
}
