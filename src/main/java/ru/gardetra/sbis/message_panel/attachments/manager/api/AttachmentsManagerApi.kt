/*
 * Declares the contract for managing attachments tied to a target UUID. Observable streams report
 * the items, raw file info, count, errors, upload progress and loading state. Commands retarget,
 * reload, add, delete or restart uploads, and several of them return Completable.
 */
package ru.gardetra.sbis.message_panel.attachments.manager.api

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.attachments.manager.universal.UniversalAttachmentsManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface AttachmentsManagerApi {
    val items: Observable<List<AttachmentRegisterModel>>
    val rawFileInfo: Observable<List<FileInfo>>

    /**
     * Quantity of attached items.
     */
    val count: Observable<Int>
    val errors: Observable<UniversalAttachmentsManager.Error>
    /**
     * Each emission pairs a UUID with an integer progress value.
     */
    val progress: Observable<Pair<UUID, Int>>

    fun isLoading(): Observable<Boolean>

    /**
     * Callers that omit reloadImmediately get true, because defaults come from this declaration.
     */
    fun setTarget(targetUuid: UUID, reloadImmediately: Boolean = true)
    fun reload()
    fun reloadNow(): Completable
    /**
     * By default no disk document params are passed and compressImages is false.
     */
    fun add(
        uris: List<Uri>,
        diskDocumentParamsList: List<DiskDocumentParams> = emptyList(),
        compressImages: Boolean = false
    ): Completable

    /**
     * The overloads pick the file either by its FileInfo or by its position.
     */
    fun delete(fileInfo: FileInfo): Completable
    fun delete(fileInfoPosition: Int): Completable
    fun restartUpload(fileInfo: FileInfo): Completable
    fun restartUpload(fileInfoPosition: Int): Completable
    fun invalidate()
    fun dispose()

    /**
     * A feature that exposes a manager through universalAttachmentsEngineApi.
     */
    interface Provider : Feature {
        val universalAttachmentsEngineApi: AttachmentsManagerApi
    }
}
