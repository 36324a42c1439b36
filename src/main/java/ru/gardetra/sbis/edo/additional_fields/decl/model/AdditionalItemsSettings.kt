package ru.gardetra.sbis.edo.additional_fields.decl.model

import java.util.UUID

/**
 * Настройки отображения папки доп. реквизитов.
 *
 * @property folderId   папка полей
 * @property tab        вкладка
 */
data class AdditionalItemsSettings(
    val folderId: UUID,
    val tab: String
)
