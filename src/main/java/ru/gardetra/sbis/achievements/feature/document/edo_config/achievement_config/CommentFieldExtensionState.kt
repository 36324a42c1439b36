package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config

import ru.gardetra.sbis.achievements.feature.document.domain.common.CommentInfo

/**
 * Состояние расширения ПК, отображающего поле комментария.
 */
internal data class CommentFieldExtensionState(
    /**
     * Комментарий.
     */
    val documentComment: CommentInfo = CommentInfo(),
    /**
     * Есть ли больше одного сотрудника.
     */
    val hasMoreOneEmployee: Boolean = false,
    /**
     * Является ли форма редактированием.
     */
    val isEdit : Boolean = false,
    /**
     * Доступно ли редактирование.
     */
    val canEdit : Boolean = false,
) {
    /**
     * Флаг перехода на форму редактирования расширения
     */
    val buildEditScreen : Boolean = this.isEdit && canEdit
}
