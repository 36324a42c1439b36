package ru.gardetra.sbis.add_fields.impl.ui.group_field

import java.util.UUID

/**
 * Параметры запроса на отображение редактора группы полей.
 */
data class GroupEditorRequest(

    /**
     * Идентификатор группы, которую требуется отредактировать.
     */
    val groupId: UUID,

    /**
     * Текущее название группы.
     */
    val title: String,

    /**
     * Тэг для определения редактируемой группы на экране.
     */
    val anchorTag: String,

    /**
     * Действие удаления группы.
     */
    val deleteAction: () -> Unit,

    /**
     * Действие переименования группы.
     */
    val renameAction: (String) -> Unit,

    /**
     * Действие скрытия редактора.
     */
    val closeAction: () -> Unit
)
