/*
 * Turns an attachment list result into a page of view models. Raw entries are sorted, then each
 * passes through modelMapper and then vmMapper. The paging flag and metadata are taken from the
 * result.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.mapper

import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult
import ru.gardetra.sbis.attachments.decl.isAdaptivePrintForm
import ru.gardetra.sbis.attachments.decl.isFed
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Mapper to convert [AttachmentListResult] to ui models
 *
 * @property modelMapper mapper from FileInfoViewModel to [AttachmentModel]
 * @property vmMapper ui mapper from [AttachmentModel] to [VM]
 */
class AttachmentListVMMapper<VM : Any> @Inject constructor(
        private val modelMapper: AttachmentModelFromVMMapper,
        private val vmMapper: Function<AttachmentModel, VM>
) : Function<AttachmentListResult, PagedListResult<VM>> {

    /**
     * True only when metadata holds "SyncedFolder" equal to "false", ignoring case; missing
     * metadata or a missing key gives false.
     */
    private val AttachmentListResult.isNotSyncedFolder
        get() = attachments.metadata?.get("SyncedFolder")?.equals("false", true) ?: false

    @Throws(Exception::class)
    override fun apply(result: AttachmentListResult): PagedListResult<VM> {
        // Both sorts are stable, so adaptive print forms come first, and within each group fed
        // entries come before the rest.
        val models = result.attachments.result
                .sortedByDescending { it.isFed }
                .sortedByDescending { it.isAdaptivePrintForm }
                .map { vmMapper.apply(modelMapper.map(it, true)) }

        // A not-synced folder always reports more pages, whatever the server's flag says.
        val haveMore = if (result.isNotSyncedFolder) true else result.attachments.haveMore

        return PagedListResult(
                ArrayList(models),
                haveMore,
                result.attachments.metadata
        )
    }
}
