package ru.gardetra.sbis.attachments.decl.action

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Use-case вложений к документу.
 */
interface AddAttachmentsUseCase : Feature {

    /**
     * Метод для добавления вложений к документу.
     *
     * @param params параметры документа.
     * @param uriList идентификаторы (ссылки на содержимое ресурса), которые нужно прикрепить к документу.
     * @param diskDocumentParamsList параметры локального или удалённого хранилища документа.
     * @param isNeedShowNotification признак необходимости отображения уведомления о загрузке вложений.
     * @param compressImages признак необходимости сжатия изображений во вложении.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun addAttachments(
            params: DocumentParams,
            uriList: List<String> = emptyList(),
            diskDocumentParamsList: List<DiskDocumentParams> = emptyList(),
            isNeedShowNotification: Boolean = true,
            compressImages: Boolean = false,
            appliedBindParams : AttachmentAppliedBindParams = AttachmentAppliedBindParams()
    ): Completable

    /**
     * Метод для добавления вложений к документу, возвращающий резалт.
     *
     * @param params параметры документа.
     * @param uriList идентификаторы (ссылки на содержимое ресурса), которые нужно прикрепить к документу.
     * @param diskDocumentParamsList параметры локального или удалённого хранилища документа.
     * @param isNeedShowNotification признак необходимости отображения уведомления о загрузке вложений.
     * @param compressImages признак необходимости сжатия изображений во вложении.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun addAttachmentsWithResult(
        params: DocumentParams,
        uriList: List<String> = emptyList(),
        diskDocumentParamsList: List<DiskDocumentParams> = emptyList(),
        isNeedShowNotification: Boolean = true,
        compressImages: Boolean = false,
        appliedBindParams : AttachmentAppliedBindParams = AttachmentAppliedBindParams()
    ):Single<List<FileInfo>>

    /**
     * Метод для отмены добавления вложения.
     *
     * @param localUuid идентификатор вложения в сервисе.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun cancelAdding(localUuid: UUID): Completable

    /**
     * Метод для отмены добавления вложения.
     *
     * @param uploadModel загружаемое вложение.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun cancelAdding(uploadModel: AttachmentModel): Completable

    /**
     * Метод для привязки обязательного вложения.
     *
     * @param params параметры документа.
     * @param stubRequiredModel заглушка для обязательного вложения.
     * @param uri идентификатор привязываемого вложения.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun addRequiredAttachment(
            params: DocumentParams,
            stubRequiredModel: AttachmentModel,
            uri: String,
            appliedBindParams : AttachmentAppliedBindParams = AttachmentAppliedBindParams()
    ): Completable

    /**
     * Метод для привязки обязательного вложения.
     *
     * @param params параметры документа.
     * @param stubRequiredModel заглушка для обязательного вложения.
     * @param diskDocumentParams параметры локального или удалённого хранилища вложения.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun addRequiredAttachment(
            params: DocumentParams,
            stubRequiredModel: AttachmentModel,
            diskDocumentParams: DiskDocumentParams,
            appliedBindParams : AttachmentAppliedBindParams = AttachmentAppliedBindParams()
    ): Completable
}
