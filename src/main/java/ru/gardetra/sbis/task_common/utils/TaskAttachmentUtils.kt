/*
 * Turns task FileInfo records into attachment-module models: a download request that is shown as a
 * dialog fragment, and slider arguments for the attachment viewer. Both paths build the same kind
 * of AttachmentId, converting id to Long and fileId and redactionId to strings. The download path
 * stops when uuid does not parse. The viewer path passes the parsed value through as it is, and
 * createViewerSliderArgs keeps the order of the files, with fileIndex selecting the starting
 * entry.
 */
package ru.gardetra.sbis.task_common.utils

import androidx.fragment.app.FragmentManager
import java.util.UUID
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.request.DefaultDownloadRequest
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.task_common.data.FileInfo
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/** Утилитный класс для работы с вложениями в задачах */
@Deprecated(message = "Переход на CRUD-овый модуль задач")
object TaskAttachmentUtils {

    /**
     * Every download dialog is added under this tag; add does not remove a fragment already
     * registered under it.
     */
    private const val DOWNLOAD_FRAGMENT_TAG = "download_fragment_tag"

    /**
     * Скачать и открыть файл
     *
     * @param downloadFragmentFactory Фабрика создания DownloadDialogFragment
     * @param fileInfo                Информация файла для скачивания [FileInfo]
     * @param fragmentManager         FragmentManager
     */
    @JvmStatic
    fun downloadAndOpenFile(
        downloadFragmentFactory: DownloadFragmentFactory,
        fileInfo: FileInfo,
        fragmentManager: FragmentManager
    ) {
        // When the uuid cannot be parsed, nothing is shown and no error is reported.
        val attachmentUuid: UUID = UUIDUtils.fromString(fileInfo.uuid) ?: return
        // The parsed UUID goes both into AttachmentId and into the model itself; objectName and a
        // null third argument complete the request.
        val attachmentDownloadFragment =
            downloadFragmentFactory.createDownloadDialogFragment(
                DefaultDownloadRequest(
                    AttachmentDownloadModel(
                        AttachmentId(
                            id = fileInfo.id.toLong(),
                            localRedactionId = fileInfo.localRedactionId,
                            uuid = attachmentUuid,
                            redactionUuid = UUIDUtils.fromString(fileInfo.redactionUuid),
                            fileId = fileInfo.fileId.toString(),
                            redactionId = fileInfo.redactionId.toString()
                        ),
                        attachmentUuid,
                        fileInfo.name,
                        fileInfo.fileName
                    ),
                    fileInfo.objectName,
                    null
                )
            )
        // commitAllowingStateLoss lets this run even after the activity has saved its state, but a
        // dialog added then may not survive state restoration.
        fragmentManager.beginTransaction()
            .add(attachmentDownloadFragment, DOWNLOAD_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    /**
     * Заполняет настройки для просмотра вложений задачи
     */
    private fun toAttachmentViewerParams(fileInfo: FileInfo): RegularAttachmentViewerArgs =
        RegularAttachmentViewerArgs(
            RegularAttachmentParams(
                fileInfo.objectName,
                AttachmentId(
                    id = fileInfo.id.toLong(),
                    localRedactionId = fileInfo.localRedactionId,
                    uuid = UUIDUtils.fromString(fileInfo.uuid),
                    redactionUuid = UUIDUtils.fromString(fileInfo.redactionUuid),
                    fileId = fileInfo.fileId.toString(),
                    redactionId = fileInfo.redactionId.toString()
                )
            ), fileInfo.name
        )

    /**
     * Формирует модель [ViewerSliderArgs] для просмотра вложений
     */
    fun createViewerSliderArgs(
        files: List<FileInfo>,
        fileIndex: Int
    ): ViewerSliderArgs =
        ViewerSliderArgs(
            ArrayList(files.map { fileInfo -> toAttachmentViewerParams(fileInfo) }),
            fileIndex
        )
}
