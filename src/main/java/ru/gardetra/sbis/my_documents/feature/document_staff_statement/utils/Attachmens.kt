package ru.gardetra.sbis.my_documents.feature.document_staff_statement.utils

import java.util.EnumSet

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/**
 * Разрешенные действия для интеграции компонента вложений.
 */
val attachmentsAllowedActions: EnumSet<AttachmentActionType>
    get() = EnumSet.of(
            AttachmentActionType.VIEW_DETAILS, // Показ информации
            AttachmentActionType.VIEW_REDACTIONS, // Показ редакций
            AttachmentActionType.VIEW_ACCESS_RIGHTS, // Показ прав доступа
            AttachmentActionType.DISCUSS, // Создание дискуссии
            AttachmentActionType.SHARE, // Поделиться вложением
            AttachmentActionType.VIEW_LINK, // Показать ссылку
            AttachmentActionType.DOWNLOAD, // Скачать файл
            AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP, // Скачать файл в формате PDF с отметкой
    )

/**
 * Разрешенные действия для интеграции компонента вложений с возможностью редактирования вложений.
 */
val attachmentsEditAllowedActions: EnumSet<AttachmentActionType>
    get() = attachmentsAllowedActions.apply {
        // The base getter builds a new EnumSet on every read, so these additions change only this
        // copy and never attachmentsAllowedActions. The result is the eight viewing actions plus
        // RENAME and DELETE.
        add(AttachmentActionType.RENAME) // Переименовать вложение
        add(AttachmentActionType.DELETE) // Удалить вложение
    }
