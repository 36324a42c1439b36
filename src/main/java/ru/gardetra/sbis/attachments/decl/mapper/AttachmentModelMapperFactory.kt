package ru.gardetra.sbis.attachments.decl.mapper

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания мапперов вложений.
 */
interface AttachmentModelMapperFactory : Feature {
    /**
     * Создать поддержку моделей вложений.
     *
     * @param allowedActionResolver резолвер доступности действий для вложения.
     */
    fun createAttachmentModelMapper(allowedActionResolver: AllowedActionResolver): AttachmentModelMapper

    /**
     * Создать поддержку моделей вложений для списка.
     */
    fun createAttachmentRegisterModelMapper(attachmentsViewMode: AttachmentsViewMode): AttachmentRegisterModelMapper

    /**
     * Создать поддержку моделей вложений для реестра новых файлов.
     *
     * @param excludedActions сет типов действий с файлом, которые необходимо исключить
     */
    fun createAttachmentModelFromFileInfoExtMapper(
        excludedActions: Set<AttachmentActionType> = emptySet()
    ): AttachmentModelFromFileInfoExtMapper

    /**
     * Создать поддержку моделей вложений для вью-моделей.
     */
    fun createAttachmentModelFromVMMapper(): AttachmentModelFromVMMapper

    /**
     * Создать поддержку новых моделей вложений для вью-моделей.
     */
    fun createNewAttachmentModelFromVMMapper(): NewAttachmentModelFromVMMapper
}
