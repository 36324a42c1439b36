/*
 * Declares the operations of an attachment controller, generic in the attachment id type KEY and
 * the file model type FILE. Single-item operations return a CommandResult carrying both types. The
 * batch operations delete, move and bindAttachments return CommandResults keyed by KEY only.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.CommandResult
import ru.gardetra.sbis.attachments.generated.CommandResults
import ru.gardetra.sbis.attachments.generated.FileInfoRec

/**
 * Общий вид контроллеров вложений.
 *
 * @param KEY тип идентификатора вложения
 * @param FILE тип модели файла
 */
@Keep
interface AttachmentControllerTmpl<KEY, FILE> {
    fun createFolder(blObject: String, parentId: KEY, folderName: String): CommandResult<KEY, FILE>
    fun createFolderAsync(folder: FileInfoRec): CommandResult<KEY, FILE>
    /**
     * blObject and the flag set may both be null here, unlike in move.
     */
    fun delete(blObject: String?, attachIds: ArrayList<KEY>, params: EnumFlags<DeleteParamsFlags>?): CommandResults<KEY>
    fun move(blObject: String, attachIds: ArrayList<KEY>, to: KEY): CommandResults<KEY>
    /**
     * redactionId is nullable, both here and in readCloud.
     */
    fun read(attachId: KEY, redactionId: KEY?): CommandResult<KEY, FILE>
    /**
     * This lookup takes a disk UUID and a string redaction id instead of KEY values.
     */
    fun readByDiskIdAsync(fileId: UUID, redactionId: String?): CommandResult<KEY, FILE>
    fun bindAttachments(attachments: ArrayList<FileInfoRec>, params: BindParams): CommandResults<KEY>
    fun readByUrl(url: String): CommandResult<KEY, FILE>
    fun readByUrlAsync(url: String): CommandResult<KEY, FILE>
    /**
     * Instead of a separate Async-named method, the async flag chooses the mode.
     */
    fun readCloud(attachId: KEY, redactionId: KEY?, async: Boolean): CommandResult<KEY, FILE>
    fun rename(blObject: String, attachId: KEY, newName: String): CommandResult<KEY, FILE>
    fun restartBind(attachId: KEY): CommandResult<KEY, FILE>
}
