package ru.gardetra.sbis.attachments.decl.mapper

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Интерфейс маппинга модели вложения.
 *
 */
interface AttachmentRegisterModelMapper {

    /**
     * Отобразить модель вложения [AttachmentRegisterModel] из [FileInfo].
     *
     * @param info Модель вложения.
     * @param directory Директорию, в которой находится вложение.
     * @return Модель вложения [AttachmentRegisterModel].
     *
     */
    fun map(info: FileInfo, directory: Int = 0): AttachmentRegisterModel

    /**
     * Отобразить модель вложения [AttachmentRegisterModel] из [FileInfoViewModel].
     *
     * @param viewModel Модель вложения.
     * @param directory Директорию, в которой находится вложение.
     * @return Модель вложения [AttachmentRegisterModel].
     *
     */
    fun map(viewModel: FileInfoViewModel, directory: Int = 0): AttachmentRegisterModel
}
