/*
 * Turns a generic attachment action type into a local action that says which presentation of the
 * attachment to fetch, what to do with the file afterwards and, for downloads, where to save a
 * copy. The five supported types each map to a fixed combination. Any other type yields null and,
 * unless the caller disables it, is reported through CommonUtils.handleException. The downloads
 * directory is read from external storage each time a download action is built.
 */
package ru.gardetra.sbis.attachments.action.local

import javax.inject.Inject
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.base.data.AttachmentPresentationType
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Фабрика локальных действий над вложениями.
 */
internal class AttachmentLocalActionFactory @Inject constructor(
    private val sbisExternalStorage: SbisExternalStorage
) {

    /**
     * Создание объекта локального действия над вложением.
     *
     * @param attachmentId    Идентификатор вложения, к которому применяется действие.
     * @param blObjectName    Имя объекта вложения.
     * @param actionType      Тип действия, которое нужно применить над вложением.
     * @param throwUnknownActionError Если true, о неизвестном действии над вложением сообщается через
     * [CommonUtils.handleException], если false эта ошибка никак не обрабатывается
     * @return Объект локального действия над вложением [AttachmentLocalAction].
     */
    fun create(
        attachmentId: AttachmentId,
        blObjectName: String,
        actionType: AttachmentActionType,
        throwUnknownActionError: Boolean = true
    ): AttachmentLocalAction? =
        when (actionType) {
            // Opening and sharing both work on the user-friendly presentation of the attachment.
            AttachmentActionType.OPEN -> {
                AttachmentLocalAction(
                    attachmentId = attachmentId,
                    blObjectName = blObjectName,
                    presentationType = AttachmentPresentationType.UserFriendly,
                    actionType = AttachmentLocalActionType.OPEN
                )
            }
            AttachmentActionType.SHARE -> {
                AttachmentLocalAction(
                    attachmentId = attachmentId,
                    blObjectName = blObjectName,
                    presentationType = AttachmentPresentationType.UserFriendly,
                    actionType = AttachmentLocalActionType.SHARE
                )
            }
            // Bluetooth sending uses the original file rather than a user-friendly rendering.
            AttachmentActionType.SHARE_BY_BLE -> {
                AttachmentLocalAction(
                    attachmentId = attachmentId,
                    blObjectName = blObjectName,
                    presentationType = AttachmentPresentationType.Original,
                    actionType = AttachmentLocalActionType.SHARE_BY_BLE
                )
            }
            // A null local action type means nothing runs after the file is saved into the
            // downloads directory.
            AttachmentActionType.DOWNLOAD -> {
                AttachmentLocalAction(
                    attachmentId = attachmentId,
                    blObjectName = blObjectName,
                    presentationType = AttachmentPresentationType.UserFriendly,
                    actionType = null,
                    downloadDestination = sbisExternalStorage.downloadsDir.dir
                )
            }
            // The attachment is fetched as a PDF with a printed signature stamp, saved to
            // downloads and then opened, so it combines a download with the OPEN step.
            AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP -> {
                AttachmentLocalAction(
                    attachmentId = attachmentId,
                    blObjectName = blObjectName,
                    presentationType = AttachmentPresentationType.PDF(printSignatureStamp = true),
                    actionType = AttachmentLocalActionType.OPEN,
                    downloadDestination = sbisExternalStorage.downloadsDir.dir
                )
            }
            else -> {
                // With the default true an unsupported type is reported; with false the null is
                // returned silently, and in both cases the caller must handle the null result.
                if (throwUnknownActionError) {
                    CommonUtils.handleException(IllegalArgumentException("Unsupported action type $actionType"))
                }
                null
            }
        }
}
