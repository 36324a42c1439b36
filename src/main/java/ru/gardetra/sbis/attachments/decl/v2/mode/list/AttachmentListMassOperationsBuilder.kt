package ru.gardetra.sbis.attachments.decl.v2.mode.list

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Билдер массовых операций над выбранными вложениями списка.
 */
interface AttachmentListMassOperationsBuilder<PARAMS : AttachmentListParams> {

    /** Добавить прикладную операцию [operation]. */
    fun applied(operation: AttachmentListMassOperation<PARAMS>)

    /** Добавить удаление через [deleteService]. */
    fun delete(deleteService: AttachmentDeleteService)

    /** Добавить перемещение через [moveService]. */
    fun move(moveService: AttachmentMoveService<PARAMS>)

    /** Добавить предоставление прав доступа. */
    fun provideAccessRight()
}
