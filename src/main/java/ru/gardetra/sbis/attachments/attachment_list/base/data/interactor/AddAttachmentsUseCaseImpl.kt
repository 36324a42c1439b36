/*
 * Builds attachment FileInfo records from local URIs and disk documents, binds them to a document
 * through the attachment controller, and returns what the controller reports as bound.
 * addAttachmentsWithResult collects the records, drops local files over the size limit and shows a
 * toast about them, then fixes the link and subtype fields. It hands the list to execute, which
 * runs the closure built by createCall. That closure resolves the cloud target ids, calls
 * bindAttachments, re-reads the succeeded ids and either registers them for upload notifications
 * or excludes them from notifications. The addRequiredAttachment overloads instead fill a cached
 * stub record and turn a null bind result into an error, and cancelAdding delegates to the loading
 * manager.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.interactor

import android.content.Context

import androidx.annotation.WorkerThread

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.base.data.toControllerAdditionalParameters
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.logAttachProcess
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudFolder
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.validateId
import ru.gardetra.sbis.attachments.generated.AttachmentBaseController
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.BindParams
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.file.loading.notification.decl.require
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

import timber.log.Timber

/**
 * Реализация взаимодействия c удалённой версией источника данных для управления списком вложений.
 *
 * @property appContext                 контекст приложения.
 * @property attachmentController       контроллер работы с вложениями.
 * @property attachmentBaseController   базовый контроллер работы с вложениями.
 * @property readAttachmentUseCase      use case чтения вложений.
 * @property fileLoaderApi              интерфейс работы с загрузчиком.
 * @property fileUriUtil                утилита обработки Uri.
 * @property fileInfoFactory            фабрика создания вложений из разных типов данных.
 * @property attachmentsLoadingManager  менеджер загрузки/отмены загрузки/результатов выполнения загрузки
 *                                      для вложений
 * @property addingFilesNotificationsManager    компонент работы с уведомлениями о результате добавления файлов.
 */
internal class AddAttachmentsUseCaseImpl @Inject constructor(

    private val appContext : Context,
    private val attachmentController : DependencyProvider<AttachmentController>,
    private val attachmentBaseController : DependencyProvider<AttachmentBaseController>,
    private val readAttachmentUseCase : ReadAttachmentUseCase,
    private val fileLoaderApi : DependencyProvider<FileLoaderApi>,
    private val fileUriUtil : FileUriUtil,
    private val fileInfoFactory : FileInfoFactory,
    private val attachmentsLoadingManager: AttachmentsLoadingManager,

    private val addingFilesNotificationsManager : AddingFilesNotificationsManager?,

    ) : BaseInteractor(), AddAttachmentsUseCase {

    /**
     * Создаёт блок кода доавления вложений.
     * ВАЖНО! должен быть выполнен в IO потоке.
     *
     * @param params                    аргументы для привязки вложения к документу.
     * @param isNeedShowNotification    показывать ли уведомления о результате добавления файлов.
     * @param appliedAdditionalParams   параметры фильтрации, применённые при получении документа
     *
     * @return блок кода выполнения привязки вложения.
     */
    @WorkerThread
    private fun createCall(
        params: DocumentParams,
        isNeedShowNotification: Boolean = true,
        appliedAdditionalParams: Map<String, AppliedFilterParam<*>>
    ): (ArrayList<FileInfo>) -> List<FileInfo> = { list ->
        val (cloudObjectIdValue, folderIdValue) = when (val cloudDataSource = params.cloudDataSource) {
            is CloudObject -> cloudDataSource.validateId() to null
            is CloudFolder -> cloudDataSource.validateId() to UUIDUtils.validateUuid(cloudDataSource.validateId()).takeIf { it != UUIDUtils.NIL_UUID }
            // With no cloud source both ids stay null. For a CloudFolder the same validated id
            // goes out as cloudObjectId, and also as folderId unless it parses to the nil UUID.
            null -> null to null
        }

        val controller = attachmentController.get()

        val additionalParams = appliedAdditionalParams.toControllerAdditionalParameters()
        val attachmentList = list.map { it.data }.toCollection(ArrayList())

        logAttachProcess("bindAttachmentsCall: $attachmentList")
        val processResult =
            controller.bindAttachments(
                attachmentList,
                BindParams(
                    params.blObjectName,
                    params.id,
                ).apply {
                    // A null folderId here means either no folder or a nil-UUID folder; the
                    // controller cannot tell these apart.
                    this.cloudObjectId = cloudObjectIdValue
                    this.folderId = folderIdValue
                    // These flags are fixed for every bind and are not taken from params: empty
                    // files are allowed, a copy is created when the attachment already exists, and
                    // large-file upload is off.
                    this.emptyFileAttachmentAvailable = true
                    this.createCopyIfExists = true
                    this.uploadLargeFiles = false
                    this.additionalParameters = additionalParams
                }
            )
        if (processResult.error.isNotEmpty()) {
            // Failed ids are only logged as a warning and never thrown, so a partly failed bind
            // still returns the items that succeeded.
            Timber.w(Exception("attachmentController::bindAttachments error for ${processResult.error}"))
        }

        if (processResult.success.isNotEmpty()) {
            // Only the succeeded ids are re-read, so the result reflects controller state after
            // binding rather than the input list.
            val updatedAttachmentsList =
                AttachmentController.dataSource().refresh(AttachmentFilter().apply {
                    ids = processResult.success
                }).result

            if (isNeedShowNotification) {
                // When notifications are wanted, the manager is obtained through require().
                // Otherwise the bound items are excluded from notifications, and this step is
                // skipped if no manager was injected.
                addingFilesNotificationsManager.require().newUploads(updatedAttachmentsList)
            } else {
                addingFilesNotificationsManager?.excludeNotifications(updatedAttachmentsList)
            }

            // If nothing succeeded, the closure returns an empty list rather than null. Execute
            // passes that list through, so callers that check for null do not treat this case as a
            // failure.
            updatedAttachmentsList
        } else emptyList()
    }

    /**
     * Выполняет блок кода [call] добавления вложений.
     *
     * @param call              блок кода добавления вложения.
     * @param attachmentsList   список вложений для привязки к документу.
     *
     * @return результат выполнения блока кода добавления вложений, null при пустом списке или ошибке.
     */
    @WorkerThread
    private fun execute(
        call: (ArrayList<FileInfo>) -> List<FileInfo>,
        attachmentsList: ArrayList<FileInfo>
    ): List<FileInfo>? {

        // An empty list returns null at once, without touching the loader or the controller.
        if (attachmentsList.isNotEmpty()) {
            // Получение загрузчика до привязки вложений.
            fileLoaderApi.get()
            return try {
                // The closure runs synchronously on the calling worker thread.
                call(attachmentsList)
            } catch (e: Exception) {
                // Any Exception from binding or refreshing is passed to handleException and
                // becomes a null result.
                CommonUtils.handleException(e)
                null
            }
        }
        return null
    }

    /**
     * Удалит из списка вложений моедлей те, размер которых выше максимального размера файла.
     *
     * @param attachmentsList список вложений для привязки к документу.
     *
     * @return количество удалённых вложений.
     */
    private fun removeBigSizeFiles(attachmentsList: ArrayList<FileInfo>): Int {
        // Items are removed in place from the caller's list, so the list it passes in is filtered
        // as a side effect.
        var bigFilesCount = 0
        var i = 0
        while (i < attachmentsList.size) {
            // A null size counts as 0, so the item is kept. The test is strictly greater, so a
            // file exactly at the limit is kept too.
            if ((attachmentsList[i].data.size ?: 0L) > AttachmentsPlugin.customizationOptions.bigFileSizeInBytes) {
                // After removeAt the next item shifts into index i, so the index only advances
                // when an item is kept. Example: with a limit of 100 and sizes [10, 500, 600, 20],
                // this removes 500 and then 600, returns 2 and leaves [10, 20].
                attachmentsList.removeAt(i)
                bigFilesCount++
            } else {
                i++
            }
        }
        return bigFilesCount
    }

    /**
     * Покажет тост о том, что некоторые файлы не были прикреплены, если их размер превышен.
     */
    private fun showToastForBigFiles(bigFilesCount: Int, allFilesCount: Int) {
        // runBlocking makes the calling thread wait until the toast is posted on Main. Here it is
        // called only from inside the Single callable.
        runBlocking(Dispatchers.Main) {
            if (bigFilesCount > 0) {
                SbisPopupNotification.pushToast(appContext, appContext.getString(
                    when (bigFilesCount) {
                        // The branches are checked in order, so a single oversized file uses the
                        // single-file text even when it was the only file. With 3 of 3 removed the
                        // each-file text is used, and with 2 of 5 the some-files text.
                        1 -> R.string.attachments_files_size_limit
                        allFilesCount -> R.string.attachments_each_file_size_limit
                        else -> R.string.attachments_some_files_size_limit
                    },
                    CacheTypeUtils.prettySizeValue(appContext, AttachmentsPlugin.customizationOptions.bigFileSizeInBytes.toLong())
                ))
            }
        }
    }

    /**
     * Returns the file only if its path resolves and the file exists and can be read. A null
     * result sends addRequiredAttachment to the content-URI fallback.
     */
    private fun uriToFile(uri: String): File? {
        val fileFromUri = fileUriUtil.getPath(uri)?.let(::File)
        return fileFromUri?.takeIf { it.exists() && it.canRead() }
    }

    private fun validateIsLink(fileInfo: FileInfo, allowedAttachAsLink: Boolean) {
        // This only ever clears isLink. When linking is allowed, it keeps whatever value the
        // factory set.
        if (!allowedAttachAsLink) fileInfo.data.isLink = false
    }

    // region AddAttachmentsUseCase

    override fun addAttachments(
        params: DocumentParams,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        isNeedShowNotification: Boolean,
        compressImages: Boolean,
        appliedBindParams: AttachmentAppliedBindParams
    ): Completable = addAttachmentsWithResult(
        params,
        uriList,
        diskDocumentParamsList,
        isNeedShowNotification,
        compressImages,
        appliedBindParams
    ).ignoreElement()

    override fun addAttachmentsWithResult(
        params: DocumentParams,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        isNeedShowNotification: Boolean,
        compressImages: Boolean,
        appliedBindParams: AttachmentAppliedBindParams
    ): Single<List<FileInfo>> = Single.fromCallable {
        // These logs record the raw inputs before any record is built.
        logAttachProcess("params:$params")
        logAttachProcess("uriList:$uriList")
        logAttachProcess("diskDocumentParamsList:$diskDocumentParamsList")
        ArrayList<FileInfo>().apply {
            // Each URI is wrapped as a LocalFile picked item, and the factory applies
            // compressImages while building the records.
            addAll(fileInfoFactory.createFromSbisFiles(
                uriList.map(SbisPickedItem::LocalFile),
                compressImages
            ))

            // The count is taken before the size filter and before disk documents are added. It
            // therefore covers local files only, which is what the toast choice compares against.
            val allFilesCount = size
            showToastForBigFiles(removeBigSizeFiles(this), allFilesCount)

            // Disk documents are added after the size filter, so they are never dropped for size.
            for (diskDocumentParams in diskDocumentParamsList) {
                // A document with a local uuid is built directly by the factory. Any other
                // document gets a new random attachId, is filled from the params, and is created
                // in the base controller before the bind.
                if (diskDocumentParams.localIds.uuid != null) add(fileInfoFactory.createFromDiskDocument(diskDocumentParams))
                else FileInfo().also {
                    it.data.attachId = UUID.randomUUID()
                    fileInfoFactory.fillFromDiskDocument(it, diskDocumentParams)
                    attachmentBaseController.get().create(arrayListOf(it.data))
                    add(it)
                }
            }

            // Runs over all collected items, both local and disk.
            forEach {
                validateIsLink(it, appliedBindParams.allowedAttachAsLink)
                // The subtype overrides docSubType only when it is non-null. A null keeps the
                // factory's value.
                appliedBindParams.subType?.let { subType ->
                    it.data.docSubType = subType
                }
            }
        }.let { attachmentsList ->
            execute(createCall(
                params,
                isNeedShowNotification,
                appliedBindParams.additionalParams
            ), attachmentsList) ?: run {
                // Reached when execute returns null, which happens for an empty list or a caught
                // exception.
                val exception = IllegalArgumentException(
                    "AddAttachmentsUseCaseImpl createCall with attachmentsSize: ${attachmentsList.size}"
                )
                // In debug builds the exception fails the Single. Otherwise it is logged and the
                // Single emits an empty list.
                if (isDebug()) throw exception
                Timber.e(exception)
                emptyList()
            }
        }
    }.compose(getSingleBackgroundSchedulers())

    override fun addRequiredAttachment(
        params: DocumentParams,
        stubRequiredModel: AttachmentModel,
        uri: String,
        appliedBindParams: AttachmentAppliedBindParams
    ): Completable = Completable.fromAction {
        // The stub's cached record is filled in and bound, so the bound attachment keeps the
        // stub's identity.
        val requiredAttachmentInfo = readAttachmentUseCase.readAttachmentInfoFromCache(stubRequiredModel.id)

        uriToFile(uri)?.let{
            fileInfoFactory.fillFromFile(requiredAttachmentInfo, it)
        } ?: run {
            if (uri.startsWith("content://")) fileInfoFactory.fillFromContentUri(requiredAttachmentInfo, uri)
            else throw IllegalArgumentException("Uri must be «file» or «content» scheme")
        }

        // No size filter applies on this path, so an oversized required file is still sent to the
        // bind.
        validateIsLink(requiredAttachmentInfo, appliedBindParams.allowedAttachAsLink)

        // execute turns bind exceptions into null, so a null result fails this Completable.
        execute(
            createCall(params, appliedAdditionalParams = appliedBindParams.additionalParams),  arrayListOf(requiredAttachmentInfo)
        ) ?: throw IllegalStateException("Required attachment was not bound")
    }.compose(completableBackgroundSchedulers)

    /**
     * Stops the load tracked under this local uuid, and the returned Completable comes from the
     * loading manager.
     */
    override fun cancelAdding(localUuid: UUID): Completable = attachmentsLoadingManager.stop(localUuid)

    /**
     * Converts the model's id with safeRequireLocalUuid and passes it to the uuid overload.
     */
    override fun cancelAdding(uploadModel: AttachmentModel): Completable =
        cancelAdding(uploadModel.id.safeRequireLocalUuid())

    override fun addRequiredAttachment(
        params: DocumentParams,
        stubRequiredModel: AttachmentModel,
        diskDocumentParams: DiskDocumentParams,
        appliedBindParams: AttachmentAppliedBindParams
    ): Completable = Completable.fromAction {
        // The record comes from the same cache read as the URI overload, so the disk data is
        // written over the stub's record.
        val requiredAttachmentInfo = readAttachmentUseCase.readAttachmentInfoFromCache(stubRequiredModel.id)

        fileInfoFactory.fillFromDiskDocument(requiredAttachmentInfo, diskDocumentParams)
        validateIsLink(requiredAttachmentInfo, appliedBindParams.allowedAttachAsLink)

        // isNeedShowNotification keeps its default of true, so the bound required attachment is
        // always reported to the notifications manager.
        execute(createCall(params, appliedAdditionalParams = appliedBindParams.additionalParams), arrayListOf(requiredAttachmentInfo))
            ?: throw IllegalStateException("Required attachment was not bound")
    }.compose(completableBackgroundSchedulers)

    // endregion AddAttachmentsUseCase
}
