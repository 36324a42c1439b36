/*
 * Adapts a UniversalAttachmentsManager of AttachmentRegisterModel to the AttachmentsManagerApi
 * contract by pure delegation. The streams are read from the engine once, at construction. Every
 * command forwards its arguments unchanged, so all state and ordering rules live in the engine.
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

internal class AttachmentsManagerApiImpl(
    private val engine: UniversalAttachmentsManager<AttachmentRegisterModel>
) : AttachmentsManagerApi {
    /**
     * These initialisers run once, so each getter keeps returning the Observable the engine
     * exposed when this wrapper was built.
     */
    override val items: Observable<List<AttachmentRegisterModel>> = engine.items
    override val rawFileInfo: Observable<List<FileInfo>> = engine.rawFileInfo
    override val count: Observable<Int> = engine.count
    override val errors: Observable<UniversalAttachmentsManager.Error> = engine.errors
    override val progress: Observable<Pair<UUID, Int>> = engine.progress
    /**
     * Stored privately because the API exposes loading state through a function rather than a
     * property, and isLoading() returns this stored stream.
     */
    private val isLoading = engine.isLoading

    override fun isLoading() = isLoading

    /**
     * Kotlin overrides cannot redeclare default values, so the reloadImmediately default of true
     * comes from the interface.
     */
    override fun setTarget(targetUuid: UUID, reloadImmediately: Boolean) {
        engine.setTarget(targetUuid, reloadImmediately)
    }

    override fun reload() {
        engine.reload()
    }

    override fun reloadNow() = engine.reloadNow()

    override fun add(
        uris: List<Uri>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        compressImages: Boolean
    ) = engine.add(uris, diskDocumentParamsList, compressImages)

    override fun delete(fileInfo: FileInfo) = engine.delete(fileInfo)

    override fun delete(fileInfoPosition: Int) = engine.delete(fileInfoPosition)

    override fun restartUpload(fileInfo: FileInfo) = engine.restartUpload(fileInfo)

    override fun restartUpload(fileInfoPosition: Int) = engine.restartUpload(fileInfoPosition)

    override fun invalidate() = engine.invalidate()

    /**
     * The wrapper holds only the engine and its streams, so disposal is simply forwarded.
     */
    override fun dispose() = engine.dispose()
}
