/*
 * Exposes attachments as domain models by reading them from a native attachment controller and a
 * view-model data source, both supplied through dependency providers. A single lookup by URL runs
 * once on the IO dispatcher and returns a Result. A list query returns a cold Flow: it emits the
 * initial list, then a fresh list on each refresh event, until the collector cancels. Both paths
 * convert raw file records into AttachmentModel, through either the shared mapper or the local
 * mapToAttachment.
 */
package ru.gardetra.sbis.attachments.attachment_list

import dagger.Reusable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentsRepository
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.FileUtil
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * Имплементация [AttachmentsRepository] на основе стандартных методов контроллера датасорса.
 *
 * @see [AttachmentViewModelDataSource]
 */
@Reusable
internal class AttachmentsRepositoryImpl @Inject constructor(
    private val attachmentViewModelDataSourceProvider: DependencyProvider<AttachmentViewModelDataSource>,
    private val attachmentControllerProvider: DependencyProvider<AttachmentController>,
    private val attachmentModelMapperFactory: AttachmentModelMapperFactory,
) : AttachmentsRepository {

    /**
     * Taken from the provider on every access rather than held in a field.
     */
    private val attachmentController: AttachmentController
        get() = attachmentControllerProvider.get()

    /**
     * Built once per repository instance on first use, with a resolver that allows every action.
     */
    private val attachmentModelMapper: AttachmentModelMapper by lazy {
        attachmentModelMapperFactory.createAttachmentModelMapper(AllowedActionResolver.AlwaysTrue())
    }

    private val attachmentViewModelDataSource: AttachmentViewModelDataSource
        get() = attachmentViewModelDataSourceProvider.get()

    /**
     * Plain parcelable model that the list flow emits.
     */
    @Parcelize
    data class AttachmentModelImpl(
        override val name: String,
        override val id: AttachmentId,
        override val type: FileUtil.FileType
    ) : AttachmentModel

    /**
     * Resolves to success(null) when the controller finds no file for the URL.
     */
    override suspend fun getAttachmentByUrl(url: String): Result<AttachmentModel?> {
        return withContext(Dispatchers.IO) {
            try {
                with(attachmentController.readByUrl(url)) {
                    val file = file
                    Result.success(
                        file?.let {
                            attachmentModelMapper.map(it)
                        }
                    )
                }
            } catch (e: SbisException) {
                // Only SbisException is logged and wrapped as a failure; any other exception
                // propagates to the caller.
                Timber.w(e)
                Result.failure(e)
            }
        }
    }

    /**
     * Each collection builds its own filter and subscription, so concurrent collectors do not
     * share state.
     */
    override fun getAttachments(
        catalogIds: ArrayList<UUID>,
        objectName: String?,
        cloudFolderId: String?
    ): Flow<List<AttachmentModel>> = callbackFlow {
        val filter = AttachmentFilter()
        filter.catalogIds = catalogIds
        filter.objectName = objectName
        filter.cloudFolderId = cloudFolderId
        // The subscription is registered before the initial load, so a refresh event raised while
        // the list is loading is still delivered.
        val subscription = attachmentViewModelDataSource.dataRefreshed().subscribe(object :
            DataRefreshedAttachmentViewModelDataSourceCallback() {
            override fun onEvent(param: HashMap<String, String>) {
                // Blocks the callback thread until the channel can accept the list; the send
                // result is ignored.
                trySendBlocking(
                    attachmentViewModelDataSource.refresh(filter).result.mapToAttachment()
                )
            }
        })
        try {
            val attachments = attachmentViewModelDataSource.list(filter).result.mapToAttachment()
            send(attachments)
        } catch (e: Throwable) {
            // Drops the callback when the initial load fails, then rethrows so the flow ends with
            // that error.
            subscription.disable()
            throw e
        }
        // Suspends until the collector cancels, then removes the callback.
        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    private fun List<FileInfoViewModel>.mapToAttachment(): List<AttachmentModel> {
        // For example, title "report" with extension "pdf" gives "report.pdf", while a null
        // extension keeps "report" and detects the file type from an empty string.
        return map { item ->
            AttachmentModelImpl(
                item.title + (item.fileExtension?.let { ".$it" }.orEmpty()),
                AttachmentId(item.attachId),
                FileUtil.detectFileTypeByExtension(item.fileExtension.orEmpty())
            )
        }
    }
}
